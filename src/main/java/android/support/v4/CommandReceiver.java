/*
 * Broadcast receiver that lets an intent's "command" extra drive a FlexHostActivity: one command
 * finishes the activity, another asks its mediation request to close a flex placement, and any
 * other value is rejected with an exception.
 */
package android.support.v4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CommandReceiver extends BroadcastReceiver {
    public final FlexHostActivity owner;

    public CommandReceiver(FlexHostActivity activity) {
        this.owner = activity;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // A missing command extra leaves this null, and the hashCode call below then throws
        // NullPointerException.
        String command = intent.getStringExtra("command");
        int hashCode = command.hashCode();
        int action;
        // The hash comparison only narrows the candidates and equals confirms the exact string, so
        // action ends as 0 for closeFlex, 1 for stopAll and -1 otherwise.
        if (hashCode != -1884364225) {
            if (hashCode == -482896367 && command.equals("closeFlex")) {
                action = 0;
            } else {
                action = -1;
            }
        } else if (command.equals("stopAll")) {
            action = 1;
        } else {
            action = -1;
        }
        if (action != 0) {
            if (action != 1) {
                throw new IllegalArgumentException(StringHelper.concat("No such command ", command));
            }
            this.owner.finish();
            return;
        }
        String placement = intent.getStringExtra("placement");
        MediationRequest mediationRequest = this.owner.mediationRequest;
        if (mediationRequest != null) {
            mediationRequest.closeFlex(placement);
        }
    }
}
