/*
 * Re-exports one drawable id from the app's R class under the same name.
 */
package android.support.v4;

import com.alratra.player.R;

/** Drawable resource ids of the availability notification. */
public final class CommonDrawables {
    public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;
}
