package android.support.v4;

/**
 * A sequence: its values come one by one from a new iterator each time.
 */
public interface Sequence<T> extends Iterable<T> {
}
