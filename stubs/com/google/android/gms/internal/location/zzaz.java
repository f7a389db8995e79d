package com.google.android.gms.internal.location;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.ApiConnection;
import android.support.v4.ClientApi;
import android.support.v4.ServiceClient;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the location service's client: the service is in-process, with no network, so a
 * connection is made on the client's looper, reported to the progress callbacks and then to its
 * listeners.
 */
public final class zzaz implements ClientApi.ApiClient {
    public final Context context;
    public final Handler handler;
    public final ApiConnection.ConnectionCallbacks callbacks;
    public final ApiConnection.ConnectionFailedListener listener;
    public final String name;

    public zzaz(Context context, Looper looper, ApiConnection.ConnectionCallbacks callbacks,
            ApiConnection.ConnectionFailedListener listener, String name) {
        this.context = context;
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
        this.listener = listener;
        this.name = name;
    }

    @Override
    public void connect(final ServiceClient.ConnectionProgressCallbacks progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progress.onConnectionResult(new ConnectionResult(0, null));
                callbacks.onConnected(null);
            }
        });
    }

    /** Drops a connection that has not been made yet. */
    @Override
    public void disconnect() {
        handler.removeCallbacksAndMessages(null);
    }

    /** The location service needs no sign-in. */
    @Override
    public Intent getSignInIntent() {
        return null;
    }
}
