package com.mopub.network;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MoPub ad SDK's tracking requests: no network, so the tracker URLs that would
 * be requested are only kept, in order, in sent.
 */
public class TrackingRequest {
    public static final List<String> sent = new ArrayList<>();

    /**
     * The error code, play head and asset URI are ignored, not filled into the tracker URLs as the
     * SDK does.
     */
    public static void makeVastTrackingHttpRequest(List<String> trackers, String errorCode, Integer contentPlayHead, String assetUri, Context context) {
        sent.addAll(trackers);
    }
}
