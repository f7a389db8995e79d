/*
 * Keeps a track's DRM session until preRelease releases it, once.
 */
package android.support.v4;

/**
 * Queues a track's samples, which are decrypted through its DRM session.
 */
public final class SampleQueue {
    public DrmSession drmSession;

    public SampleQueue(DrmSession drmSession) {
        this.drmSession = drmSession;
    }

    // Lets go of the DRM session before the period is released.
    public void preRelease() {
        if (this.drmSession != null) {
            this.drmSession.release();
            // Clearing the field makes a second preRelease do nothing instead of releasing the
            // session twice.
            this.drmSession = null;
        }
    }
}
