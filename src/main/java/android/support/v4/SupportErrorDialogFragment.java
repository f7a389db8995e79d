/*
 * Shows a dialog and routes its cancellation through this object to an optional listener; show
 * depends on two flags and on a dialog assigned beforehand.
 */
package android.support.v4;

import android.app.Dialog;
import android.content.DialogInterface;

/** Support dialog fragment for the availability error dialog: a cancel goes on to the caller's listener. */
public class SupportErrorDialogFragment implements DialogInterface.OnCancelListener {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    /** Whether the fragment is dismissed. */
    public boolean dismissed;
    /** Whether the fragment shows its dialog. */
    public boolean showsDialog;

    /**
     * Shows the dialog, which stays cancelable, while the fragment shows one and is not dismissed;
     * called when the fragment is added.
     */
    public void show() {
        if (showsDialog && !dismissed) {
            // Set again on every show, so cancels always reach onCancel below.
            dialog.setOnCancelListener(this);
            dialog.show();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // With no listener set, a cancel is simply dropped.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }
}
