package android.support.v4;

import android.content.DialogInterface;

/** A dialog button that takes the user to a resolution, then closes the dialog. */
public abstract class dd0 implements DialogInterface.OnClickListener {
    /** Takes the user to the resolution. */
    public abstract void oOO00o00();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        oOO00o00();
        dialog.dismiss();
    }
}
