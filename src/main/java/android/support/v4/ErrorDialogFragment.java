/*
 * Hosts a dialog built elsewhere: onCreateDialog hands back the preset dialog field, and a cancel
 * is forwarded to cancelListener when one is set.
 */
package android.support.v4;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/** Platform dialog fragment for the availability error dialog: a cancel goes on to the caller's listener. */
public class ErrorDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog field has to be assigned before the fragment is shown, since this returns
        // whatever it holds.
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Without a listener the cancel is simply dropped.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }
}
