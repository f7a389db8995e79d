package android.support.v4;

/**
 * The object that Helpers keeps in its oOO00o00 field; it declares no members.
 */
public interface lr1 {
}
