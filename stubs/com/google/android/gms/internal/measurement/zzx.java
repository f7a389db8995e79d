package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement service's client; only its type is used. */
public final class zzx {
}
