package com.google.android.gms.signin.internal;

/** Stand-in for the sign-in service's response; only its type is used. */
public final class zaj {
}
