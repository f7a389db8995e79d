/*
 * Declares only release, which a holder calls once it no longer needs the session.
 */
package android.support.v4;

/**
 * A DRM session; each holder releases its reference once.
 */
public interface DrmSession {
    void release();
}
