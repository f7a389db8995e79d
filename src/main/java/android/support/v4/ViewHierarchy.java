/*
 * Mutable record of an ad's weakly held web view, its state and a stamp time; AD_STATE_VISIBLE is
 * the only state defined.
 */
package android.support.v4;

import android.webkit.WebView;

/**
 * An ad's view hierarchy: the web view it reports to, its state, and when it was stamped.
 */
public class ViewHierarchy {
    public enum State {
        AD_STATE_VISIBLE
    }

    public WebViewRef webViewAdapter;
    public State state;
    public long timestamp;

    public WebView getWebView() {
        // Gives null once the weak reference is cleared, and throws NullPointerException if
        // webViewAdapter was never set.
        return webViewAdapter.get();
    }
}
