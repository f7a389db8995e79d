/*
 * Checks SelectTrackTask.applyOverride against a TrackInfo and a real DefaultTrackSelector. The
 * test class is itself the TrackInfo listener and records change and period notifications in
 * heard. Track indices run across the video, audio, text and period lists in that order. Each
 * index chooses the renderer and group whose override is set on the selector's parameters, and
 * video or out-of-range indices are refused.
 */
package android.support.v4;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.media2.exoplayer.external.source.TrackGroup;
import androidx.media2.exoplayer.external.source.TrackGroupArray;
import androidx.media2.exoplayer.external.trackselection.DefaultTrackSelector;

import org.junit.Test;

public class SelectTrackTaskTest implements TrackInfo.Listener {
    /**
     * Notifications in order, e.g. "changed 2:5 " for a change followed by a period report.
     */
    private String heard = "";
    private final DefaultTrackSelector selector = new DefaultTrackSelector();
    private final TrackInfo info = new TrackInfo(selector, this);
    /**
     * Two audio groups; the second has three tracks.
     */
    private final TrackGroupArray audio = new TrackGroupArray(new TrackGroup(1), new TrackGroup(3));

    public SelectTrackTaskTest() {
        // Index 0 is video, 1 and 2 audio, 3 text, 4 and 5 the periods.
        info.videoGroups.add(null);
        info.audioGroups.addAll(asList(audio.groups));
        info.textGroups.add(null);
        // In each Period the first number becomes the override's group index. The second and third
        // are passed to onPeriodChanged, unless the third is -1.
        info.periods.addAll(asList(new TrackInfo.Period(7, 2, 5), new TrackInfo.Period(8, 2, -1)));
        // Renderer 1 maps the audio groups, and renderers 2 and 3 map empty arrays.
        selector.currentMappedTrackInfo = new MappingTrackSelector.MappedTrackInfo(null, audio, new TrackGroupArray(), new TrackGroupArray());
    }

    @Override
    public void notifyChanged() {
        heard += "changed ";
    }

    @Override
    public void onPeriodChanged(int source, int index) {
        heard += source + ":" + index + " ";
    }

    /** Selects the index and gives the override set on the renderer for its group array. */
    private DefaultTrackSelector.SelectionOverride select(int index, int renderer) {
        new SelectTrackTask(new TrackPlayer(new PlayerState(info)), 15, false, index).applyOverride();
        // The override is looked up by renderer and then by that renderer's mapped group array,
        // which is the key it is stored under.
        return selector.parameters.overrides.get(renderer).get(selector.currentMappedTrackInfo.trackGroups[renderer]);
    }

    @Test
    public void anAudioGroupOverridesAllItsTracksOnRenderer1() {
        // Index 2 is the second audio group, giving group index 1 with all three of its tracks;
        // audioIndex records the choice.
        var override = select(2, 1);
        assertEquals(1, override.groupIndex);
        assertArrayEquals(new int[] {0, 1, 2}, override.tracks);
        assertEquals(1, info.audioIndex);
    }

    @Test
    public void aTextGroupTurnsRenderer3OnAndOverridesIt() {
        // Renderer 3 starts disabled so the test can see the selection enable it.
        selector.setParameters(selector.buildUponParameters().setRendererDisabled(3, true).build());
        assertEquals(0, select(3, 3).groupIndex);
        assertFalse(selector.parameters.disabledRenderers.contains(3));
    }

    @Test
    public void aNewPeriodIsOverriddenOnceAndReportedUnlessItsIndexIsMinus1() {
        // The first selection of period 4 sets an override and reports a change. Repeating it
        // leaves the parameters object untouched but still reports the period.
        select(4, 2);
        Object parameters = selector.parameters;
        assertEquals(7, select(4, 2).groupIndex);
        assertSame(parameters, selector.parameters);
        assertEquals(8, select(5, 2).groupIndex);
        assertEquals(1, info.periodIndex);
        // "changed 2:5" comes from the first selection and "2:5" from the repeat. Period 5 gives
        // only "changed", because its index is -1.
        assertEquals("changed 2:5 2:5 changed ", heard);
    }

    @Test
    public void refusesAVideoIndexAndOnePastTheEnd() {
        assertEquals("Video track selection is not supported",
                assertThrows(IllegalArgumentException.class, () -> select(0, 0)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> select(6, 0));
    }
}
