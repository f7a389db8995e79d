package com.startapp.android.publish.adsCommon.a;

/**
 * Stand-in for the StartApp ad SDK's ad listener type; no member is called.
 */
public interface n {
}
