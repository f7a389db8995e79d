/*
 * One method hands out a new DrmSession, which its taker must later release.
 */
package android.support.v4;

/**
 * Opens DRM sessions for periods.
 */
public interface DrmSessionManager {
    DrmSession createSession();
}
