/*
 * Extracts frame width, height and pixel aspect ratio from an H.264 SPS. The constructor copies
 * the NAL bytes with the emulation prevention bytes removed. The bit readers walk that copy with
 * one shared bit position, and parseSps calls them in SPS field order, so every read must happen
 * in sequence even when its value is discarded.
 */
package android.support.v4;

import java.util.Arrays;

/**
 * Parses H.264 sequence parameter sets, reading their bits after emulation prevention bytes are
 * dropped.
 */
public final class SpsParser {
    /** Sample aspect ratios of aspect_ratio_idc 1 to 16, as width and height. */
    private static final int[] ASPECT_RATIOS = {1, 1, 12, 11, 10, 11, 16, 11, 40, 33, 24, 11, 20, 11,
            32, 11, 80, 33, 18, 11, 15, 11, 64, 33, 160, 99, 4, 3, 3, 2, 2, 1};

    /** What an SPS tells of the frame. */
    public static final class SpsData {
        public final int width;
        public final int height;
        public final float pixelWidthHeightRatio;

        public SpsData(int width, int height, float pixelWidthHeightRatio) {
            this.width = width;
            this.height = height;
            this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        }
    }

    private final byte[] data;
    private int bitPosition;

    private SpsParser(byte[] nal, int offset, int limit) {
        byte[] rbsp = new byte[limit - offset];
        int length = 0;
        int zeros = 0;
        for (int i = offset; i < limit; i++) {
            // After two zero bytes, a 03 is an inserted escape: it is dropped and the zero count
            // restarts, so 00 00 03 01 becomes 00 00 01.
            if (zeros >= 2 && nal[i] == 3) {
                zeros = 0;
                continue;
            }
            zeros = nal[i] == 0 ? zeros + 1 : 0;
            rbsp[length++] = nal[i];
        }
        this.data = Arrays.copyOf(rbsp, length);
    }

    private int bits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            // Reads the most significant bit first: bitPosition >> 3 picks the byte and 7 -
            // (bitPosition & 7) picks the bit within it.
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }

    private boolean flag() {
        return bits(1) == 1;
    }

    // Exp-Golomb coded unsigned value
    private int ue() {
        int leadingZeros = 0;
        while (!flag()) {
            leadingZeros++;
        }
        // Counts zeros up to the first 1, then reads that many bits: 00111 gives 2 zeros and the
        // suffix 3, so (1 << 2) - 1 + 3 = 6.
        return (1 << leadingZeros) - 1 + bits(leadingZeros);
    }

    private int se() {
        int code = ue();
        // Odd codes map to positive values and even codes to negative ones: 1 gives 1, 2 gives -1,
        // 3 gives 2, 4 gives -2.
        return (code & 1) == 1 ? (code + 1) / 2 : -(code / 2);
    }

    /**
     * Parses the SPS NAL unit in nal[offset, limit), its header byte first.
     */
    public static SpsData parseSps(byte[] nal, int offset, int limit) {
        SpsParser in = new SpsParser(nal, offset, limit);
        in.bits(8);
        int profileIdc = in.bits(8);
        in.bits(16);
        in.ue();
        int chromaFormatIdc = 1;
        boolean separateColourPlane = false;
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44
                || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138
                || profileIdc == 139 || profileIdc == 134 || profileIdc == 135) {
            chromaFormatIdc = in.ue();
            if (chromaFormatIdc == 3) {
                separateColourPlane = in.flag();
            }
            in.ue();
            in.ue();
            in.bits(1);
            if (in.flag()) {
                // Eight scaling lists, or twelve when chroma_format_idc is 3; the first six have
                // 16 entries and the rest have 64.
                for (int i = 0; i < (chromaFormatIdc != 3 ? 8 : 12); i++) {
                    if (in.flag()) {
                        in.skipScalingList(i < 6 ? 16 : 64);
                    }
                }
            }
        }
        in.ue();
        int picOrderCntType = in.ue();
        if (picOrderCntType == 0) {
            in.ue();
        } else if (picOrderCntType == 1) {
            in.bits(1);
            in.se();
            in.se();
            for (int i = in.ue(); i > 0; i--) {
                in.se();
            }
        }
        in.ue();
        in.bits(1);
        int widthInMbs = in.ue() + 1;
        int heightInMapUnits = in.ue() + 1;
        boolean frameMbsOnly = in.flag();
        if (!frameMbsOnly) {
            in.bits(1);
        }
        in.bits(1);
        int width = widthInMbs * 16;
        // Without frame_mbs_only the height doubles: 68 map units give 1088 lines for frames only
        // and 2176 otherwise.
        int height = (frameMbsOnly ? 1 : 2) * heightInMapUnits * 16;
        if (in.flag()) {
            int cropUnitX = 1;
            // Crop offsets count in chroma units: with chroma_format_idc 1 and frames only,
            // cropUnitY is 2, so a bottom crop of 4 takes 1088 down to 1080.
            int cropUnitY = frameMbsOnly ? 1 : 2;
            if (chromaFormatIdc != 0 && !separateColourPlane) {
                cropUnitX = chromaFormatIdc == 3 ? 1 : 2;
                cropUnitY *= chromaFormatIdc == 1 ? 2 : 1;
            }
            width -= (in.ue() + in.ue()) * cropUnitX;
            height -= (in.ue() + in.ue()) * cropUnitY;
        }
        float ratio = 1.0f;
        // Short-circuit evaluation means the aspect_ratio_info flag is read only when VUI
        // parameters are present.
        if (in.flag() && in.flag()) {
            int aspectRatioIdc = in.bits(8);
            if (aspectRatioIdc == 255) {
                int sarWidth = in.bits(16);
                int sarHeight = in.bits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    ratio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc >= 1 && aspectRatioIdc <= 16) {
                // Table entries come in pairs: idc n reads positions 2n - 2 and 2n - 1, so idc 1
                // gives 1/1; any other idc keeps the ratio at 1.
                ratio = (float) ASPECT_RATIOS[aspectRatioIdc * 2 - 2] / ASPECT_RATIOS[aspectRatioIdc * 2 - 1];
            }
        }
        return new SpsData(width, height, ratio);
    }

    private void skipScalingList(int size) {
        int lastScale = 8;
        int nextScale = 8;
        for (int i = 0; i < size; i++) {
            if (nextScale != 0) {
                // Adding 256 before the modulo keeps the result between 0 and 255 for negative
                // deltas: 8 plus -10 gives 254.
                nextScale = (lastScale + se() + 256) % 256;
            }
            // Once nextScale reaches 0, no more deltas are read and the rest of the list repeats
            // lastScale.
            lastScale = nextScale == 0 ? lastScale : nextScale;
        }
    }
}
