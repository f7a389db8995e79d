/*
 * Owns a shared lock, the clients keyed by ClientKey, and the current ApiClientState. While the
 * state is a ConnectedClient, requests run at once on their key's client; otherwise they queue
 * until the state's connected step runs them. Client reports come in through onConnected and
 * onConnectionFailed, take the lock and go to whatever state is current. A disconnect swaps in a
 * fresh idle state, so later reports from an ended session land on a state that is no longer
 * waiting.
 */
package android.support.v4;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * Connects one set of API clients and runs requests on them; its state decides what a connect, a
 * client's report or a request does. It is the helper that each API's ConnectionCallbacks are
 * attached to, and it reports the outcome to the callbacks given last. The clients come built, so
 * the context, looper, settings and sign-in builder are not read.
 */
public final class ApiClientImpl implements ConnectionFailureCallback {
    public final Lock lock;
    public final Map<Api.ClientKey<?>, Api.SignInOptions> clients;
    public final ConnectionResultCallbacks results;
    /** The highest rank among the APIs served. */
    public final int rank;
    /** Requests that wait for the connection. */
    public final ArrayList<ApiRequest<?, ?>> queued = new ArrayList<>();
    public ApiClientState state = new ApiClientState(this);

    public ApiClientImpl(Context context, ConnectionResultCallbacks callbacks, Lock lock, Looper looper,
            ClientSettings clientSettings, Map<Api.ClientKey<?>, Api.SignInOptions> clients, ClientConfig config,
            Map<Api<?>, Boolean> apis, Api.ClientBuilder<? extends SignInClient, DefaultOptions> signInBuilder,
            ArrayList<ConnectionCallbacks> apiCallbacks, ConnectionResultCallbacks results) {
        this.lock = lock;
        this.clients = clients;
        this.results = results;
        int highest = 0;
        for (Api<?> api : apis.keySet()) {
            // The maximum starts at 0, so with no APIs the rank is 0. For example, ranks 2 and 5
            // give 5.
            highest = Math.max(highest, api.rank);
        }
        this.rank = highest;
        for (ConnectionCallbacks apiCallback : apiCallbacks) {
            // Attaches each API's callbacks to this helper so their reports reach it.
            apiCallback.client = this;
        }
    }

    /** Runs the request on its client when connected; until then it waits. */
    public <T extends ApiRequest<?, ?>> T enqueueRequest(T request) {
        // This method takes no lock itself; it checks the state and then either runs or queues the
        // request.
        if (state instanceof ConnectedClient) {
            run(request);
        } else {
            queued.add(request);
        }
        return request;
    }

    public <T extends ApiRequest<?, ?>> T executeRequest(T request) {
        return enqueueRequest(request);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void run(ApiRequest request) {
        request.run(clients.get(request.getClientKey()));
    }

    void runQueued() {
        for (ApiRequest<?, ?> request : queued) {
            run(request);
        }
        // The queue is cleared after the loop, so each queued request runs once, in the order it
        // was added.
        queued.clear();
    }

    public void disconnect() {
        // The new state starts with waiting at 0, so it ignores reports from clients of the ended
        // session.
        state = new ApiClientState(this);
        for (ServiceClient client : clients.values()) {
            client.disconnect();
        }
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Prints only the state's class name, for example state=ConnectedClient.
        writer.append(prefix).append("state=").println(state.getClass().getSimpleName());
    }

    @Override
    public void onConnected(Bundle data) {
        lock.lock();
        try {
            state.onConnected(data);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result, Api<?> api, boolean optional) {
        lock.lock();
        try {
            state.handleConnectionFailure(result);
        } finally {
            lock.unlock();
        }
    }

    /** A suspended client reconnects by itself; the state stays. */
    @Override
    public void onConnectionSuspended(int cause) {
    }
}
