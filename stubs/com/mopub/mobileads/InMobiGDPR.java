package com.mopub.mobileads;

import org.json.JSONObject;

/**
 * Stand-in for the InMobi adapter's consent holder: keeps the consent it is given.
 */
public class InMobiGDPR {
    public static JSONObject consent;

    public static void setGDPRConsentDictionary(JSONObject consent) {
        InMobiGDPR.consent = consent;
    }
}
