package android.support.v4;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class TokenUtil {
  public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
  public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);

  /** Returns whether the provided instance ID has a colon or not. */
  public static boolean hasColon(String instanceId) {
    return instanceId.contains(":");
  }


  /**
   * Check to see is the entry has expired or will expire within the next hour.
   * @param entry to be checked.
   */
  public boolean isExpired(InstallationEntry entry) {
    // Only InstallationEntryImpl is accepted; any other entry type throws ClassCastException.
    InstallationEntryImpl value = (InstallationEntryImpl) entry;
    if (TextUtils.isEmpty(value.authToken)) {
      return true;
    }

    // Treats tokens as expired an hour early: created at 1000 with expiresIn 3600, it counts as
    // expired once now passes 1000 seconds.
    if (value.tokenCreationTime + value.expiresIn
        < currentTimeSeconds() + ONE_HOUR_SECONDS) {
      return true;
    }

    return false;
  }

  public long currentTimeSeconds() {
    return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
  }
}
