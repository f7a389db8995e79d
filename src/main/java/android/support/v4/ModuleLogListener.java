/*
 * Sends module log events to Logger at level 2, reading module and message from the payload.
 */
package android.support.v4;

public final class ModuleLogListener implements EventListener {
    @Override
    public void logEvent(EventMessage eventMessage) {
        // optInt and optString return 0 and "" for missing keys instead of throwing.
        Logger.log(eventMessage.payload.optInt("module"), 2, eventMessage.payload.optString("message"), false);
    }
}
