package android.support.v4;

/**
 * An event that the engine reports for a media item; it is handed on to the callbacks as it is.
 */
public class ItemEvent {
}
