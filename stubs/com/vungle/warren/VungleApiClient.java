package com.vungle.warren;

import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the ad service's API client: no network. An ads request is kept in api with
 * its callback and never answered.
 */
public class VungleApiClient {
    /** The header value sent with requests. */
    public static final String HEADER_VALUE = "Android " + Build.VERSION.RELEASE;
    /** The ads endpoint; null until /config has answered. */
    public String adsEndpoint;
    /** The app object. */
    public JsonElement appBody;
    public final Api api = new Api();

    /** The device object. */
    public JsonElement getDeviceBody() {
        // The SDK's device object has many more fields, but only make and model are filled here.
        JsonObject device = new JsonObject();
        device.addProperty("make", Build.MANUFACTURER);
        device.addProperty("model", Build.MODEL);
        return device;
    }

    /** A new user object. */
    public JsonObject getUserBody() {
        return new JsonObject();
    }

    /** The service; a request is its own call. */
    public static class Api {
        public JsonObject body;
        public Callback callback;

        /**
         * The header and URL are ignored, no request is made, and this same object is returned as
         * the call.
         */
        public Api ads(String header, String url, JsonObject body) {
            this.body = body;
            return this;
        }

        public void enqueue(Callback callback) {
            this.callback = callback;
        }
    }

    /** Receives the answer to a request. */
    public interface Callback {
    }
}
