/*
 * Keeps metadata in a mutable map. getMetadata returns a read-only copy that is built on the first
 * call and reused afterwards, so later changes to entries show up only if unmodifiableCache is
 * reset to null.
 */
package android.support.v4;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MetadataHolder {
    public final Map<String, String> entries = new HashMap<>();
    public Map<String, String> unmodifiableCache;

    public synchronized Map<String, String> getMetadata() {
        if (this.unmodifiableCache == null) {
            this.unmodifiableCache = Collections.unmodifiableMap(new HashMap<>(this.entries));
        }
        return this.unmodifiableCache;
    }
}
