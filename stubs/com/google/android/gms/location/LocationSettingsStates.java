package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the location service's settings states: whether GPS and network location are usable, parcelled plainly. */
public final class LocationSettingsStates implements Parcelable {
    public final boolean gpsUsable;
    public final boolean networkLocationUsable;

    public LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only two flags are written, as ints in field order; the real class carries more flags,
        // presence and BLE among them, so its parcels differ.
        parcel.writeInt(gpsUsable ? 1 : 0);
        parcel.writeInt(networkLocationUsable ? 1 : 0);
    }

    public static final Creator<LocationSettingsStates> CREATOR = new Creator<LocationSettingsStates>() {
        @Override
        public LocationSettingsStates createFromParcel(Parcel parcel) {
            return new LocationSettingsStates(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public LocationSettingsStates[] newArray(int size) {
            return new LocationSettingsStates[size];
        }
    };
}
