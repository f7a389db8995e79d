/*
 * Declares only aliases: an empty interface over Api.SignInOptions and an abstract builder bound
 * to it with Object options.
 */
package android.support.v4;

/** The names that the location clients are built under: the same client and builder as Api's. */
public final class ClientApi {
    public interface ApiClient extends Api.SignInOptions {
    }

    public abstract static class ClientBuilder extends Api.ClientBuilder<ApiClient, Object> {
    }
}
