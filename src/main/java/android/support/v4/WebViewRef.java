/*
 * Narrows ViewWeakRef to WebView: the constructor takes only a WebView, so the cast in get()
 * matches what was stored.
 */
package android.support.v4;

import android.webkit.WebView;

/**
 * Holds a web view weakly: get() is null once it is collected or cleared.
 */
public class WebViewRef extends ViewWeakRef {
    public WebViewRef(WebView webView) {
        super(webView);
    }

    @Override
    public WebView get() {
        return (WebView) super.get();
    }
}
