/*
 * Checks PlacementJob. newRequest builds the JobInfo for a placement id. cancel reads the
 * placement id from a job's extras: it returns 1 when the extras name no queued placement, and 0
 * after resubmitting that placement's entry at once. The placement is first rescheduled with a
 * 60000 ms delay so there is an entry to resubmit.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.vungle.warren.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlacementJobTest {
    @Test
    public void resubmitsTheEntryQueuedForAKnownPlacementAtOnce() {
        ObjectPool pool = new ObjectPool(RuntimeEnvironment.getApplication());
        AdManager manager = pool.get(AdManager.class);
        manager.repository.db.execSQL("INSERT INTO placement VALUES ('top', 0, 0, 0)");
        manager.rescheduleAd("top", AdConfig.AdSize.FULLSCREEN, 60000);
        PlacementJob job = new PlacementJob(manager, pool.get(PlacementSource.class));

        JobInfo request = PlacementJob.newRequest("top");
        assertEquals("android.support.v4.jg1 top 4 true", request.key + " " + request.type + " " + request.cacheable);
        assertEquals(1, job.cancel(new Bundle(), null));
        assertEquals(1, job.cancel(PlacementJob.newRequest("other").extras, null));
        assertEquals(0, job.cancel(request.extras, null));
        // Resubmitting moves the entry into loadOperations with its delay cleared to 0 and leaves
        // entriesByPlacement empty.
        assertEquals(0, manager.loadOperations.get("top").delay);
        assertTrue(manager.entriesByPlacement.isEmpty());
    }
}
