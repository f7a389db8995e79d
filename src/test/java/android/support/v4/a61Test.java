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
public class a61Test {
    private static DataInputStream input(byte[] bytes) {
        return new DataInputStream(new ByteArrayInputStream(bytes));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void helpersOfTheAdNetworks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(4, a61.o0Ooo0o0(ViewUtility.Asset.close, context).getWidth());
        assertSame(MoPubErrorCode.VIDEO_PLAYBACK_ERROR, a61.oOoo0ooO(UnityAdsError.VIDEO_PLAYER_ERROR));
        assertSame(MoPubErrorCode.UNSPECIFIED, a61.oOoo0ooO(UnityAdsError.NOT_INITIALIZED));
        o01 config = new o01();
        assertFalse(a61.oOo00oo0(context, (byte) 0, config, "id", null, null, 0L, false, null) instanceof y71);
        config.oOO0ooOO.put("VIDEO", 1);
        assertTrue(a61.oOo00oo0(context, (byte) 0, config, "id", null, null, 0L, false, null) instanceof y71);
        assertEquals("/p?x=1", a61.o0oo00oo(new wk1("http://host/p?x=1")));
        assertThrows(fp1.class, () -> a61.oooo0OoO(new kq1(DateTimeFieldType.dayOfWeek()), 8, 1, 7));
    }

    @Test
    public void textAndJson() throws Exception {
        assertEquals("a-b-c", a61.o0OO0oo0("aXbxc", "x", "-", true, 0));
        assertEquals("aXb-c", a61.o0OO0oo0("aXbxc", "x", "-", true, 4));
        assertEquals("-a-", a61.o0OO0oo0("a", "", "-", false, 0));
        assertEquals("p", a61.o0o00O00(new JSONArray("[{},{\"moat\":{\"enabled\":true,\"partnerCode\":\"p\"}}]"))
                .get("partnerCode"));
        assertNull(a61.o0o00O00(new JSONArray("[{\"moat\":{}}]")));
    }

    @Test
    public void readsZonesAndOffsets() throws Exception {
        assertSame(bp1.o0O0Oooo, a61.oOO0000O(input(new byte[]{'F', 0, 3, 'U', 'T', 'C', 0, 0}), "UTC"));
        assertEquals(new vr1("P", "P", 3600000, 1800000), a61.oOO0000O(input(new byte[]{'F', 0, 1, 'P', 2, 1}), "P"));
        assertThrows(IOException.class, () -> a61.oOO0000O(input(new byte[]{'X'}), "X"));
        assertEquals(60000L, a61.o0Oo00o0(input(new byte[]{0x40, 0, 0, 1})));
    }
}
