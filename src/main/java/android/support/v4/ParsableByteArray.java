/*
 * Each read advances position. Reading past the end throws ArrayIndexOutOfBoundsException from the
 * array access.
 */
package android.support.v4;

/**
 * Reads big-endian values from a byte array, from a moving position.
 */
public final class ParsableByteArray {
    public final byte[] data;
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    // reads an unsigned byte
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    // reads an unsigned 16-bit value
    public int readUnsignedShort() {
        // Java evaluates the left call first, so the bytes 0x12 0x34 give 0x1234.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    // skips bytes
    public void skipBytes(int count) {
        position += count;
    }
}
