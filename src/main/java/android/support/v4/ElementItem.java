package android.support.v4;

/**
 * An element of an ElementArray.
 */
public interface ElementItem {
}
