/*
 * Callback interface for the two outcomes of an image load.
 */
package android.support.v4;

/**
 * Told when an image load ends.
 */
public interface ImageLoadCallback {
    void onSuccess();

    void onError();
}
