package android.support.v4;

import android.app.Dialog;
import android.content.DialogInterface;

/** Support dialog fragment for the availability error dialog: a cancel goes on to the caller's listener. */
public class v80 implements DialogInterface.OnCancelListener {
    public Dialog o0ooOOo0;
    public DialogInterface.OnCancelListener OooOo00;
    /** Whether the dialog can be canceled. */
    public boolean o0oooOOo = true;
    /** Whether the fragment shows its dialog. */
    public boolean oo0O0o0O;

    /** Shows the dialog when the fragment shows one; called when the fragment is added. */
    public void show() {
        if (oo0O0o0O) {
            o0ooOOo0.setCancelable(o0oooOOo);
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
