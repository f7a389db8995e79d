package androidx.media2.exoplayer.external.trackselection;

import android.support.v4.MappingTrackSelector;

import androidx.media2.exoplayer.external.source.TrackGroupArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the media library's track selector: keeps the parameters set on it, that is the
 * overrides of each renderer and the renderers turned off.
 */
public class DefaultTrackSelector extends MappingTrackSelector {
    public Parameters parameters = new Parameters(new HashMap<>(), new HashSet<>());

    /** A builder that starts from the current parameters. */
    public ParametersBuilder buildUponParameters() {
        return new ParametersBuilder(parameters);
    }

    /** Sets the parameters. */
    public void setParameters(Parameters parameters) {
        // Only stores the value; the library's also starts a new track selection when the
        // parameters change.
        this.parameters = parameters;
    }

    /** Selects the given tracks of the group at groupIndex. */
    public static final class SelectionOverride {
        public final int groupIndex;
        public final int[] tracks;

        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            // Keeps the array as passed; the library's copies and sorts it.
            this.tracks = tracks;
        }
    }

    public static final class Parameters {
        /** Renderer index to the override of each of its group arrays. */
        public final Map<Integer, Map<TrackGroupArray, SelectionOverride>> overrides;
        public final Set<Integer> disabledRenderers;

        Parameters(Map<Integer, Map<TrackGroupArray, SelectionOverride>> overrides, Set<Integer> disabledRenderers) {
            this.overrides = overrides;
            this.disabledRenderers = disabledRenderers;
        }
    }

    public static final class ParametersBuilder {
        private final Map<Integer, Map<TrackGroupArray, SelectionOverride>> overrides = new HashMap<>();
        private final Set<Integer> disabledRenderers;

        ParametersBuilder(Parameters parameters) {
            parameters.overrides.forEach((renderer, map) -> overrides.put(renderer, new HashMap<>(map)));
            disabledRenderers = new HashSet<>(parameters.disabledRenderers);
        }

        public ParametersBuilder setSelectionOverride(int renderer, TrackGroupArray groups, SelectionOverride override) {
            overrides.computeIfAbsent(renderer, key -> new HashMap<>()).put(groups, override);
            return this;
        }

        public ParametersBuilder setRendererDisabled(int renderer, boolean disabled) {
            if (disabled) {
                disabledRenderers.add(renderer);
            } else {
                disabledRenderers.remove(renderer);
            }
            return this;
        }

        /** Builds the parameters. */
        public Parameters build() {
            return new Parameters(overrides, disabledRenderers);
        }
    }
}
