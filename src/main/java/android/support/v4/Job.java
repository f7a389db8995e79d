/*
 * The contract for an ad SDK job, run with its extras and its runner.
 */
package android.support.v4;

import android.os.Bundle;

/**
 * A job of the ad SDK: runs with its request's extras and returns 0 when done, 1 when it failed.
 */
public interface Job {
    int cancel(Bundle extras, JobRunner callback);
}
