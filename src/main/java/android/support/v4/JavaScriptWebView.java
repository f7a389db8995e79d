package android.support.v4;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class JavaScriptWebView extends ViewHierarchy {
    // Enables JavaScript on the given view if it is off
    @SuppressLint("SetJavaScriptEnabled")
    public JavaScriptWebView(WebView webView) {
        // Changes the view's own settings, so JavaScript stays on for everything it loads later.
        if(webView != null && !webView.getSettings().getJavaScriptEnabled())
            webView.getSettings().setJavaScriptEnabled(true);
        webViewAdapter = new WebViewRef(webView);
    }
}
