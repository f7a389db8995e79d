package android.support.v4;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzaj;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = MediaSessionCompat.OO0o0O(parcel);
        // Fields absent from the parcel keep these values: statuses 1, 1 and 1000, time 0 and no
        // entries.
        int secondaryStatus = 1;
        zzaj[] entries = null;
        long time = 0;
        int tertiaryStatus = 1;
        int primaryStatus = 1000;
        // Reading stops at the end position obtained before the loop.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    secondaryStatus = MediaSessionCompat.o00000oo(parcel, header);
                    break;
                case 2:
                    tertiaryStatus = MediaSessionCompat.o00000oo(parcel, header);
                    break;
                case 3:
                    time = MediaSessionCompat.o0oo0o(parcel, header);
                    break;
                case 4:
                    primaryStatus = MediaSessionCompat.o00000oo(parcel, header);
                    break;
                case 5:
                    entries = MediaSessionCompat.oO0OooO0(parcel, header, zzaj.CREATOR);
                    break;
                default:
                    // Ids not listed above go to this branch.
                    MediaSessionCompat.O00Oo00O(parcel, header);
                    break;
            }
        }
        MediaSessionCompat.Oo0o0OO(parcel, end);
        // The constructor takes field 4 first, then fields 1, 2, 3 and 5, so the argument order
        // differs from the field ids.
        return new LocationAvailability(primaryStatus, secondaryStatus, tertiaryStatus, time, entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
