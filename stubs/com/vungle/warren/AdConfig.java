package com.vungle.warren;

/**
 * Stand-in for the ad service's ad settings: the ad size only.
 */
public class AdConfig {
    private final AdSize adSize;

    public AdConfig(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public enum AdSize {
        FULLSCREEN("fullscreen"), BANNER("banner");

        private final String name;

        AdSize(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * The SDK has more banner sizes, but with only two values here, only BANNER counts.
         */
        public static boolean isBannerAdSize(AdSize adSize) {
            return adSize == BANNER;
        }
    }
}
