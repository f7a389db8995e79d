/*
 * Every field is final and set by the constructor to false or null, so each new instance holds the
 * same values as the shared EMPTY.
 */
package android.support.v4;

/**
 * Settings with every flag off and every value unset.
 */
public final class DefaultOptions implements ApiOptions.NotRequiredOptions {

  /**
   * All fields are final and unset, so this one instance can be shared.
   */
  public static final DefaultOptions EMPTY =
      new DefaultOptions();

  public final boolean allowCache;

  public final boolean allowNetwork;

  /**
   * keyName and label stay null when unset, so readers must check for null before using them.
   */
  public final String keyName;

  public final boolean allowRetry;

  public final boolean verbose;

  public final String label;

  /**
   * The times are boxed Longs, so null can stand for "unset", which 0 could not.
   */
  public final Long startTime;

  public final Long endTime;

  /**
   * Creates a {@link DefaultOptions} with every flag off and every value unset.
   */
  public DefaultOptions() {
    this.allowCache = false;
    this.allowNetwork = false;
    this.keyName = null;
    this.allowRetry = false;
    this.verbose = false;
    this.label = null;
    this.startTime = null;
    this.endTime = null;
  }
}
