/*
 * prepared becomes true only when maybeFinishPrepare runs after tracksEnded is set, and it is
 * never reset.
 */
package android.support.v4;

/**
 * Holds the sample streams of one rendition; it is prepared once its tracks have ended.
 */
public final class SampleStreamWrapper {
    public boolean tracksEnded;
    public boolean prepared;

    public void maybeFinishPrepare() {
        if (tracksEnded) {
            prepared = true;
        }
    }
}
