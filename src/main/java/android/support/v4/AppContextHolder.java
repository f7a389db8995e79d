/*
 * Holds one Context in a public static field that any code may set or read.
 */
package android.support.v4;

import android.content.Context;

import javax.annotation.CheckReturnValue;

/**
 * 用于存储全局 Context。
 */
@CheckReturnValue
public final class AppContextHolder {
  public static Context appContext;
}
