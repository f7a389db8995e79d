/*
 * Parses an AVC decoder configuration record into several results: the parameter-set NAL units
 * (each copied with a start code in front), the NAL length-field size, and the picture size and
 * pixel aspect ratio taken from the first sequence parameter set. parse reads the fields in order
 * and calls buildNalUnit once per parameter set. Each of those calls moves the shared buffer
 * position past its unit.
 */
package android.support.v4;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {

    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    public final float pixelWidthHeightRatio;
    public final int width;
    public final int height;

    public AvcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width, int height, float pixelWidthHeightRatio) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    // reads a length-prefixed NAL unit and prepends the start code to it
    public static byte[] buildNalUnit(ParsableByteArray input) {
        int length = input.readUnsignedShort();
        // The offset is taken before the skip so the copy below starts at the unit's first byte.
        // The skip leaves input at the next length prefix.
        int offset = input.position;
        input.skipBytes(length);
        byte[] buffer = input.data;
        byte[] startCode = NalUnits.NAL_START_CODE;
        byte[] nalUnit = new byte[(startCode.length + length)];
        System.arraycopy(startCode, 0, nalUnit, 0, startCode.length);
        System.arraycopy(buffer, offset, nalUnit, NalUnits.NAL_START_CODE.length, length);
        return nalUnit;
    }

    public static AvcConfig parse(ParsableByteArray input) throws ParserException {
        float pixelWidthHeightRatio;
        int height;
        int width;
        try {
            input.skipBytes(4);
            // The low two bits store the size minus one, so a byte of 0xFF gives 3 + 1 = 4. A
            // result of 3 is rejected, and its IllegalStateException is not caught below.
            int lengthFieldLength = (input.readUnsignedByte() & 3) + 1;
            if (lengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList<byte[]> initializationData = new ArrayList<>();
            // Only the low five bits count sequence parameter sets; for example, 0xE1 gives 1.
            int numSequenceParameterSets = input.readUnsignedByte() & 31;
            for (int i = 0; i < numSequenceParameterSets; i++) {
                initializationData.add(buildNalUnit(input));
            }
            int numPictureParameterSets = input.readUnsignedByte();
            for (int i = 0; i < numPictureParameterSets; i++) {
                initializationData.add(buildNalUnit(input));
            }
            if (numSequenceParameterSets > 0) {
                byte[] firstSps = initializationData.get(0);
                // Parsing starts after the prepended start code, so only the unit's own bytes are
                // read.
                SpsParser.SpsData spsData = SpsParser.parseSps(firstSps, NalUnits.NAL_START_CODE.length, firstSps.length);
                width = spsData.width;
                height = spsData.height;
                pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
            } else {
                // Without a sequence parameter set the size is unknown and is marked as -1, with a
                // ratio of 1.
                width = -1;
                pixelWidthHeightRatio = 1.0f;
                height = -1;
            }
            return new AvcConfig(initializationData, lengthFieldLength, width, height, pixelWidthHeightRatio);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ParserException("Error parsing AVC config", e);
        }
    }
}
