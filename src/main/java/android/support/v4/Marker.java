/*
 * An empty interface; implementing it adds no methods to a class.
 */
package android.support.v4;

public interface Marker {
}
