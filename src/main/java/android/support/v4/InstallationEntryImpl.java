/*
 * Immutable holder of an installation's auth token, its creation time and its lifetime in seconds,
 * all set once by the constructor.
 */
package android.support.v4;

/** An installation's auth token, when it was made and how many seconds it lasts. */
public final class InstallationEntryImpl implements InstallationEntry {
    public final String authToken;
    public final long tokenCreationTime;
    public final long expiresIn;

    public InstallationEntryImpl(String authToken, long tokenCreationTime, long expiresIn) {
        this.authToken = authToken;
        this.tokenCreationTime = tokenCreationTime;
        this.expiresIn = expiresIn;
    }
}
