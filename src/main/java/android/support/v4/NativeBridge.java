/*
 * Builds a javascript: URL that calls one page function and loads it into the given web view; one
 * shared instance serves every caller.
 */
package android.support.v4;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls JavaScript functions on the page of an ad's web view.
 */
public class NativeBridge {
    public static final NativeBridge instance = new NativeBridge();

    /**
     * Calls method with args, strings quoted as JSON and other values as written; with no web
     * view (one that was collected), nothing is called.
     */
    public void callMethod(WebView webView, String method, Object... args) {
        if (webView == null) {
            return;
        }
        StringBuilder script = new StringBuilder("javascript:").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            // For example, callMethod(view, "f", "a", 2) loads javascript:f("a",2), and a null
            // argument is written as null.
            script.append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : String.valueOf(args[i]));
        }
        webView.loadUrl(script.append(')').toString());
    }
}
