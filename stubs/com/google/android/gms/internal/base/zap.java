package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the sign-in service's handler base: a plain Handler on the given looper. */
public class zap extends Handler {
    public zap(Looper looper) {
        super(looper);
    }
}
