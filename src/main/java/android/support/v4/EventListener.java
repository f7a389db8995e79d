/*
 * Receives each EventMessage, whose JSON payload carries the event's data.
 */
package android.support.v4;

/**
 * Takes the SDK's event messages.
 */
public interface EventListener {
    void logEvent(EventMessage eventMessage);
}
