/*
 * Routes API requests between two ApiClientImpl instances, one built from the anonymous option map
 * and one from the authenticated map, using a client-key lookup fixed at construction. connect and
 * disconnect drive both clients together and reset the stored per-client ConnectionResults. The
 * clients report back through AnonCallbacks and AuthCallbacks, and reconcileResults merges the two
 * results into one success or failure callback. connectionMode, guarded by the shared lock,
 * decides whether those callbacks fire or whether pending operations are only cancelled. While the
 * anonymous result carries error code 4, authenticated requests fail at once with a status holding
 * the sign-in PendingIntent.
 */
package android.support.v4;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

/**
 * Connection controller that handles multiplexing between anonymous and authenticated connections.
 */
public final class CompositeClient implements ConnectionController
{
    // Connection modes
    private static final int CONNECTION_MODE_NONE = 0x0;
    /**
     * connect sets the mode to CONNECT, and it returns to NONE after a disconnect or a reported
     * outcome. In DISCONNECT mode, reconcileResults and onConnectionFailure only cancel pending
     * operations, and isConnected does not require the authenticated client.
     */
    private static final int CONNECTION_MODE_DISCONNECT = 0x1;
    private static final int CONNECTION_MODE_CONNECT = 0x2;

    public final Context context;
    public final Lock lock;
    public final ConnectionResultCallbacks callbacks;

    /** Client for calls that don't require authentication. */
    public final ApiClientImpl anonClient;

    /** Client for making authenticated calls. */
    public final ApiClientImpl authClient;

    /** Client key -> client that serves it. */
    public final Map<Api.ClientKey<?>, ApiClientImpl> clientsByKey;

    /** Operations which are still pending. */
    public final Set<PendingOperation> pendingOperations = Collections.newSetFromMap(new WeakHashMap<PendingOperation, Boolean>());

    /**
     * Stays null until a result is stored; connect and disconnect both reset it, and
     * reconcileResults treats null as no outcome yet.
     */
    public ConnectionResult authResult = null;

    public ConnectionResult anonResult = null;

    public boolean connecting = false;
    @GuardedBy("mLock") public int connectionMode = CONNECTION_MODE_NONE;

    // Bundle associated with our connection
    public Bundle connectionHint;

    public final Api.SignInOptions signInOptions;
    /**
     * Returns null when there are no sign-in options. Otherwise the request code is the identity
     * hash of callbacks, so calls for the same callbacks object share one PendingIntent slot, and
     * FLAG_UPDATE_CURRENT refreshes it with the latest sign-in intent.
     */
    public final PendingIntent createSignInPendingIntent()
    {
        if (signInOptions == null)
        {
            return null;
        }
        else
        {
            // Request code derived from the callbacks' identity
            int callbackId = System.identityHashCode(callbacks);
            return PendingIntent.getActivity(context, callbackId, signInOptions.getSignInIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Both clients share the context, callbacks, lock, looper and settings, but only the
     * authenticated one receives config and the sign-in client builder. Each client gets its own
     * callback object wrapping this instance, which it uses to report its connection result.
     */
    public CompositeClient(Context context, ConnectionResultCallbacks callbacks, Lock lock, Looper looper,
    ClientSettings clientSettings,
    Map<Api.ClientKey<?>, Api.SignInOptions> secret,
    Map<Api.ClientKey<?>, Api.SignInOptions> anonySecret,
    ClientConfig config,
    Api.ClientBuilder<? extends SignInClient, DefaultOptions> signInLogger,
    Api.SignInOptions signInOptions,
    ArrayList<ConnectionCallbacks> authenticatedOptions,
    ArrayList<ConnectionCallbacks> options,
    Map<Api<?>, Boolean> apiClient2api,
    Map<Api<?>, Boolean> apiClient2secret)
    {
        this.context = context;
        this.callbacks = callbacks;
        this.lock = lock;
        this.signInOptions = signInOptions;
        this.anonClient = new ApiClientImpl(context, callbacks, lock, looper, clientSettings, anonySecret, null, apiClient2secret, null, options, new AnonCallbacks(this, null));
        this.authClient = new ApiClientImpl(context, callbacks, lock, looper, clientSettings, secret, config, apiClient2api, signInLogger, authenticatedOptions, new AuthCallbacks(this, null));

        /*
         * We build a map out of the client key to the ApiClient that has the option made on that API.
         * This map is how we route requests to the correct connection.
         */
        Map<Api.ClientKey<?>, ApiClientImpl> clientKey2ApiClient = new ArrayMap<>();

        // Anonymous keys are inserted first, so a key present in both maps ends up routed to
        // authClient when the second loop overwrites it.
        for (Api.ClientKey<?> key : anonySecret.keySet())
        {
            clientKey2ApiClient.put(key, anonClient);
        }

        for (Api.ClientKey<?> key : secret.keySet())
        {
            clientKey2ApiClient.put(key, authClient);
        }

        // Wrapped read-only so routing cannot change after construction.
        this.clientsByKey = Collections.unmodifiableMap(clientKey2ApiClient);
    }

    /**
     * While the anonymous result holds error code 4, an authenticated request gets a failed Status
     * with the sign-in PendingIntent (null without sign-in options) and is returned unsent. Any
     * other request goes to the client that serves its key.
     */
    @Override
    @GuardedBy("mLock")
    public final <A extends Api.BaseClient, T extends ApiRequest<? extends Result, A>> T executeRequest(T queue)
    {
        if (isAuthRequest(queue))
        {
            if (hasSignInRequiredError())
            {
                queue.setFailedResult(new Status(1, 4, null, createSignInPendingIntent()));
                return queue;
            }
            return authClient.executeRequest(queue);
        }
        return anonClient.executeRequest(queue);
    }

    /**
     * Uses the same routing and sign-in check as executeRequest, but hands the request to the
     * chosen client's enqueueRequest.
     */
    @Override
    @GuardedBy("mLock")
    public final <A extends Api.BaseClient, R extends Result, T extends ApiRequest<R, A>> T enqueueRequest(T queue)
    {
        if (isAuthRequest(queue))
        {
            if (hasSignInRequiredError())
            {
                queue.setFailedResult(new Status(1, 4, null, createSignInPendingIntent()));
                return queue;
            }
            return authClient.enqueueRequest(queue);
        }
        return anonClient.enqueueRequest(queue);
    }

    /**
     * Returns whether the request uses an API served by the authenticated client.
     */
    public final boolean isAuthRequest(ApiRequest<? extends Result, ? extends Api.BaseClient> queue)
    {
        Api.ClientKey<? extends Api.BaseClient> clientKey = queue.getClientKey();
        // The key must be one of those mapped in the constructor; the lookup below depends on that
        // check.
        MediaSessionCompat.checkArgument(clientsByKey.containsKey(clientKey), "GoogleApiClient is not configured to use the API required for this call.");
        // Find which client it uses...
        return clientsByKey.get(clientKey).equals(authClient);
    }

    /**
     * Both results are cleared and the mode set to NONE before the clients disconnect. Any later
     * report then takes the NONE branch of reconcileResults or onConnectionFailure instead of
     * reaching the callbacks. Pending operations are cancelled last.
     */
    @Override
    @GuardedBy("mLock")
    public final void disconnect()
    {
        anonResult = null;
        authResult = null;

        // Regardless, this will cancel any pending connection.
        connectionMode = CONNECTION_MODE_NONE;

        anonClient.disconnect();
        authClient.disconnect();
        cancelPending();
    }

    /**
     * Cancels every tracked operation and then empties the set. Entries are held weakly, so
     * operations collected elsewhere drop out of the set without being cancelled here.
     */
    @GuardedBy("mLock")
    public final void cancelPending()
    {
        for (PendingOperation pending : pendingOperations)
        {
            pending.cancel();
        }

        pendingOperations.clear();
    }

    /**
     * True only when the anonymous client reported error code 4; a null result counts as false.
     */
    @GuardedBy("mLock")
    public final boolean hasSignInRequiredError()
    {
        return anonResult != null && anonResult.errorCode == 4;
    }

    /**
     * The anonymous client must be in ConnectedClient state. The authenticated one may be
     * unconnected when the anonymous result has error code 4 or the mode is DISCONNECT. All fields
     * are read under the lock.
     */
    @Override
    public final boolean isConnected()
    {
        lock.lock();
        try
        {
            boolean areAllConnected = this.anonClient.state instanceof ConnectedClient && (this.authClient.state instanceof ConnectedClient || this.hasSignInRequiredError() || this.connectionMode == CONNECTION_MODE_DISCONNECT);
            return areAllConnected;
        }
        finally
        {
            lock.unlock();
        }
    }

    /**
     * Nulls both results so reconcileResults waits for fresh outcomes from both clients, then
     * starts the anonymous client and the authenticated client through their current state
     * objects.
     */
    @Override
    @GuardedBy("mLock")
    public final void connect()
    {
        connectionMode = CONNECTION_MODE_CONNECT;
        connecting = false;
        anonResult = null;
        authResult = null;
        anonClient.state.connect();
        authClient.state.connect();
    }

    /**
     * Prints each client's dump under its own label, indenting the nested output by two more
     * spaces.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args)
    {
        writer.append(prefix).append("authClient").println(":");
        authClient.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
        writer.append(prefix).append("anonClient").println(":");
        anonClient.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
    }

    /**
     * Accepts null so callers can pass a result that has not arrived yet.
     */
    public static boolean isSuccess(ConnectionResult result)
    {
        return result != null && result.isSuccess();
    }

    /**
     * In CONNECT mode the failure reaches the callbacks before pending operations are cancelled.
     * In DISCONNECT mode only the cancellation happens, and in NONE mode only a wtf log is
     * written. The mode always ends as NONE, so a second report for the same attempt takes the
     * NONE branch.
     */
    @GuardedBy("mLock")
    public final void onConnectionFailure(ConnectionResult connectionResult)
    {
        switch (connectionMode)
        {
            case CONNECTION_MODE_DISCONNECT:
                cancelPending();
                break;

            case CONNECTION_MODE_CONNECT:
                callbacks.onConnectionFailed(connectionResult);
                cancelPending();
                break;

            default:
                Log.wtf("CompositeGAC", "Attempted to call failure callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new Exception());
        }

        connectionMode = CONNECTION_MODE_NONE;
    }

    /**
     * Combines the results of both clients and reports success or failure once the outcome is known.
     */
    public static void reconcileResults(CompositeClient composite)
    {
        // When the authenticated client succeeded, success is reported once the anonymous side has
        // also succeeded or has error code 4. Any other anonymous failure becomes the overall
        // failure. If either result needed for a decision is still null, no branch acts and the
        // method waits for the next report.
        if (isSuccess(composite.authResult))
        {
            if (isSuccess(composite.anonResult) || composite.hasSignInRequiredError())
            {
                switch (composite.connectionMode)
                {
                    case CONNECTION_MODE_DISCONNECT:
                        composite.cancelPending();
                        break;

                    case CONNECTION_MODE_CONNECT:
                        composite.callbacks.onConnectionSuccess(composite.connectionHint);
                        composite.cancelPending();
                        break;

                    default:
                        Log.wtf("CompositeGAC", "Attempted to call success callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new AssertionError());
                }

                // Resetting to NONE means a repeated call after this success logs instead of
                // calling onConnectionSuccess again.
                composite.connectionMode = CONNECTION_MODE_NONE;
            }
            else if (composite.anonResult != null)
            {
                if (composite.connectionMode == CONNECTION_MODE_DISCONNECT)
                {
                    composite.cancelPending();
                }
                else
                {
                    // onConnectionFailure runs before the disconnect, so it still sees the CONNECT
                    // mode before resetting it.
                    composite.onConnectionFailure(composite.anonResult);
                    composite.anonClient.disconnect();
                }
            }
        }
        else if (composite.authResult != null && isSuccess(composite.anonResult))
        {
            // Authenticated failure with anonymous success still fails the whole connection; the
            // authenticated client is disconnected first, then its result is reported.
            composite.authClient.disconnect();
            composite.onConnectionFailure(composite.authResult);
        }
        else if (composite.authResult != null && composite.anonResult != null)
        {
            // When both failed, the authenticated result is reported unless the anonymous client's
            // rank is higher. For example, ranks auth 1 and anon 2 report the anonymous result,
            // while equal ranks keep the authenticated one.
            ConnectionResult result = composite.authResult;

            // Prefer the result of the client with the higher rank
            if (composite.authClient.rank < composite.anonClient.rank)
            {
                result = composite.anonResult;
            }

            composite.onConnectionFailure(result);
        }
    }
}
