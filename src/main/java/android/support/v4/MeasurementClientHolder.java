/*
 * Wraps a single zzx instance in a final field set once by the constructor.
 */
package android.support.v4;

import com.google.android.gms.internal.measurement.zzx;

/**
 * 用于存储 measurement 的 zzx 对象。
 */
public class MeasurementClientHolder {
  public final zzx measurementClient;
  public MeasurementClientHolder(zzx measurementClient) {
    this.measurementClient = measurementClient;
  }
}
