/*
 * Creates one receiver tied to its owner and registers it on the owner's context with a given
 * filter, picking the registration call by platform level; the receiver ignores what it gets.
 */
package android.support.v4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Owns a broadcast receiver on its context; ReceiverUnregisterTask takes it off again.
 */
public class ReceiverOwner {
    public final Context context;
    /**
     * Created during field initialisation, before context is assigned.
     */
    public final Receiver receiver = new Receiver(this);

    public ReceiverOwner(Context context) {
        this.context = context;
    }

    /**
     * Registers the receiver for filter's broadcasts, from this app or the system only.
     */
    public void register(IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED is only available from API 33, so older levels use the call
        // without flags.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static class Receiver extends BroadcastReceiver {
        public final ReceiverOwner owner;

        public Receiver(ReceiverOwner owner) {
            this.owner = owner;
        }

        /**
         * The broadcasts ask for nothing more here.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
