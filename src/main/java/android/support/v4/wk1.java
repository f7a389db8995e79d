package android.support.v4;

import java.net.URI;

/**
 * A URL split into its parts, kept as encoded.
 */
public final class wk1 {
    public final URI uri;

    public wk1(String url) {
        this.uri = URI.create(url);
    }

    /**
     * The encoded path.
     */
    public String o0o00O00() {
        return uri.getRawPath();
    }

    /**
     * The encoded query, null when there is none.
     */
    public String o0oOooO0() {
        return uri.getRawQuery();
    }
}
