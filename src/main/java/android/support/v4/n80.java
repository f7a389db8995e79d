package android.support.v4;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/** Platform dialog fragment for the availability error dialog: a cancel goes on to the caller's listener. */
public class n80 extends DialogFragment {
    public Dialog oOo00oo0;
    public DialogInterface.OnCancelListener o0O0Oooo;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return oOo00oo0;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (o0O0Oooo != null) {
            o0O0Oooo.onCancel(dialog);
        }
    }
}
