/*
 * Declares only Entry, a mutable holder whose public fields callers set and read directly; nothing
 * here checks ttl against softTtl or any field for null.
 */
package android.support.v4;

import java.util.List;
import java.util.Map;

/**
 * An HTTP response cache; an Entry holds one response and when it expires (epoch millis).
 */
public interface Cache {
    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long lastModified;
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders;
        public List<HeaderPair> headerList;
    }
}
