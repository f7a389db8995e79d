package com.google.android.gms.common;

import android.app.PendingIntent;

/**
 * Stand-in for the sign-in service's connection result: a code (0 for success) and the intent that
 * resolves a failure.
 */
public final class ConnectionResult {
    public final int errorCode;
    public final PendingIntent resolution;

    public ConnectionResult(int code, PendingIntent resolution) {
        this.errorCode = code;
        this.resolution = resolution;
    }

    /** Whether the connection succeeded. */
    public boolean isSuccess() {
        return errorCode == 0;
    }
}
