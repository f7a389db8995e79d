package android.support.v4;

import android.os.Bundle;

/** Logs events and sets properties. */
public interface  EventLogger {

  /**
   * Sets the property identified by {@code name} and {@code key} to the given {@code value}.
   */
  void setUserProperty(String name, String key, Object value);

  /**
   * Logs the event {@code event} under {@code name} with the given {@code params}.
   */
  void logEvent(String name, String event, Bundle params);

}
