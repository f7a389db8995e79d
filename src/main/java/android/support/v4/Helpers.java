/*
 * Gathers unrelated static utilities: lenient reads of ContentValues, JSON and Gson trees, ad
 * settings parsing, WebView setup, HTTP method rules, overflow-checked arithmetic and decoding of
 * binary time zone data. Most methods stand alone and keep no state. readZone relies on readMillis
 * to decode each offset, while replaceDelimiter, contains and the zone code build on the program's
 * sequence, null-safety and zone types. The static oOO00o00 field is the only shared state, and no
 * method here reads or writes it.
 */
package android.support.v4;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.mopub.mobileads.MoPubErrorCode;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.utility.ViewUtility;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Helpers {
    public static lr1 oOO00o00;

    /**
     * Null or absent reads as false; a CharSequence is true for "true" in any case, and "1" counts
     * only when the value is a String; a Number is true when its int value is non-zero; any other
     * type is false.
     */
    public static boolean getAsBoolean(ContentValues contentValues, String key) {
        Object value = contentValues.get(key);
        if (value == null) {
            return false;
        }
        try {
            // The cast succeeds only for a Boolean, so strings and numbers always take the
            // ClassCastException path below.
            return (Boolean) value;
        } catch (ClassCastException e) {
            if (value instanceof CharSequence) {
                // Boolean.valueOf ignores case, so "TRUE" is true; "1".equals matches only a
                // String, so a StringBuilder holding 1 reads false.
                return Boolean.valueOf(value.toString()).booleanValue() || "1".equals(value);
            }
            // intValue truncates, so 0.5 reads false and so does the long 4294967296, whose low 32
            // bits are zero.
            if ((value instanceof Number) && ((Number) value).intValue() != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and one null is never equal to a non-null.
     */
    public static boolean areEqual(Object a, Object b) {
        return a == b ? true : a != null && b != null && a.equals(b);
    }

    /**
     * Narrows a long to an int, throwing ArithmeticException instead of silently truncating when
     * it is out of range.
     */
    public static int safeToInt(long value) {
        // For example 2147483648L is one past Integer.MAX_VALUE and throws, while -2147483648L
        // still fits.
        if (Integer.MIN_VALUE <= value && value <= Integer.MAX_VALUE) {
            return (int) value;
        } else {
            throw new ArithmeticException(StringHelper.concat("Value cannot fit in an int: ", value));
        }
    }

    /**
     * The returned map is unmodifiable, so a caller's put throws UnsupportedOperationException.
     */
    public static Map<String, String> getPartnerInfo() {
        // A new map is built on each call, so the keys and values are the same fixed strings every
        // time.
        Map<String, String> map = new HashMap<>();
        map.put("tp", "c_mopub");
        map.put("tp-ver", "5.12.0");
        return Collections.unmodifiableMap(map);
    }

    /**
     * Returning the argument lets a call sit inline in an assignment; the message becomes the
     * exception text.
     */
    public static <T> T checkNotNull(T t, String message) {
        if (t != null) {
            return t;
        } else {
            throw new NullPointerException(message);
        }
    }

    public static String getVersionString() {
        StringBuilder sb = new StringBuilder();
        // Digits become letters starting at 'A', dots become 'T'
        for (char c : "9.0.6".toCharArray()) {
            if (c == '.') {
                sb.append("T");
            } else {
                // c - '0' is the digit value, so '9' becomes 'J', and "9.0.6" becomes "JTATG".
                sb.append((char) (c - '0' + 'A'));
            }
        }
        return "pr-SAND-" + sb + "-20200508";
    }

    // Splits the text on the delimiter and joins the parts again with the separator
    public static String replaceDelimiter(String text, String delimiter, String separator, boolean ignoreCase, int mask) {
        // count numbers the parts seen so far, which decides when a separator is needed.
        int count = 0;
        boolean ignore = ignoreCase;
        // Bit 4 of the mask forces case-sensitive matching whatever ignoreCase says.
        if ((mask & 4) != 0) {
            ignore = false;
        }
        // A single delimiter is wrapped in a one-element array, and the resolved ignore flag, not
        // ignoreCase, governs matching.
        Sequence ranges = TextRanges.rangesDelimitedBy(text, new String[]{delimiter}, 0, ignore, 0, 2);
        RangeText transform = new RangeText(text);
        TransformingSequence parts = new TransformingSequence<>(ranges, transform);
        StringBuilder builder = new StringBuilder();
        builder.append("");
        TransformingSequence.TransformingIterator iterator = new TransformingSequence.TransformingIterator(parts);
        while (iterator.hasNext()) {
            Object part = iterator.next();
            // The separator goes only between parts, never before the first one.
            if (++count > 1) {
                builder.append(separator);
            }
            // A null part is appended as the text "null" by StringBuilder.
            if (part == null || part instanceof CharSequence) {
                builder.append((CharSequence) part);
            } else if (part instanceof Character) {
                builder.append(((Character) part).charValue());
            } else {
                builder.append(String.valueOf(part));
            }
        }
        builder.append("");
        return builder.toString();
    }

    /**
     * True only when every bit of flag is set in value; a flag of 0 always matches.
     */
    public static boolean hasFlag(int value, int flag) {
        // hasFlag(6, 2) is true, while hasFlag(6, 3) is false because 6 & 3 is 2, missing bit 0.
        return (value & flag) == flag;
    }

    public static Bitmap decodeAsset(ViewUtility.Asset asset, Context context) {
        // Flags of 0 are Base64.DEFAULT; malformed Base64 makes decode throw
        // IllegalArgumentException.
        byte[] bytes = Base64.decode(asset.base64src, 0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With the source at 330 and the target at density times 330, the bitmap is scaled by the
        // display density; at density 2.0 the target is 660 and the image doubles.
        options.inDensity = 330;
        options.inTargetDensity = (int) (context.getResources().getDisplayMetrics().density * 330.0f);
        // decodeByteArray returns null when the bytes are not a decodable image, and that null is
        // passed straight back.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * Uses only the first array entry that has a "moat" key. Returns null when there is none, or
     * when a JSONException occurs, such as a missing "enabled" or an entry that is not an object.
     */
    public static Map<String, Object> parseMoatSettings(JSONArray array) {
        JSONObject moat = null;
        try {
            int length = array.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                // getJSONObject throws for a non-object entry, which ends the whole search with
                // null rather than skipping that entry.
                JSONObject entry = array.getJSONObject(i);
                if (entry.has("moat")) {
                    moat = entry.getJSONObject("moat");
                    break;
                }
                i++;
            }
            // moat stays null when no entry had the key, so the method falls through to return
            // null.
            if (moat != null) {
                HashMap<String, Object> map = new HashMap<>();
                // getBoolean throws when "enabled" is missing or not a boolean, so this key is
                // mandatory while the rest fall back to defaults.
                map.put("enabled", Boolean.valueOf(moat.getBoolean("enabled")));
                map.put("instrumentVideo", Boolean.valueOf(moat.optBoolean("instrumentVideo", false)));
                // A missing partnerCode is stored as null; the three opt lookups after it also
                // store null when absent or of another type.
                map.put("partnerCode", moat.optString("partnerCode", null));
                map.put("clientLevels", moat.optJSONArray("clientLevels"));
                map.put("clientSlicers", moat.optJSONArray("clientSlicers"));
                map.put("zMoatExtras", moat.optJSONObject("zMoatExtras"));
                return map;
            }
        } catch (JSONException e) {
            String tag = AdLogTag.TAG;
            StringHelper.appendMessage(e, LogMessage.newMessage());
        }
        return null;
    }

    /**
     * Any failure building the WebView becomes a checked InstantiationException; only the message
     * is kept.
     */
    public static WebView newWebView(Context context) throws InstantiationException {
        try {
            return new WebView(context);
        } catch (Exception e) {
            throw new InstantiationException(e.getMessage());
        }
    }

    public static void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setUseWideViewPort(false);
        // The view keeps its layout space but is not drawn.
        webView.setVisibility(View.INVISIBLE);
    }

    public static void checkMainThread() {
        // myLooper is null on a thread without a looper, which also fails the comparison and
        // throws.
        if (!(Looper.myLooper() == Looper.getMainLooper())) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel; at
        // density 1.5, 3 dp gives 4.5 + 0.5, which is 5.
        return (int) ((context.getResources().getDisplayMetrics().density * ((float) dp)) + 0.5f);
    }

    public static String pathAndQuery(EncodedUrl source) {
        String url = source.encodedPath();
        String query = source.encodedQuery();
        // The encoded form is kept, so "/a%20b" with query "q=1" gives "/a%20b?q=1"; a URL with no
        // query gives just the path.
        if (query != null) {
            return url + "?" + query;
        }
        return url;
    }

    public static final boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        // Both branches delegate to String.regionMatches, which returns false rather than throwing
        // when an offset or length falls outside either string.
        if (!ignoreCase) {
            return text.regionMatches(offset, other, otherOffset, length);
        }
        return text.regionMatches(ignoreCase, offset, other, otherOffset, length);
    }

    /**
     * The first byte selects the encoding: 'P', 'C' or 'F'. Any other value throws.
     */
    public static Zone readZone(DataInput input, String id) throws IOException {
        int encoding = input.readUnsignedByte();
        if (encoding == 'P') {
            // 'C' reads the same data as 'P' and then passes the decoded zone to
            // CachedZones.forZone.
            return PrecalculatedZone.readFrom(input, id);
        }
        if (encoding == 'C') {
            return CachedZones.forZone(PrecalculatedZone.readFrom(input, id));
        }
        if (encoding != 'F') {
            throw new IOException("Invalid encoding");
        }
        // Both numbers go through readMillis and are then truncated to int.
        FixedZone decoded = new FixedZone(id, input.readUTF(), (int) readMillis(input), (int) readMillis(input));
        // A result equal to Zone.UTC is replaced by that shared instance.
        return decoded.equals(Zone.UTC) ? Zone.UTC : decoded;
    }

    // Parses six colon-separated hex bytes into a 48-bit value, 0 if a part is not hex
    public static long macToLong(String address) {
        // Fewer than six parts throw ArrayIndexOutOfBoundsException, and extra parts are ignored.
        // Only a NumberFormatException yields 0.
        String[] parts = address.split("\\:");
        byte[] bytes = new byte[6];
        int i = 0;
        while (i < 6) {
            try {
                // parseInt accepts values past ff, such as "100", and the byte cast keeps only the
                // low 8 bits, so "100" becomes 0.
                bytes[i] = (byte) Integer.parseInt(parts[i], 16);
                i++;
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        // Masking with 0xffL turns each signed byte back into 0 to 255 before shifting, so a byte
        // of ff adds 255, not -1.
        long low = bytes[5] & 0xffL | (bytes[4] & 0xffL) << 8;
        long rest = (bytes[3] & 0xffL) << 16 | low | (bytes[2] & 0xffL) << 24 | (bytes[1] & 0xffL) << 32;
        // For "01:02:03:04:05:06" the result is 0x010203040506.
        return (bytes[0] & 0xffL) << 40 | rest;
    }

    // Array entries are stored under the prefix followed by their 1-based position
    public static HashMap<String, String> toParameterMap(String firstPrefix, String secondPrefix, JSONArray firstValues,
            JSONArray secondValues, JSONObject extras) {
        // Later puts overwrite earlier ones, so an extras key such as firstPrefix + "1" replaces
        // the array entry. An exception stops filling and the partial map is still returned.
        HashMap<String, String> map = new HashMap<>();
        try {
            if (firstValues != null) {
                int length = firstValues.length();
                for (int i = 0; i < length; i++) {
                    // With prefix "a" and values [x, y] this stores a1 and a2, numbering from 1.
                    map.put(firstPrefix + (i + 1), firstValues.getString(i));
                }
            }
            if (secondValues != null) {
                int length = secondValues.length();
                for (int i = 0; i < length; i++) {
                    map.put(secondPrefix + (i + 1), secondValues.getString(i));
                }
            }
            if (extras != null) {
                Iterator<String> keys = extras.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    map.put(next, extras.optString(next));
                }
            }
        } catch (Exception e) {
            String tag = AdLogTag.TAG;
            StringHelper.appendErrorMessage(e, LogMessage.newMessage());
        }
        return map;
    }

    public static final <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        // Only a Collection reports its size without iterating; other iterables get the caller's
        // default, so the result is a sizing hint rather than a count.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static final <T extends Comparable<? super T>> void sortInPlace(List<T> list) {
        // Collections.sort is stable, so equal elements keep their relative order; lists under two
        // elements are never passed to it.
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    /**
     * Entries are compared with NullSafe.areEqual. The counter turns negative only after int overflow,
     * which throws.
     */
    public static final <T> boolean contains(Iterable<? extends T> iterable, T element) {
        if (iterable instanceof Collection) {
            // A Collection answers through its own contains, so that type's equality rules apply.
            return ((Collection) iterable).contains(element);
        }
        int index = -1;
        if (!(iterable instanceof List)) {
            int i = 0;
            for (T next : iterable) {
                if (i >= 0) {
                    if (NullSafe.areEqual(element, next)) {
                        index = i;
                        break;
                    }
                    i++;
                } else {
                    throw new ArithmeticException("Index overflow has happened.");
                }
            }
        } else {
            index = ((List) iterable).indexOf(element);
        }
        // index stays -1 when nothing matched.
        return index >= 0;
    }

    public static AdEvent newAdEvent(Context context, byte type, AdConfiguration config, String id, Set<EventItem> items, EventSettings settings, long time, boolean flag, String extra) {
        // A config whose formats keys include "VIDEO" gets a VideoAdEvent; all others get a plain AdEvent.
        return new ArrayList(config.formats.keySet()).contains("VIDEO") ? new VideoAdEvent(context, type, config, id, items, settings, time, flag, extra) : new AdEvent(context, type, config, id, items, settings, time, flag, extra);
    }

    public static long safeAdd(long a, long b) {
        long sum = a + b;
        // Overflow happened when a and b share a sign and the sum's sign differs from a, for
        // example Long.MAX_VALUE + 1.
        if (((a ^ sum) < 0) && ((a ^ b) >= 0)) {
            throw new ArithmeticException("The calculation caused an overflow: " + a + " + " + b);
        }
        return sum;
    }

    public static long safeSubtract(long a, long b) {
        // Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE: a is negative, b positive and the result
        // positive, so the check below throws.
        long difference = a - b;
        // Subtraction overflows only when a and b differ in sign and the result's sign differs
        // from a.
        if (((a ^ difference) < 0) && ((a ^ b) < 0)) {
            throw new ArithmeticException("The calculation caused an overflow: " + a + " - " + b);
        }
        return difference;
    }

    public static CalendarSystem isoCalendarSystem() {
        // Every call returns the same shared instance.
        return IsoCalendarSystem.INSTANCE;
    }

    // The two high bits of the first byte select how the value is stored
    public static long readMillis(DataInput input) throws IOException {
        int firstByte = input.readUnsignedByte();
        int form = firstByte >> 6;
        long value;
        long unitMillis;
        // Form 1 reads three more bytes as minutes, form 2 four more as seconds, form 3 a raw
        // long, and form 0 needs no further bytes.
        if (form != 1) {
            if (form != 2) {
                if (form == 3) {
                    // Form 3 stores milliseconds directly, so no unit multiplication applies.
                    return input.readLong();
                }
                // Shifting left then arithmetically right by 26 sign-extends the low six bits to
                // -32..31 half-hours; a byte of 0x02 gives 2 × 1800000 = 3600000, one hour.
                value = firstByte << 26 >> 26;
                unitMillis = 1800000L;
            } else {
                // The first byte's six low bits, sign-extended, land at bits 32 to 37 above four
                // further bytes, and the count is in seconds.
                value = (long) firstByte << 58 >> 26 | input.readUnsignedByte() << 24
                        | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8 | input.readUnsignedByte();
                unitMillis = 1000L;
            }
        } else {
            // Six sign-extended bits and three more bytes make a 30-bit signed count of minutes;
            // bytes 0x40 0x00 0x00 0x3C give 60 minutes, 3600000 ms.
            int high = firstByte << 26 >> 2 | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8;
            value = input.readUnsignedByte() | high;
            unitMillis = 60000L;
        }
        return value * unitMillis;
    }

    /**
     * For a positive divisor the result lies in [0, divisor), so -7 and 3 give 2. A divisor of 0
     * throws ArithmeticException.
     */
    public static final int floorMod(int value, int divisor) {
        int remainder = value % divisor;
        // In Java -7 % 3 is -1, and adding 3 gives 2.
        return remainder < 0 ? remainder + divisor : remainder;
    }

    /**
     * The comparison is case-sensitive, so "post" is not matched.
     */
    public static boolean requiresRequestBody(String method) {
        // The match is exact, so a null method throws NullPointerException because equals is
        // called on it.
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE") || method.equals("MOVE");
    }

    /**
     * Every method except GET and HEAD, including unknown ones, counts.
     */
    public static boolean permitsRequestBody(String method) {
        // So DELETE both permits and requires a body, while OPTIONS permits one without requiring
        // it.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * True only when element is a JsonObject holding key with a value that is neither null nor a JsonNull.
     */
    public static boolean hasNonNull(JsonElement element, String key) {
        // Any element that is not a JsonObject returns false, which already covers JsonNull.
        if (element == null || (element instanceof JsonNull) || !(element instanceof JsonObject)) {
            return false;
        }
        JsonObject object = element.getAsJsonObject();
        if (!object.has(key) || object.get(key) == null) {
            return false;
        }
        JsonElement value = object.get(key);
        if (value == null) {
            throw null;
        } else if (!(value instanceof JsonNull)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches on ordinal, so reordering the UnityAdsError constants changes the mapping. Unlisted
     * ordinals give UNSPECIFIED.
     */
    public static MoPubErrorCode toMoPubErrorCode(UnityAds.UnityAdsError error) {
        // ordinal() is the constant's zero-based declaration position, so ordinal 2 is the third
        // constant declared.
        int ordinal = error.ordinal();
        if (ordinal == 2) {
            return MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR;
        }
        if (ordinal != 3) {
            return ordinal != 9 ? MoPubErrorCode.UNSPECIFIED : MoPubErrorCode.NETWORK_INVALID_STATE;
        }
        return MoPubErrorCode.VIDEO_PLAYBACK_ERROR;
    }

    /**
     * Both bounds are inclusive.
     */
    public static void verifyValueBounds(DateTimeField field, int value, int min, int max) {
        // With min 1 and max 12, 0 and 13 throw while 1 and 12 pass.
        if (value < min || value > max) {
            // The cast runs only for an out-of-range value, and then requires a
            // TypedDateTimeField; any other field type throws ClassCastException instead.
            throw new FieldValueOutOfBoundsException(((TypedDateTimeField) field).type, Integer.valueOf(value), Integer.valueOf(min), Integer.valueOf(max));
        }
    }
}
