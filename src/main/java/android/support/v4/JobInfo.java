/*
 * A mutable job request: the key is fixed at construction, while cacheable, extras and type are
 * set afterwards.
 */
package android.support.v4;

import android.os.Bundle;

/**
 * A request to run a job: its key, type, extras and whether it may be kept.
 */
public class JobInfo {
    public final String key;
    public boolean cacheable;
    public Bundle extras;
    public int type;

    public JobInfo(String key) {
        this.key = key;
    }
}
