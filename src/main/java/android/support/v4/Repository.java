/*
 * Defines the store's checked exception, which carries the underlying error as its cause.
 */
package android.support.v4;

/**
 * A store of the ad service's models.
 */
public interface Repository {
    /** A read or write of the store that failed. */
    class RepositoryException extends Exception {
        public RepositoryException(Throwable cause) {
            super(cause);
        }
    }
}
