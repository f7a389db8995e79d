package android.support.v4;

import android.os.Bundle;

/**
 * A job of the ad SDK: runs with its request's extras and returns 0 when done, 1 when it failed.
 */
public interface kg1 {
    int cancel(Bundle extras, ng1 callback);
}
