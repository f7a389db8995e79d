/*
 * Base for holders of one mutable HeldValue reference, set at construction and open to
 * reassignment.
 */
package android.support.v4;

/**
 * Holds a HeldValue of the same type; the field stays reassignable.
 */
public abstract class ValueHolder<T> {
    public HeldValue<T> value;

    public ValueHolder(HeldValue<T> value) {
        this.value = value;
    }
}
