/*
 * onClick calls redirect and then dismisses, so the dialog stays open if redirect throws, and
 * which button was pressed is ignored.
 */
package android.support.v4;

import android.content.DialogInterface;

/** A dialog button that takes the user to a resolution, then closes the dialog. */
public abstract class DialogRedirect implements DialogInterface.OnClickListener {
    /** Takes the user to the resolution. */
    public abstract void redirect();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        redirect();
        dialog.dismiss();
    }
}
