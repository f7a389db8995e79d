package android.support.v4;

/**
 * One item that an event covers.
 */
public class EventItem {
}
