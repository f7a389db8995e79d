package com.vungle.warren;

import android.os.Build;
import android.support.v4.jq0;
import android.support.v4.mq0;

/**
 * Stand-in for the ad service's API client: no network. An ads request is kept in OO0OO00 with
 * its callback and never answered.
 */
public class VungleApiClient {
    /** The header value sent with requests. */
    public static final String oOO0000O = "Android " + Build.VERSION.RELEASE;
    /** The ads endpoint; null until /config has answered. */
    public String oooooO;
    /** The app object. */
    public jq0 o0O00o0o;
    public final Api OO0OO00 = new Api();

    /** The device object. */
    public jq0 oOo00oo0() {
        mq0 device = new mq0();
        device.o0OOoOo0("make", Build.MANUFACTURER);
        device.o0OOoOo0("model", Build.MODEL);
        return device;
    }

    /** A new user object. */
    public mq0 o00o0Ooo() {
        return new mq0();
    }

    /** The service; a request is its own call. */
    public static class Api {
        public mq0 body;
        public Callback callback;

        public Api oOo00oo0(String header, String url, mq0 body) {
            this.body = body;
            return this;
        }

        public void oOoo0ooO(Callback callback) {
            this.callback = callback;
        }
    }

    /** Receives the answer to a request. */
    public interface Callback {
    }
}
