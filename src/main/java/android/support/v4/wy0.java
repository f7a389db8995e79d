package android.support.v4;

/**
 * A value of type T that a71 holds.
 */
public interface wy0<T> {
}
