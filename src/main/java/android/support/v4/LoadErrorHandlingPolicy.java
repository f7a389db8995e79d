/*
 * An empty interface: implementing it requires no methods at all.
 */
package android.support.v4;

public interface LoadErrorHandlingPolicy {
}
