package android.support.v4.media.session;

import android.graphics.drawable.Drawable;

/**
 * Static helpers that the files call by short names.
 */
public class MediaSessionCompat {

    /**
     * Wraps a drawable for tinting; from API 21 a drawable takes its tint itself, so it is its own
     * wrapper.
     */
    public static Drawable o0ooo00o(Drawable drawable) {
        return drawable;
    }

    /**
     * The charset named by the Content-Type header, ISO-8859-1 when none is given.
     */
    public static String ooO0OO0(java.util.Map<String, String> headers) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1].trim();
                }
            }
        }
        return "ISO-8859-1";
    }

    /**
     * An HTTP date (RFC 1123) as epoch millis, 0 when it does not parse.
     */
    public static long ooooOoOO(String date) {
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0L;
        }
    }
}
