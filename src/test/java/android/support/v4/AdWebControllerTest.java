/*
 * Checks two things: setVolume sends its JavaScript only to the web view the controller holds at
 * the time of the call, and two presenters built the same way get different delay values.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdWebControllerTest {
    @Test
    public void setVolumeGoesToTheWebViewHeldAtTheTime() {
        WebView first = new WebView(RuntimeEnvironment.getApplication());
        WebView second = new WebView(RuntimeEnvironment.getApplication());
        AdWebController controller = new VideoAdPresenter(null, null);
        // No web view is held yet, so this call must not throw and cannot reach either view.
        controller.setVolume(0.2f);
        // Going through JavaScriptWebView enables JavaScript on the first view, which the first
        // assertion checks.
        controller.webViewRef = new JavaScriptWebView(first).webViewAdapter;
        controller.setVolume(0.5f);
        controller.webViewRef = new WebViewRef(second);
        controller.setVolume(1f);
        assertTrue(first.getSettings().getJavaScriptEnabled());
        // The first view keeps 0.5 as its last URL, showing the 1.0 call went only to the second;
        // the float prints through Java's toString, so 1f appears as 1.0.
        assertEquals("javascript:setDeviceVolume(0.5)", shadowOf(first).getLastLoadedUrl());
        assertEquals("javascript:setDeviceVolume(1.0)", shadowOf(second).getLastLoadedUrl());
        // With a delta of 0, the delays of the two presenters only need to differ, by any amount.
        assertNotEquals(controller.delay, new VideoAdPresenter(null, null).delay, 0);
    }

}
