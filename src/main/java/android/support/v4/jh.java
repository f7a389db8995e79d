package android.support.v4;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.media2.exoplayer.external.source.TrackGroupArray;
import androidx.media2.exoplayer.external.trackselection.DefaultTrackSelector;

/**
 * Selects the track at a given index, counted across the video, audio and text groups and
 * then the periods of the owner's track info.
 */
public class jh extends ah.oo000 {

  public final ah  owner;
  public final int trackIndex;

  public jh(ah owner, int trackType, boolean ignoreChange,
      int trackIndex) {
    owner.super(trackType, ignoreChange);
    this.owner = owner;
    this.trackIndex = trackIndex;
  }

  @Override
  public void applyOverride() {
    xh state = this.owner.state;
    int trackIndex = this.trackIndex;
    bi trackInfo = state.trackInfo;
    // The index is used up group by group: video, then audio, then text, then periods. With 2
    // video, 3 audio and 1 text group, index 4 picks audio group 2 and index 5 picks text group 0.
    int tempTrackIndex = trackIndex;
    // The condition is true only once the index lies past the video groups, so a video track is
    // never selected here.
    MediaSessionCompat.o0Oo00o0(
        tempTrackIndex >= trackInfo.videoGroups.size(), "Video track selection is not supported");
    tempTrackIndex -= trackInfo.videoGroups.size();
    if (tempTrackIndex < trackInfo.audioGroups.size()) {
      int newTrackIndex = tempTrackIndex;
      trackInfo.audioIndex = newTrackIndex;
      ic.oOO00o00 trackSet = trackInfo.trackSelector.o0O0Oooo;
      MediaSessionCompat.o00OOOO(trackSet);
      // Audio uses index 1 both for the group array and for setSelectionOverride; the two must
      // stay the same.
      TrackGroupArray trackGroupArray = trackSet.trackGroups[1];
      int trackCount = trackGroupArray.o0O0Oooo[tempTrackIndex].oOo00oo0;
      // The override selects every track in the chosen group, from 0 to trackCount - 1.
      int[] tracks = new int[trackCount];
      for (int i = 0; i < trackCount; ++i) {
        tracks[i] = i;
      }
      DefaultTrackSelector.SelectionOverride newSelectionOverride =
          new DefaultTrackSelector.SelectionOverride(tempTrackIndex, tracks);
      DefaultTrackSelector trackSelector = trackInfo.trackSelector;
      DefaultTrackSelector.ParametersBuilder builder = trackSelector.oOo00oo0();
      builder.setSelectionOverride(1, trackGroupArray, newSelectionOverride);
      trackSelector.o0O00o0o(builder.oOO00o00());
      return;
    }
    tempTrackIndex -= trackInfo.audioGroups.size();
    if (tempTrackIndex < trackInfo.textGroups.size()) {
      // Select a text track.
      int newTrackIndex = tempTrackIndex;
      trackInfo.textIndex = newTrackIndex;
      ic.oOO00o00 trackSet = trackInfo.trackSelector.o0O0Oooo;
      MediaSessionCompat.o00OOOO(trackSet);
      TrackGroupArray trackGroupArray = trackSet.trackGroups[3];
      DefaultTrackSelector.SelectionOverride newSelectionOverride =
          new DefaultTrackSelector.SelectionOverride(tempTrackIndex, 0);
      DefaultTrackSelector trackSelector = trackInfo.trackSelector;
      DefaultTrackSelector.ParametersBuilder builder = trackSelector.oOo00oo0();
      // The text renderer is enabled before its override is set, so the selection can take effect
      // even if the renderer was disabled.
      builder.setRendererDisabled(3, false);
      builder.setSelectionOverride(3, trackGroupArray, newSelectionOverride);
      trackSelector.o0O00o0o(builder.oOO00o00());
      return;
    }
    tempTrackIndex -= trackInfo.textGroups.size();
    if (tempTrackIndex < trackInfo.periods.size()) {
      bi.oOO00o00 newPeriod = trackInfo.periods.get(tempTrackIndex);
      // The listener is notified and the override rebuilt only when the period id actually
      // changes. Selecting the current period again skips this step.
      if (trackInfo.activePeriodId != newPeriod.id) {
        trackInfo.listener.notifyChanged();
        trackInfo.activePeriodId = newPeriod.id;
        ic.oOO00o00 trackSet = trackInfo.trackSelector.o0O0Oooo;
        MediaSessionCompat.o00OOOO(trackSet);
        TrackGroupArray trackGroupArray = trackSet.trackGroups[2];
        DefaultTrackSelector.SelectionOverride newSelectionOverride =
            new DefaultTrackSelector.SelectionOverride(trackInfo.activePeriodId, 0);
        DefaultTrackSelector trackSelector = trackInfo.trackSelector;
        DefaultTrackSelector.ParametersBuilder builder = trackSelector.oOo00oo0();
        builder.setSelectionOverride(2, trackGroupArray, newSelectionOverride);
        trackSelector.o0O00o0o(builder.oOO00o00());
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
