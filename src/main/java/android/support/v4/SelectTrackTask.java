/*
 * Applies one track selection to the player's DefaultTrackSelector from a single flat index.
 * applyOverride subtracts the sizes of the video, audio and text groups and then the periods in
 * turn. The first range the index falls in decides which renderer gets an override. The override
 * is applied by building upon the selector's current parameters, so other settings survive. The
 * chosen position is also stored on the TrackInfo.
 */
package android.support.v4;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.media2.exoplayer.external.source.TrackGroupArray;
import androidx.media2.exoplayer.external.trackselection.DefaultTrackSelector;

/**
 * Selects the track at a given index, counted across the video, audio and text groups and
 * then the periods of the owner's track info.
 */
public class SelectTrackTask extends TrackPlayer.TrackTask {

  public final TrackPlayer  owner;
  public final int trackIndex;

  public SelectTrackTask(TrackPlayer owner, int trackType, boolean ignoreChange,
      int trackIndex) {
    // TrackTask is an inner class of TrackPlayer, so its constructor needs owner as the enclosing
    // instance; the field below keeps the same reference for applyOverride.
    owner.super(trackType, ignoreChange);
    this.owner = owner;
    this.trackIndex = trackIndex;
  }

  @Override
  public void applyOverride() {
    PlayerState state = this.owner.state;
    int trackIndex = this.trackIndex;
    TrackInfo trackInfo = state.trackInfo;
    // The index is used up group by group: video, then audio, then text, then periods. With 2
    // video, 3 audio and 1 text group, index 4 picks audio group 2 and index 5 picks text group 0.
    int tempTrackIndex = trackIndex;
    // The condition is true only once the index lies past the video groups, so a video track is
    // never selected here.
    MediaSessionCompat.checkArgument(
        tempTrackIndex >= trackInfo.videoGroups.size(), "Video track selection is not supported");
    // From here tempTrackIndex counts from the first audio group; with 2 video groups, index 3
    // becomes 1.
    tempTrackIndex -= trackInfo.videoGroups.size();
    if (tempTrackIndex < trackInfo.audioGroups.size()) {
      int newTrackIndex = tempTrackIndex;
      trackInfo.audioIndex = newTrackIndex;
      MappingTrackSelector.MappedTrackInfo trackSet = trackInfo.trackSelector.currentMappedTrackInfo;
      MediaSessionCompat.checkNotNull(trackSet);
      // Audio uses index 1 both for the group array and for setSelectionOverride; the two must
      // stay the same.
      TrackGroupArray trackGroupArray = trackSet.trackGroups[1];
      // With a group of 3 tracks, the array below becomes {0, 1, 2}.
      int trackCount = trackGroupArray.groups[tempTrackIndex].length;
      // The override selects every track in the chosen group, from 0 to trackCount - 1.
      int[] tracks = new int[trackCount];
      for (int i = 0; i < trackCount; ++i) {
        tracks[i] = i;
      }
      DefaultTrackSelector.SelectionOverride newSelectionOverride =
          new DefaultTrackSelector.SelectionOverride(tempTrackIndex, tracks);
      DefaultTrackSelector trackSelector = trackInfo.trackSelector;
      DefaultTrackSelector.ParametersBuilder builder = trackSelector.buildUponParameters();
      builder.setSelectionOverride(1, trackGroupArray, newSelectionOverride);
      trackSelector.setParameters(builder.build());
      return;
    }
    // From here tempTrackIndex counts from the first text group; with 2 video and 3 audio groups,
    // index 6 becomes 1.
    tempTrackIndex -= trackInfo.audioGroups.size();
    if (tempTrackIndex < trackInfo.textGroups.size()) {
      // Select a text track.
      int newTrackIndex = tempTrackIndex;
      trackInfo.textIndex = newTrackIndex;
      MappingTrackSelector.MappedTrackInfo trackSet = trackInfo.trackSelector.currentMappedTrackInfo;
      MediaSessionCompat.checkNotNull(trackSet);
      // Renderer index 3 serves text for the group array, for the override and for the renderer
      // switch below.
      TrackGroupArray trackGroupArray = trackSet.trackGroups[3];
      DefaultTrackSelector.SelectionOverride newSelectionOverride =
          new DefaultTrackSelector.SelectionOverride(tempTrackIndex, 0);
      DefaultTrackSelector trackSelector = trackInfo.trackSelector;
      DefaultTrackSelector.ParametersBuilder builder = trackSelector.buildUponParameters();
      // The text renderer is enabled before its override is set, so the selection can take effect
      // even if the renderer was disabled.
      builder.setRendererDisabled(3, false);
      builder.setSelectionOverride(3, trackGroupArray, newSelectionOverride);
      trackSelector.setParameters(builder.build());
      return;
    }
    // With 2 video, 3 audio and 1 text group, index 6 becomes period 0 here; index 8 with 2
    // periods leaves 2, which is out of range and reaches the throw.
    tempTrackIndex -= trackInfo.textGroups.size();
    if (tempTrackIndex < trackInfo.periods.size()) {
      TrackInfo.Period newPeriod = trackInfo.periods.get(tempTrackIndex);
      // The listener is notified and the override rebuilt only when the period id actually
      // changes. Selecting the current period again skips this step.
      if (trackInfo.activePeriodId != newPeriod.id) {
        // notifyChanged runs while activePeriodId still holds the previous id.
        trackInfo.listener.notifyChanged();
        trackInfo.activePeriodId = newPeriod.id;
        MappingTrackSelector.MappedTrackInfo trackSet = trackInfo.trackSelector.currentMappedTrackInfo;
        MediaSessionCompat.checkNotNull(trackSet);
        TrackGroupArray trackGroupArray = trackSet.trackGroups[2];
        DefaultTrackSelector.SelectionOverride newSelectionOverride =
            new DefaultTrackSelector.SelectionOverride(trackInfo.activePeriodId, 0);
        DefaultTrackSelector trackSelector = trackInfo.trackSelector;
        DefaultTrackSelector.ParametersBuilder builder = trackSelector.buildUponParameters();
        builder.setSelectionOverride(2, trackGroupArray, newSelectionOverride);
        trackSelector.setParameters(builder.build());
      }
      // -1 means the period has no index to report.
      if (newPeriod.index != -1) {
        trackInfo.listener.onPeriodChanged(newPeriod.source, newPeriod.index);
      }
      // This is stored even when the period did not change.
      trackInfo.periodIndex = tempTrackIndex;
      return;
    }
    // The index is past every video, audio and text group and every period.
    throw new IllegalArgumentException();
  }
}
