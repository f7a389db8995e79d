/*
 * Builds parcels by hand in the safe-parcelable layout and reads them with
 * LocationAvailabilityCreator. The tests check known field ids, default values, the skipping of
 * unknown ids and the end-of-object check.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzaj;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationAvailabilityCreatorTest {
    private final LocationAvailabilityCreator creator = new LocationAvailabilityCreator();

    /** An object header with its size in the next int, then each field with its size in its header. */
    @SafeVarargs
    private static Parcel object(int[] ids, Consumer<Parcel>... fields) {
        Parcel body = Parcel.obtain();
        // Each field is written into its own parcel first so its byte size is known for the
        // header. For example, an int field with id 4 gets the header 4 << 16 | 4.
        for (int i = 0; i < ids.length; i++) {
            Parcel field = Parcel.obtain();
            fields[i].accept(field);
            body.writeInt(field.dataSize() << 16 | ids[i]);
            body.appendFrom(field, 0, field.dataSize());
        }
        Parcel parcel = Parcel.obtain();
        // The 0xFFFF high half means the size is not in the header but in the next int.
        parcel.writeInt(0xFFFF0000 | 20293);
        parcel.writeInt(body.dataSize());
        parcel.appendFrom(body, 0, body.dataSize());
        // Rewound so the creator reads from the header.
        parcel.setDataPosition(0);
        return parcel;
    }

    private static Parcel availability() {
        // Id 9 carries a string the creator does not know and must skip, while ids 4, 3 and 5
        // carry an int, a long and an array of two entries.
        return object(new int[] {4, 9, 3, 5}, p -> p.writeInt(0), p -> p.writeString("unknown"),
                p -> p.writeLong(123L), p -> p.writeTypedArray(new zzaj[] {new zzaj(2), new zzaj(3)}, 0));
    }

    @Test
    public void readsFieldsKeepsDefaultsAndSkipsUnknownIds() {
        LocationAvailability read = (LocationAvailability) creator.createFromParcel(availability());
        assertEquals(0, read.primaryStatus);
        // No field sets secondaryStatus, so 1 is the value the creator starts with.
        assertEquals(1, read.secondaryStatus);
        assertEquals(123L, read.time);
        assertEquals(3, read.entries[1].status);
        // newArray only creates an array of the requested length.
        assertEquals(2, ((LocationAvailability[]) creator.newArray(2)).length);
    }

    @Test
    public void failsWhenReadingDoesNotStopAtTheEnd() {
        Parcel parcel = availability();
        // Overwrites the size int that follows the header.
        parcel.setDataPosition(4);
        parcel.writeInt(10); // the object ends inside the unknown field
        parcel.setDataPosition(0);
        // Reading goes past the declared end, so the creator rejects the parcel.
        assertThrows(BadParcelableException.class, () -> creator.createFromParcel(parcel));
    }
}
