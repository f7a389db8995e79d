package com.mopub.mobileads;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the MoPub ad SDK's VAST video screen: its video settings (o00o0Ooo), its play
 * position in milliseconds (oOO0OOO), and oOO00o00, which broadcasts an action on its context.
 */
public class VastVideoViewController {
    public final Context context;
    public final VastVideoConfig o00o0Ooo;
    public int oOO0OOO;

    public VastVideoViewController(Context context, VastVideoConfig config) {
        this.context = context;
        this.o00o0Ooo = config;
    }

    public void oOO00o00(String action) {
        context.sendBroadcast(new Intent(action));
    }
}
