package android.support.v4;

/**
 * The settings that an event is made with.
 */
public class EventSettings {
}
