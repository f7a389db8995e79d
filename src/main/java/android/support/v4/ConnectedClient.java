/*
 * Overrides connect with an empty body, so a connect call in this state changes nothing.
 */
package android.support.v4;

/** The state of an ApiClientImpl whose clients have all connected; requests run at once. */
public final class ConnectedClient extends ApiClientState {
    public ConnectedClient(ApiClientImpl client) {
        super(client);
    }

    @Override
    public void connect() {
    }
}
