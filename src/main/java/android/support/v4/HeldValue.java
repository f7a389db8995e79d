package android.support.v4;

/**
 * A value of type T that ValueHolder holds.
 */
public interface HeldValue<T> {
}
