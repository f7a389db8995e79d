/*
 * Rebuilds a LocationAvailability from a parcel. It reads the object header to learn where the
 * object ends. It then reads tagged fields until the parcel position reaches that end, dispatching
 * each field on its id, and finally passes the collected values to the constructor.
 */
package android.support.v4;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzaj;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = MediaSessionCompat.validateObjectHeader(parcel);
        int secondaryStatus = 1;
        zzaj[] entries = null;
        long time = 0;
        int tertiaryStatus = 1;
        // Fields absent from the parcel keep these defaults: primary status 1000, secondary and
        // tertiary status 1, time 0 and entries null.
        int primaryStatus = 1000;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                // For example, a header of 0x00050010 masks to 5, so the typed zzaj array is read;
                // ids other than 1 to 5 go to the default branch.
                case 1:
                    secondaryStatus = MediaSessionCompat.readInt(parcel, header);
                    break;
                case 2:
                    tertiaryStatus = MediaSessionCompat.readInt(parcel, header);
                    break;
                case 3:
                    time = MediaSessionCompat.readLong(parcel, header);
                    break;
                case 4:
                    primaryStatus = MediaSessionCompat.readInt(parcel, header);
                    break;
                case 5:
                    entries = MediaSessionCompat.createTypedArray(parcel, header, zzaj.CREATOR);
                    break;
                default:
                    MediaSessionCompat.skipUnknownField(parcel, header);
                    break;
            }
        }
        MediaSessionCompat.ensureAtEnd(parcel, end);
        // Id 4 is passed first, ahead of ids 1 and 2, so the constructor order differs from the
        // field id order.
        return new LocationAvailability(primaryStatus, secondaryStatus, tertiaryStatus, time, entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
