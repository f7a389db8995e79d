/*
 * Re-exports five string ids from the app's R class under the same names. ConnectionErrorMessages
 * does not use these fields; it finds its strings by name at run time through getIdentifier.
 */
package android.support.v4;

import com.alratra.player.R;

/** String resource ids of the availability dialog and notification. */
public final class CommonStrings {
    public static final int common_google_play_services_install_button = R.string.common_google_play_services_install_button;
    public static final int common_google_play_services_update_button = R.string.common_google_play_services_update_button;
    public static final int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;
    public static final int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;
    public static final int common_open_on_phone = R.string.common_open_on_phone;
}
