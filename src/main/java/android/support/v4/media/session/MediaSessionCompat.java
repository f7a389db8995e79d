/*
 * Collects static precondition checks, readers for objects written field by field into a Parcel,
 * and two HTTP header parsers. The parcel readers work in a fixed order. validateObjectHeader
 * reads the object's size and returns its end. The caller then reads each field's header int and
 * passes it to the matching reader or to skipUnknownField. Finally ensureAtEnd checks that reading
 * stopped exactly at that end. Every reader leaves the parcel at its field's end, so the next
 * header is always read from the right place.
 */
package android.support.v4.media.session;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Static helpers: preconditions, readers of parcel fields and HTTP header parsing.
 */
public class MediaSessionCompat {

    /**
     * Throws IllegalArgumentException unless the argument holds.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException with the message unless the condition holds. */
    public static void checkArgument(boolean condition, Object message) {
        // String.valueOf turns a null message into the text "null" rather than throwing.
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Returns the reference, or throws NullPointerException with the message where it is null. */
    public static <T> T checkNotNull(T reference, Object message) {
        // Returning the reference lets one expression both check and assign it.
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Throws an IllegalArgumentException with the message when the expression is false. */
    public static void checkArgument(boolean expression, String message) {
        // A String argument picks this overload over the Object one, and the message is used as it
        // is, so null leaves the exception without a message.
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws a NullPointerException when the reference is null; else gives it back. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws IllegalStateException unless the state holds. */
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    // Parcel readers for objects written field by field: an object header, then fields, each
    // opening with a header whose low 16 bits are its id and high 16 bits its size, or 0xFFFF there
    // and the size in the next int.

    private interface Reader<T> {
        T read(Parcel parcel);
    }

    private static int fieldSize(Parcel parcel, int header) {
        // When the high half is all ones, the size is read from the next int of the parcel;
        // otherwise the unsigned shift takes the high 16 bits, so header 0x00040003 gives size 4
        // for field 3.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads one field with reader, or null when it is empty, and moves to the field's end. */
    private static <T> T readField(Parcel parcel, int header, Reader<T> reader) {
        int size = fieldSize(parcel, header);
        // start is taken after fieldSize, which may have consumed an extra size int, so it marks
        // the field's first payload byte.
        int start = parcel.dataPosition();
        // A zero-size field reads nothing and yields null. The int, long, float and boolean
        // readers unbox this result, so the fields they read must not be empty.
        T value = size == 0 ? null : reader.read(parcel);
        // Jumping to start + size skips whatever the reader left unread, keeping the next header
        // aligned.
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads the object header and returns the position where the object's fields end. */
    public static int validateObjectHeader(Parcel parcel) {
        int size = fieldSize(parcel, parcel.readInt());
        int start = parcel.dataPosition();
        int end = start + size;
        // A negative size or an end past dataSize means the header cannot describe this parcel, so
        // reading stops with BadParcelableException.
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Object size " + size + " at " + start + " exceeds the parcel");
        }
        return end;
    }

    /** Throws unless reading stopped exactly at the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Read stopped at " + parcel.dataPosition() + ", not at the end " + end);
        }
    }

    /** Skips a field. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        // The payload is jumped over unread, the same advance readField makes after a read.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readInt);
    }

    public static long readLong(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readLong);
    }

    public static float readFloat(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readFloat);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any non-zero int reads as true.
        return readField(parcel, header, Parcel::readInt) != 0;
    }

    public static String createString(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readString);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::createStringArrayList);
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(parcel, header, creator::createFromParcel);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // The lambda lets the typed array reuse readField's size and skip handling.
        return readField(parcel, header, in -> in.createTypedArray(creator));
    }

    /**
     * The charset named by the Content-Type header, ISO-8859-1 when none is given.
     */
    public static String parseCharset(java.util.Map<String, String> headers) {
        String contentType = headers.get("Content-Type");
        // The header is looked up under exactly "Content-Type"; a missing header falls through to
        // the default.
        if (contentType != null) {
            // The first segment is the media type and is skipped. Each later one splits at its
            // first '=' only, the name matched without case and the value trimmed but not
            // unquoted, so "text/html; charset=UTF-8" gives "UTF-8". The first charset parameter
            // wins.
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1].trim();
                }
            }
        }
        return "ISO-8859-1";
    }

    /**
     * An HTTP date (RFC 1123) as epoch millis, 0 when it does not parse.
     */
    public static long parseDateAsEpoch(String date) {
        // SimpleDateFormat keeps mutable state, so one is made per call instead of being shared
        // between threads; Locale.US fixes English day and month names.
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", java.util.Locale.US);
        // GMT is only the fallback; a zone written in the string sets the offset used.
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(date).getTime();
        } catch (java.text.ParseException e) {
            // A failed parse and the epoch instant itself both give 0, so a caller cannot tell
            // them apart.
            return 0L;
        }
    }
}
