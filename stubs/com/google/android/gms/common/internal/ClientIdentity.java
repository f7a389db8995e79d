package com.google.android.gms.common.internal;

/** Stand-in for the sign-in service's client identity: the caller's uid and package. */
public final class ClientIdentity {
    public final int uid;
    public final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }
}
