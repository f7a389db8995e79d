/*
 * Parses a URL string once with java.net.URI and reads the raw, still percent-encoded path and
 * query back from it.
 */
package android.support.v4;

import java.net.URI;

/**
 * A URL split into its parts, kept as encoded.
 */
public final class EncodedUrl {
    public final URI uri;

    public EncodedUrl(String url) {
        // URI.create throws IllegalArgumentException for a malformed string, so construction fails
        // instead of holding a bad URL.
        this.uri = URI.create(url);
    }

    /**
     * The encoded path.
     */
    public String encodedPath() {
        return uri.getRawPath();
    }

    /**
     * The encoded query, null when there is none.
     */
    public String encodedQuery() {
        return uri.getRawQuery();
    }
}
