/*
 * Declares a callback taking an event, detail, extras bundle and time.
 */
package android.support.v4;

import android.os.Bundle;

public interface MediaEventCallback {
    void onEvent(String event, String detail, Bundle extras, long time);
}
