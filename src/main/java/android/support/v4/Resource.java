package android.support.v4;

/**
 * A resource that a CacheLookup returns for a key.
 */
public interface Resource {
}
