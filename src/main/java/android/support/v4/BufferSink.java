/*
 * Declares a sink that is both an okio Sink and an NIO WritableByteChannel. It exposes its Buffer
 * and offers typed write methods, each returning the sink so that writes can be chained.
 */
package android.support.v4;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferSink extends Sink, WritableByteChannel {
    Buffer buffer();

    /**
     * Returns the same sink type as the write methods, so emit can close off a chain of writes.
     */
    BufferSink emit() throws IOException;

    @Override
    void flush() throws IOException;

    BufferSink writeByte(int value) throws IOException;

    BufferSink writeBytes(byte[] source) throws IOException;

    BufferSink writeInt(int value) throws IOException;

    BufferSink writeLong(long value) throws IOException;

    BufferSink writeLongLe(long value) throws IOException;

    BufferSink writeRange(byte[] source, int offset, int byteCount) throws IOException;

    BufferSink writeShort(int value) throws IOException;

    BufferSink writeShortLe(int value) throws IOException;

    BufferSink writeSource(ByteString source) throws IOException;

    BufferSink writeUtf8(String string) throws IOException;
}
