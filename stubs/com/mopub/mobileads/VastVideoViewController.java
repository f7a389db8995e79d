package com.mopub.mobileads;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the MoPub ad SDK's VAST video screen: its video settings (videoConfig), its play
 * position in milliseconds (positionMillis), and broadcastAction, which broadcasts an action on its context.
 */
public class VastVideoViewController {
    public final Context context;
    public final VastVideoConfig videoConfig;
    public int positionMillis;

    public VastVideoViewController(Context context, VastVideoConfig config) {
        this.context = context;
        this.videoConfig = config;
    }

    public void broadcastAction(String action) {
        context.sendBroadcast(new Intent(action));
    }
}
