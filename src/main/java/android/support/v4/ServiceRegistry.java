package android.support.v4;

import android.content.Context;

/**
 * The SDK's services by name: "root" is the cache store.
 */
public final class ServiceRegistry {
    public static final CacheStore root = new CacheStore();

    /**
     * The service called name; any other name than "root" throws IllegalArgumentException.
     */
    public static Object lookup(String name, Context context, Object options) {
        if ("root".equals(name)) {
            return root;
        }
        throw new IllegalArgumentException("No such service " + name);
    }
}
