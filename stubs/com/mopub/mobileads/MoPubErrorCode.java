package com.mopub.mobileads;

/**
 * Stand-in for the MoPub ad SDK's error codes: those that the app maps other networks' errors to.
 */
public enum MoPubErrorCode {
    ADAPTER_CONFIGURATION_ERROR,
    VIDEO_PLAYBACK_ERROR,
    NETWORK_INVALID_STATE,
    UNSPECIFIED
}
