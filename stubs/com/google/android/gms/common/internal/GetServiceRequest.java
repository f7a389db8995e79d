package com.google.android.gms.common.internal;

/** Stand-in for the sign-in service's request for a service binder; only its type is used. */
public final class GetServiceRequest {
}
