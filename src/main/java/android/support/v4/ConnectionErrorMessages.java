/*
 * Looks message texts up as string resources by name at run time. kind maps error codes 1 to 3 to
 * a word, each public method builds a resource name from PREFIX, that word and a suffix, and text
 * resolves and formats it. A missing resource yields null rather than an exception.
 */
package android.support.v4;

import android.content.Context;
import android.content.res.Resources;

/** The texts of availability errors, from the string resources named after them. */
public final class ConnectionErrorMessages {
    private static final String PREFIX = "common_google_play_services_";

    /** The error's kind in resource names: install, update or enable for errors 1 to 3, else null. */
    private static String kind(int error) {
        // For example, error 2 gives "update", so getErrorTitle looks up
        // common_google_play_services_update_title, while 0 or 4 give null.
        return error == 1 ? "install" : error == 2 ? "update" : error == 3 ? "enable" : null;
    }

    /** The named string formatted with args, or null when there is none. */
    private static String text(Context context, String name, Object... args) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when this package has no string of that name.
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        // Without args the text is returned as stored, so a % in it is not read as a format
        // specifier.
        return id == 0 ? null : args.length == 0 ? resources.getString(id) : resources.getString(id, args);
    }

    /** The app's name. */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The name of the notification channel for availability errors. */
    public static String getDefaultNotificationChannelName(Context context) {
        return text(context, PREFIX + "notification_channel_name");
    }

    /** The error's message, naming the app. */
    public static String getErrorMessage(Context context, int error) {
        String kind = kind(error);
        // Errors outside 1 to 3 use the unknown_issue string, which is still given the app name as
        // its argument.
        return text(context, PREFIX + (kind == null ? "unknown_issue" : kind + "_text"), getAppName(context));
    }

    /** The error's title, or null for errors other than 1 to 3. */
    public static String getErrorTitle(Context context, int error) {
        String kind = kind(error);
        return kind == null ? null : text(context, PREFIX + kind + "_title");
    }

    /** The named string, or null. */
    public static String getString(Context context, String name) {
        return text(context, name);
    }

    /** The named string formatted with arg, or null. */
    public static String getFormattedString(Context context, String name, String arg) {
        return text(context, name, arg);
    }
}
