/*
 * Adapts a DataInput to Joda-Time's stream reader: the input is wrapped as an InputStream, the tag
 * byte is put in front, and the zone that is read is wrapped in a Zone.
 */
package android.support.v4;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

import org.joda.time.tz.DateTimeZoneBuilder;

/**
 * Reads a zone of precalculated transitions, the form after the 'P' tag of compiled zone data.
 */
public final class PrecalculatedZone {
    public static Zone readFrom(DataInput input, String id) throws IOException {
        InputStream rest = new InputStream() {
            @Override
            public int read() throws IOException {
                try {
                    return input.readUnsignedByte();
                } catch (EOFException e) {
                    // End of input becomes -1, the InputStream end-of-stream value, so the reader
                    // sees a normal end instead of an exception.
                    return -1;
                }
            }
        };
        // Joda-Time reads the tag itself, so it is given back in front of the rest.
        InputStream tagged = new SequenceInputStream(new ByteArrayInputStream(new byte[]{'P'}), rest);
        return new Zone(DateTimeZoneBuilder.readFrom(tagged, id));
    }
}
