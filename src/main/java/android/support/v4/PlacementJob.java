/*
 * A job of type 4 that flushes a placement's waiting load. newRequest builds a cacheable JobInfo
 * keyed by TAG and the placement, with the placement in the extras. When cancel runs with those
 * extras, it checks the placement against PlacementSource. Under the AdManager lock it then takes
 * the placement's LoadOperation out of entriesByPlacement and submits it with no delay.
 */
package android.support.v4;

import android.os.Bundle;

import java.util.Collection;

/**
 * Handles a placement: if the placement is known, the entry queued for it in the store is
 * removed and submitted.
 */
public class PlacementJob implements Job {

  /**
   * Becomes part of every request key built by newRequest, so changing it changes the keys of all
   * such requests.
   */
  public static final String TAG;

  /**
   * newRequest writes under this extras key and cancel reads from it; if the two differed, cancel
   * would find no placement and return 1.
   */
  private static final String PLACEMENT_KEY = "placement";

  public final AdManager store;
  public final PlacementSource placementSource;

  static {
    TAG = "android.support.v4.jg1";
  }

  /** Creates a {@link PlacementJob}. */
  public PlacementJob(AdManager store,
      PlacementSource placementSource) {
    this.store = store;
    this.placementSource = placementSource;
  }

  /** Returns a new request of type 4 for the given {@code placement}, keyed by it. */
  public static JobInfo newRequest(String placement) {
    Bundle extras = new Bundle();
    extras.putString(PLACEMENT_KEY, placement);

    // The key is TAG, a space, then the placement, so requests for the same placement share a key.
    String key = StringHelper.join(TAG, " ", placement);

    JobInfo request = new JobInfo(key);
    request.cacheable = true;
    request.extras = extras;
    request.type = 4;
    return request;
  }

  @Override
  public int cancel(Bundle extras,
      JobRunner callback) {
    String placement = extras.getString(PLACEMENT_KEY, null);
    // Every stored placement is loaded from the repository on each run, so a placement stored
    // after newRequest was called still passes.
    Collection<String> placements = placementSource.getPlacements();
    // A missing placement, or one the source does not list, returns 1 and leaves the store
    // untouched.
    if (placement == null || !placements.contains(placement)) {
      return 1;
    }
    // Holding the store lock makes the remove and the submit one step for any other code that
    // locks the store.
    synchronized (store) {
      AdManager.LoadOperation entry = store.entriesByPlacement.remove(placement);
      if (entry != null) {
        // The entry is resubmitted with its delay set to 0. If nothing was queued, nothing is
        // submitted and 0 is still returned.
        store.submit(entry.withDelay(0L));
      }
    }
    return 0;
  }
}
