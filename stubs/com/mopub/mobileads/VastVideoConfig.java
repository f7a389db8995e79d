package com.mopub.mobileads;

/**
 * Stand-in for the MoPub ad SDK's VAST video settings: only the DSP creative id.
 */
public class VastVideoConfig {
    public final String dspCreativeId;

    public VastVideoConfig(String dspCreativeId) {
        this.dspCreativeId = dspCreativeId;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }
}
