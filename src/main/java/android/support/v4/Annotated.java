package android.support.v4;

/**
 * Something that may carry annotations; it declares no members.
 */
public interface Annotated {
}
