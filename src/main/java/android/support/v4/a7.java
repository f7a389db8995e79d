package android.support.v4;

import android.support.v4.media.session.MediaSessionCompat;

public final class a7 {
    public final x6 oOO00o00;
    public final int[] oOo0000;
    public final int o00o0Ooo;
    public final long[] o0O0Oooo;
    public final int[] oooooO;
    public final int oOo00oo0;
    public final long o0oOooO0;
    public final long[] o0o00O00;

    /**
     * All four arrays must have the same length. The caller's flags array is modified in place.
     */
    public a7(x6 format, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        MediaSessionCompat.oO0oO00o(sizes.length == timestamps.length);
        MediaSessionCompat.oO0oO00o(offsets.length == timestamps.length);
        MediaSessionCompat.oO0oO00o(flags.length == timestamps.length);
        this.oOO00o00 = format;
        this.o0O0Oooo = offsets;
        this.oooooO = sizes;
        this.o00o0Ooo = maximumSize;
        this.o0o00O00 = timestamps;
        this.oOo0000 = flags;
        this.o0oOooO0 = durationUs;
        this.oOo00oo0 = offsets.length;
        if (flags.length > 0) {
            // Bit 536870912 is set on the last entry only.
            this.oOo0000[flags.length - 1] = this.oOo0000[flags.length - 1] | 536870912;
        }
    }

    /**
     * Searches backward from timeUs for the nearest entry whose flags have bit 1 set; returns -1
     * if none.
     */
    public int oOO00o00(long timeUs) {
        for (int index = re.o0o00O00(this.o0o00O00, timeUs, true, false); index >= 0; index--) {
            if ((oOo0000[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Searches forward from timeUs for the first entry with flag bit 1; returns -1 if none.
     */
    public int oOo00oo0(long timeUs) {
        for (int index = re.o0O0Oooo(o0o00O00, timeUs, true, false); index < o0o00O00.length; index++) {
            if ((oOo0000[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
