/*
 * Keeps a track's samples as parallel arrays indexed by sample number and finds the nearest sync
 * sample before or after a time. Each search uses a binary search on the timestamps and then a
 * linear walk through the flags. The arrays are stored as given, not copied.
 */
package android.support.v4;

import android.support.v4.media.session.MediaSessionCompat;

public final class TrackSampleTable {
    public final Format format;
    public final int[] flags;
    public final int maximumSize;
    public final long[] offsets;
    public final int[] sizes;
    public final int sampleCount;
    public final long durationUs;
    public final long[] timestampsUs;

    /**
     * All four arrays must have the same length. The caller's flags array is modified in place.
     */
    public TrackSampleTable(Format format, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        // The three checks tie every array to the timestamps' length, so one index is valid in all
        // four; any mismatch throws IllegalArgumentException.
        MediaSessionCompat.checkArgument(sizes.length == timestamps.length);
        MediaSessionCompat.checkArgument(offsets.length == timestamps.length);
        MediaSessionCompat.checkArgument(flags.length == timestamps.length);
        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestampsUs = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        // Equal to every array's length once the checks above pass.
        this.sampleCount = offsets.length;
        // The guard keeps an empty table from indexing -1.
        if (flags.length > 0) {
            // Bit 536870912 is set on the last entry only.
            this.flags[flags.length - 1] = this.flags[flags.length - 1] | 536870912;
        }
    }

    /**
     * Searches backward from timeUs for the nearest entry whose flags have bit 1 set; returns -1
     * if none.
     */
    public int getIndexOfEarlierOrEqualSynchronizationSample(long timeUs) {
        // The walk starts at the floor index and moves down; a negative start skips the loop and
        // gives -1. With flags {1,0,0,1} and a start at 2, entries 2 and 1 fail and 0 is returned.
        for (int index = BinarySearch.binarySearchFloor(this.timestampsUs, timeUs, true, false); index >= 0; index--) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Searches forward from timeUs for the first entry with flag bit 1; returns -1 if none.
     */
    public int getIndexOfLaterOrEqualSynchronizationSample(long timeUs) {
        // Mirror of the earlier search: the walk moves up from the ceiling index and gives -1 on
        // reaching the array length without bit 1.
        for (int index = BinarySearch.binarySearchCeil(timestampsUs, timeUs, true, false); index < timestampsUs.length; index++) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
