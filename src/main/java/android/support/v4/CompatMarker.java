/*
 * Deprecated marker interface that adds no members of its own to Annotated.
 */
package android.support.v4;

@Deprecated
public interface CompatMarker extends Annotated {
}
