/*
 * Keeps flex ad views by placement so that each one can be taken off the screen later.
 */
package android.support.v4;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * A mediation request's flex ad views, by placement.
 */
public class MediationRequest {
    public final HashMap<String, View> flexViews = new HashMap<>();

    /**
     * Takes the placement's flex view off the screen; an unknown placement changes nothing.
     */
    public void closeFlex(String placement) {
        // The view leaves the map first, so closing the same placement twice finds nothing; a view
        // whose parent is not a ViewGroup leaves the map but stays in its parent.
        View view = flexViews.remove(placement);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
