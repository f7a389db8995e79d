package android.support.v4;

import android.app.Activity;
import android.os.Build;

public class o0000OO0 {
    /**
     * Whether a rationale should show before asking for permission; never below M.
     */
    public static boolean OO0OO00(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(permission);
    }
}
