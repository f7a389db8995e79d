/*
 * Feeds AVC decoder configuration records written in hex to AvcConfig.parse. It checks the NAL
 * length size, the initialization data with start codes in front, and the frame size and pixel
 * aspect ratio read from the SPS, as well as the errors raised for malformed records.
 */
package android.support.v4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.HexFormat;

import org.junit.Test;

public class AvcConfigTest {
    // High profile, 1920x1088 cropped to 1080, aspect 256:3 behind an escape byte.
    private static final String SPS = "67640028ace501e0089f97ff010000030380";

    private static byte[] bytes(String hex) {
        // HexFormat needs Java 17 or later, and parseHex rejects input of odd length or with
        // non-hex digits.
        return HexFormat.of().parseHex(hex);
    }

    private static AvcConfig parse(String record) throws ParserException {
        return AvcConfig.parse(new ParsableByteArray(bytes(record)));
    }

    @Test
    public void parsesNalUnitsAndTheFirstSps() throws ParserException {
        AvcConfig config = parse("01640028fde10012" + SPS + "01000468ee3c80");
        assertEquals(2, config.nalUnitLengthFieldLength);
        // Each parameter set is stored with a four-byte 00000001 start code in front, the SPS
        // first and the second set after it.
        assertArrayEquals(bytes("00000001" + SPS), config.initializationData.get(0));
        assertArrayEquals(bytes("0000000168ee3c80"), config.initializationData.get(1));
        assertEquals(1920, config.width);
        assertEquals(1080, config.height);
        // The ratio is a float quotient, so it is compared within 1e-4.
        assertEquals(256f / 3, config.pixelWidthHeightRatio, 1e-4);
    }

    @Test
    public void readsBaselineFieldsAndTheAspectRatioTable() throws ParserException {
        // Baseline, picture order type 1, fields, aspect_ratio_idc 2 (12:11).
        AvcConfig config = parse("01420028ffe1000c6742001ed0a669a02d09160500");
        assertEquals(720, config.width);
        assertEquals(576, config.height);
        assertEquals(12f / 11, config.pixelWidthHeightRatio, 1e-4);
    }

    @Test
    public void withoutSpsTheFrameIsUnknown() throws ParserException {
        AvcConfig config = parse("01640028ffe0000000");
        assertEquals(-1, config.width);
        assertEquals(-1, config.height);
        // Without an SPS, width and height stay -1 and the ratio stays 1.0; a delta of 0 demands
        // that exact value.
        assertEquals(1.0f, config.pixelWidthHeightRatio, 0);
    }

    @Test
    public void refusesLengthSizeThreeAndShortRecords() {
        // The first record must fail with IllegalStateException, and the two shorter ones with
        // ParserException.
        assertThrows(IllegalStateException.class, () -> parse("01640028fee1"));
        ParserException error = assertThrows(ParserException.class, () -> parse("01640028ffe10012" + SPS.substring(0, 20)));
        // The cut SPS keeps only its first 20 hex digits, ten bytes, and the failure must carry
        // exactly this message.
        assertEquals("Error parsing AVC config", error.getMessage());
        assertThrows(ParserException.class, () -> parse("01640028ffe10002676400"));
    }
}
