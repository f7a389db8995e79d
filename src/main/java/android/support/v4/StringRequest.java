/*
 * Turns a raw HTTP response into a String result plus a cache entry built from its caching
 * headers. The body is decoded with the charset named in the headers. Date, Cache-Control,
 * Expires, Last-Modified and ETag then set the entry's soft and hard expiry times. A no-cache or
 * no-store directive yields a result with no entry.
 */
package android.support.v4;

import android.support.v4.media.session.MediaSessionCompat;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class StringRequest extends Request<String> {
    public final Object lock = new Object();
    public Response.Listener<String> listener;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public Response<String> parseNetworkResponse(HttpResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, MediaSessionCompat.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset instead of
            // failing the parse.
            parsed = new String(response.data);
        }

        // Derive the cache entry from the HTTP caching headers
        long now = System.currentTimeMillis();
        long serverDate = 0L;
        Map<String, String> headers = response.headers;
        String headerValue = headers.get("Date");
        if (headerValue != null) {
            serverDate = MediaSessionCompat.parseDateAsEpoch(headerValue);
        }

        long serverExpires = 0L;
        long lastModified = 0L;
        long maxAge = 0L;
        long staleWhileRevalidate = 0L;
        boolean mustRevalidate = false;
        boolean hasCacheControl = false;
        headerValue = headers.get("Cache-Control");
        if (headerValue != null) {
            hasCacheControl = true;
            // Directives are matched case-sensitively after trimming, and a limit of 0 drops
            // trailing empty tokens, such as one left by a trailing comma.
            String[] tokens = headerValue.split(",", 0);
            int tokenCount = tokens.length;

            for (int i = 0; i < tokenCount; ++i) {
                String token = tokens[i].trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    // A null entry means the response is not cached, and any later directives are
                    // not examined.
                    return new Response<>(parsed, null);
                }

                if (token.startsWith("max-age=")) {
                    try {
                        // A malformed number is ignored, so maxAge keeps its previous value: 0
                        // unless an earlier max-age set it.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                    }
                    continue;
                }

                if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception e) {
                    }
                    continue;
                }

                if (!token.equals("must-revalidate") && !token.equals("proxy-revalidate")) {
                    continue;
                }
                mustRevalidate = true;
            }
        }
        headerValue = headers.get("Expires");
        if (headerValue != null) {
            serverExpires = MediaSessionCompat.parseDateAsEpoch(headerValue);
        }
        headerValue = headers.get("Last-Modified");
        if (headerValue != null) {
            lastModified = MediaSessionCompat.parseDateAsEpoch(headerValue);
        }
        String serverEtag = headers.get("ETag");
        long softExpire;
        long ttl;
        // When Cache-Control is present, Expires is parsed but not used for expiry. For example,
        // now = 1000 with max-age=60 and stale-while-revalidate=30 gives softExpire 61000 and ttl
        // 91000.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000L;
            if (mustRevalidate) {
                // A revalidate directive removes the stale window, so the hard expiry falls at the
                // same moment as the soft one.
                ttl = softExpire;
            } else {
                ttl = staleWhileRevalidate * 1000L + softExpire;
            }
        } else if (serverDate > 0L && serverExpires >= serverDate) {
            // Adding the server's Expires-minus-Date span to now keeps any offset between the
            // device clock and the server clock out of the result.
            softExpire = now + (serverExpires - serverDate);
            ttl = softExpire;
        } else {
            // A missing Date, or an Expires before Date, leaves both times at 0, which lies before
            // now.
            softExpire = 0L;
            ttl = 0L;
        }

        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = serverEtag;
        entry.softTtl = softExpire;
        entry.ttl = ttl;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = headers;
        entry.headerList = response.headerList;

        return new Response<>(parsed, entry);
    }
}
