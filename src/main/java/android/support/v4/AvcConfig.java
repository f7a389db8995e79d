package android.support.v4;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {

    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    public final float pixelWidthHeightRatio;
    public final int width;
    public final int height;

    public AvcConfig(List<byte[]> list, int i, int i2, int i3, float f) {
        this.initializationData = list;
        this.nalUnitLengthFieldLength = i;
        this.width = i2;
        this.height = i3;
        this.pixelWidthHeightRatio = f;
    }

    // reads a length-prefixed NAL unit and prepends the start code to it
    public static byte[] buildNalUnit(ParsableByteArray input) {
        int length = input.readUnsignedShort();
        int offset = input.position;
        // The offset is taken before skipping, so it marks the first payload byte.
        input.skipBytes(length);
        byte[] buffer = input.data;
        byte[] startCode = NalUnits.NAL_START_CODE;
        byte[] nalUnit = new byte[(startCode.length + length)];
        System.arraycopy(startCode, 0, nalUnit, 0, startCode.length);
        System.arraycopy(buffer, offset, nalUnit, NalUnits.NAL_START_CODE.length, length);
        return nalUnit;
    }

    public static AvcConfig parse(ParsableByteArray input) throws ParserException {
        float f;
        int height;
        int width;
        try {
            // Skip the four bytes ahead of the length-size byte.
            input.skipBytes(4);
            // The low two bits hold the length size minus one, e.g. 0xFF gives 4; 3 is rejected.
            int lengthFieldLength = (input.readUnsignedByte() & 3) + 1;
            if (lengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList arrayList = new ArrayList();
            // Only the low five bits count SPS, e.g. 0xE1 gives 1.
            int numSequenceParameterSets = input.readUnsignedByte() & 31;
            for (int i4 = 0; i4 < numSequenceParameterSets; i4++) {
                arrayList.add(buildNalUnit(input));
            }
            int numPictureParameterSets = input.readUnsignedByte();
            for (int i5 = 0; i5 < numPictureParameterSets; i5++) {
                arrayList.add(buildNalUnit(input));
            }
            if (numSequenceParameterSets > 0) {
                // Entry 0 is the first SPS because all SPS are added before any PPS.
                byte[] firstSps = (byte[]) arrayList.get(0);
                SpsParser.SpsData spsData = SpsParser.parseSps((byte[]) arrayList.get(0), NalUnits.NAL_START_CODE.length, firstSps.length);
                int i6 = spsData.width;
                height = spsData.height;
                width = i6;
                f = spsData.pixelWidthHeightRatio;
            } else {
                // Without an SPS, width and height are -1 and the ratio is 1.0.
                width = -1;
                f = 1.0f;
                height = -1;
            }
            return new AvcConfig(arrayList, lengthFieldLength, width, height, f);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ParserException("Error parsing AVC config", e);
        }
    }
}
