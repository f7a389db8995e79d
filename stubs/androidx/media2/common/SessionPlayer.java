/*
 * Declares no abstract methods and a PlayerResult without fields, unlike media2's.
 */
package androidx.media2.common;

/**
 * Stand-in for the media library's session player: the result of its commands and its callback.
 */
public abstract class SessionPlayer {

    /** The result that a command's future completes with. */
    public static class PlayerResult {
    }

    /** Told of what the player does; each method does nothing unless overridden. */
    public abstract static class PlayerCallback {
        public void onCurrentMediaItemChanged(SessionPlayer player, MediaItem item) {
        }
    }
}
