package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Stand-in for the MoPub ad SDK's VAST companion ad: its click-through URL and click trackers.
 * handleClick opens a URL, the click-through when none is given, with the DSP creative id.
 */
public class VastCompanionAdConfig {
    public final String clickThroughUrl;
    public final List<String> clickTrackers;

    public VastCompanionAdConfig(String clickThroughUrl, List<String> clickTrackers) {
        this.clickThroughUrl = clickThroughUrl;
        this.clickTrackers = clickTrackers;
    }

    public List<String> getClickTrackers() {
        return clickTrackers;
    }

    public void handleClick(Context context, int requestCode, String url, String dspCreativeId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url != null ? url : clickThroughUrl))
                .putExtra("dspCreativeId", dspCreativeId);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
