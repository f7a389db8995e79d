/*
 * Rebuilds a LocationSettingsResult from a parcel by reading tagged fields up to the object's end
 * position, keeping the Status and the LocationSettingsStates and handing every other field id to
 * skipUnknownField.
 */
package android.support.v4;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = MediaSessionCompat.validateObjectHeader(parcel);
        Status status = null;
        LocationSettingsStates locationSettingsStates = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits name the field while the full header still goes to the readers,
            // e.g. a header whose low 16 bits are 2 selects the settings states whatever its upper
            // bits hold.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                status = MediaSessionCompat.createParcelable(parcel, header, Status.CREATOR);
            } else if (fieldId != 2) {
                MediaSessionCompat.skipUnknownField(parcel, header);
            } else {
                locationSettingsStates = MediaSessionCompat.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
            }
        }
        MediaSessionCompat.ensureAtEnd(parcel, end);
        // Fields absent from the parcel reach the constructor as null.
        return new LocationSettingsResult(status, locationSettingsStates);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LocationSettingsResult[size];
    }
}
