package android.support.v4;

/**
 * Reads big-endian values from a byte array, from a moving position.
 */
public final class fe {
    public final byte[] oOO00o00;
    public int oOo00oo0;

    public fe(byte[] data) {
        this.oOO00o00 = data;
    }

    // reads an unsigned byte
    public int o0Ooo0o0() {
        return oOO00o00[oOo00oo0++] & 0xFF;
    }

    // reads an unsigned 16-bit value
    public int oOoo0o0O() {
        return (o0Ooo0o0() << 8) | o0Ooo0o0();
    }

    // skips bytes
    public void o0oo00oo(int count) {
        oOo00oo0 += count;
    }
}
