package com.google.android.gms.internal.common;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the sign-in service's binder proxy base: calls go through the remote binder. */
public class zza implements IInterface {
    public final IBinder remote;

    public zza(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
