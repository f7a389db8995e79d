package android.support.v4;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.common.internal.ClientIdentity;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop; fields are read until it.
        int end = MediaSessionCompat.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int i2 = 65535 & readInt;
            if (i2 == 1) {
                i = MediaSessionCompat.readInt(parcel, readInt);
            } else if (i2 != 2) {
                // Unknown field ids are skipped, so parcels carrying extra fields still read.
                MediaSessionCompat.skipUnknownField(parcel, readInt);
            } else {
                str = MediaSessionCompat.createString(parcel, readInt);
            }
        }
        MediaSessionCompat.ensureAtEnd(parcel, end);
        // Absent fields leave the int at 0 and the string null.
        return new ClientIdentity(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClientIdentity[i];
    }
}
