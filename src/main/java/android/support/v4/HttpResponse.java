/*
 * Immutable HTTP response that holds the body bytes, a cacheable flag and the headers in two
 * forms: a name-to-value map and the ordered list of pairs.
 */
package android.support.v4;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HttpResponse {
    public final byte[] data;
    public final boolean cacheable;
    public final Map<String, String> headers;
    public final List<HeaderPair> headerList;

    public HttpResponse(int code, byte[] data, Map<String, String> headers, List<HeaderPair> headerList, boolean cacheable, long lifetime) {
        this.data = data;
        this.headers = headers;
        // A null list stays null; any other list is exposed only through a read-only view.
        if (headerList == null) {
            this.headerList = null;
        } else {
            this.headerList = Collections.unmodifiableList(headerList);
        }
        this.cacheable = cacheable;
    }

    public HttpResponse(int code, byte[] data, boolean cacheable, long lifetime, List<HeaderPair> headerList) {
        // Builds the map form from the pair list, so both header fields come from the same source.
        this(code, data, toHeaderMap(headerList), headerList, cacheable, lifetime);
    }

    // Header names are looked up case-insensitively
    private static Map<String, String> toHeaderMap(List<HeaderPair> pairs) {
        // Null input gives a null map, and an empty list gives an empty map, so callers can tell
        // "no headers given" from "no headers".
        if (pairs == null) {
            return null;
        }
        if (pairs.isEmpty()) {
            return Collections.emptyMap();
        }
        TreeMap<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (HeaderPair pair : pairs) {
            // A repeated name overwrites the earlier value regardless of case: "Set-Cookie: a"
            // then "set-cookie: b" leaves only "b" in the map, while headerList still keeps both.
            headerMap.put(pair.name, pair.value);
        }
        return headerMap;
    }
}
