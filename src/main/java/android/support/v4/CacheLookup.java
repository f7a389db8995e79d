/*
 * Contract for fetching a cached Resource by its string key.
 */
package android.support.v4;

public interface CacheLookup {
    Resource get(String key);
}
