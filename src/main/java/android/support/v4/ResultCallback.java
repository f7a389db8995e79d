/*
 * Single-method callback that receives a PlacementRequest.
 */
package android.support.v4;

public interface ResultCallback {
    void onResult(PlacementRequest placementRequest);
}
