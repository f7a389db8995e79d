/*
 * Checks StringRequest.parseNetworkResponse. It decodes the body with the Content-Type charset and
 * builds a cache entry from the headers. Dates come from Date, Last-Modified and Expires, and
 * lifetimes from Cache-Control. Header names match regardless of case, and of two ETag headers the
 * later wins.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StringRequestTest {
    /**
     * Ten seconds past the epoch, so serverDate parses to 10000 ms.
     */
    private static final String DATE = "Thu, 01 Jan 1970 00:00:10 GMT";

    private static Response<String> parse(byte[] body, String... headers) {
        List<HeaderPair> list = new ArrayList<>();
        for (int i = 0; i < headers.length; i += 2) {
            list.add(new HeaderPair(headers[i], headers[i + 1]));
        }
        return new StringRequest(0, "", null, null).parseNetworkResponse(new HttpResponse(200, body, false, 0L, list));
    }

    private static void assertFromNow(long expected, long actual) {
        // Lifetimes are absolute times taken from the clock at parse time, so they are compared
        // with now plus the expected offset, within 5 s.
        assertTrue(Math.abs(System.currentTimeMillis() + expected - actual) < 5000L);
    }

    @Test
    public void decodesBodyAndFollowsCacheControl() throws Exception {
        Response<String> response = parse("caf\u00e9".getBytes("UTF-8"), "content-type", "text/plain; charset=UTF-8",
                "Date", DATE, "Last-Modified", "Thu, 01 Jan 1970 00:00:05 GMT", "ETag", "v1", "etag", "v2",
                "Cache-Control", "max-age=60, stale-while-revalidate=30");
        assertEquals("caf\u00e9", response.result);
        Cache.Entry entry = response.cacheEntry;
        assertEquals("v2", entry.etag);
        assertEquals(10000L, entry.serverDate);
        assertEquals(5000L, entry.lastModified);
        assertFromNow(60000L, entry.softTtl);
        // max-age gives the soft expiry of 60 s, and the hard expiry adds stale-while-revalidate's
        // 30 s, for 90 s.
        assertFromNow(90000L, entry.ttl);
        // Six header pairs were given, but the two ETag spellings collapse into one, leaving five.
        assertEquals(5, entry.responseHeaders.size());
    }

    @Test
    public void charsetDefaultExpiresAndRevalidation() {
        // With no Content-Type, the default charset maps the lone byte 0xE9 to é.
        Response<String> response = parse(new byte[]{(byte) 0xE9});
        assertEquals("\u00e9", response.result);
        assertTrue(response.cacheEntry.responseHeaders.isEmpty());
        byte[] none = new byte[0];
        assertNull(parse(none, "Cache-Control", "max-age=60, no-store").cacheEntry);
        // must-revalidate drops the stale-while-revalidate allowance, so ttl is max-age alone.
        assertFromNow(60000L, parse(none, "Cache-Control", "max-age=60, stale-while-revalidate=30, must-revalidate").cacheEntry.ttl);
        // Without Cache-Control the lifetime is Expires minus Date: 00:05:10 less 00:00:10 gives
        // 300 s from now.
        assertFromNow(300000L, parse(none, "Date", DATE, "Expires", "Thu, 01 Jan 1970 00:05:10 GMT").cacheEntry.ttl);
        // Expires without a Date gives a ttl of 0.
        assertEquals(0L, parse(none, "Expires", DATE).cacheEntry.ttl);
    }
}
