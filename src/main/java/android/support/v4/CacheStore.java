/*
 * One volatile flag, so a write on one thread is seen by readers on others.
 */
package android.support.v4;

/**
 * The request cache's switch: while it is disabled, no request is submitted.
 */
public class CacheStore {
    public volatile boolean disabled;
}
