package android.support.v4;

import android.app.Dialog;
import android.content.DialogInterface;

/** Support dialog fragment for the availability error dialog: a cancel goes on to the caller's listener. */
public class v80 implements DialogInterface.OnCancelListener {
    public Dialog o0ooOOo0;
    public DialogInterface.OnCancelListener OooOo00;
    /** Whether the fragment is dismissed. */
    public boolean o0oooOOo;
    /** Whether the fragment shows its dialog. */
    public boolean oo0O0o0O;

    /**
     * Shows the dialog, which stays cancelable, while the fragment shows one and is not dismissed;
     * called when the fragment is added.
     */
    public void show() {
        if (oo0O0o0O && !o0oooOOo) {
            o0ooOOo0.setOnCancelListener(this);
            o0ooOOo0.show();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (OooOo00 != null) {
            OooOo00.onCancel(dialog);
        }
    }
}
