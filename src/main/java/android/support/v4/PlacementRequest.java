package android.support.v4;

/**
 * Handed to ResultCallback; these files use none of its members.
 */
public class PlacementRequest {
}
