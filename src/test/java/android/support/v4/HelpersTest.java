/*
 * Checks the Helpers utilities: asset decoding, error mapping, ad event choice and URL paths for
 * the ad networks, field bounds checks, delimiter replacement, moat settings parsing, and reading
 * zones and millisecond values from a DataInputStream.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mopub.mobileads.MoPubErrorCode;
import com.unity3d.ads.UnityAds.UnityAdsError;
import com.vungle.warren.utility.ViewUtility;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.joda.time.DateTimeFieldType;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Wraps raw bytes so the zone and millis readers can be fed exact inputs.
     */
    private static DataInputStream input(byte[] bytes) {
        return new DataInputStream(new ByteArrayInputStream(bytes));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void helpersOfTheAdNetworks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Under xhdpi density, the decoded close asset is 4 pixels wide.
        assertEquals(4, Helpers.decodeAsset(ViewUtility.Asset.close, context).getWidth());
        // Only the video player error maps to a specific code; others such as NOT_INITIALIZED fall
        // back to UNSPECIFIED.
        assertSame(MoPubErrorCode.VIDEO_PLAYBACK_ERROR, Helpers.toMoPubErrorCode(UnityAdsError.VIDEO_PLAYER_ERROR));
        assertSame(MoPubErrorCode.UNSPECIFIED, Helpers.toMoPubErrorCode(UnityAdsError.NOT_INITIALIZED));
        AdConfiguration config = new AdConfiguration();
        assertFalse(Helpers.newAdEvent(context, (byte) 0, config, "id", null, null, 0L, false, null) instanceof VideoAdEvent);
        // Adding a VIDEO entry to the formats map is what makes newAdEvent return a VideoAdEvent.
        config.formats.put("VIDEO", 1);
        assertTrue(Helpers.newAdEvent(context, (byte) 0, config, "id", null, null, 0L, false, null) instanceof VideoAdEvent);
        assertEquals("/p?x=1", Helpers.pathAndQuery(new EncodedUrl("http://host/p?x=1")));
        // 8 lies outside the inclusive range 1 to 7, so the bounds check throws.
        assertThrows(FieldValueOutOfBoundsException.class, () -> Helpers.verifyValueBounds(new TypedDateTimeField(DateTimeFieldType.dayOfWeek()), 8, 1, 7));
    }

    @Test
    public void textAndJson() throws Exception {
        // With the flag true, matching ignores case, so both X and x become dashes. With 4 as the
        // last argument, only the lowercase x is replaced.
        assertEquals("a-b-c", Helpers.replaceDelimiter("aXbxc", "x", "-", true, 0));
        assertEquals("aXb-c", Helpers.replaceDelimiter("aXbxc", "x", "-", true, 4));
        // An empty delimiter matches at both ends of a, which gives -a-.
        assertEquals("-a-", Helpers.replaceDelimiter("a", "", "-", false, 0));
        // The first element has no moat object and is passed over, so the settings come from the
        // enabled one. An empty moat object gives null.
        assertEquals("p", Helpers.parseMoatSettings(new JSONArray("[{},{\"moat\":{\"enabled\":true,\"partnerCode\":\"p\"}}]"))
                .get("partnerCode"));
        assertNull(Helpers.parseMoatSettings(new JSONArray("[{\"moat\":{}}]")));
    }

    @Test
    public void readsZonesAndOffsets() throws Exception {
        // A fixed-zone record naming UTC returns the shared Zone.UTC instead of a new FixedZone,
        // while another id gets a FixedZone with the offsets read.
        assertSame(Zone.UTC, Helpers.readZone(input(new byte[]{'F', 0, 3, 'U', 'T', 'C', 0, 0}), "UTC"));
        assertEquals(new FixedZone("P", "P", 3600000, 1800000), Helpers.readZone(input(new byte[]{'F', 0, 1, 'P', 2, 1}), "P"));
        // An unknown leading tag raises an IOException instead of returning a null zone.
        assertThrows(IOException.class, () -> Helpers.readZone(input(new byte[]{'X'}), "X"));
        // These four bytes read as one minute, 60000 milliseconds.
        assertEquals(60000L, Helpers.readMillis(input(new byte[]{0x40, 0, 0, 1})));
    }
}
