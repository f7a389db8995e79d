/*
 * Abstract base for a controller that drives a WebView through a WebViewRef and forwards native
 * calls to it through NativeBridge.
 */
package android.support.v4;

import android.webkit.WebView;

public abstract class AdWebController {
    /**
     * Set once per instance from RandomUtil when the controller is created.
     */
    public double delay = RandomUtil.nextValue();
    public int loadCount = 1;
    public AdState adState;
    public com.startapp.android.publish.adsCommon.a.n adListener;
    public WebViewRef webViewRef = new WebViewRef(null);

    public void onReady() {
    }

    public final WebView getWebView() {
        return this.webViewRef.get();
    }

    public void clearView() {
        this.webViewRef.clear();
    }

    public final void setVolume(float volume) {
        // Reads the WebView held by webViewRef and asks NativeBridge to call its setDeviceVolume
        // method with the given volume.
        NativeBridge.instance.callMethod(getWebView(), "setDeviceVolume", volume);
    }
}
