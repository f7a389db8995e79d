/*
 * Rebuilds a ClientIdentity from a parcel by reading tagged fields up to the end position given by
 * the object header. Field 1 is the uid and field 2 is the package name, and they keep their
 * defaults of 0 and null when absent.
 */
package android.support.v4;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.common.internal.ClientIdentity;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = MediaSessionCompat.validateObjectHeader(parcel);
        int uid = 0;
        String packageName = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                uid = MediaSessionCompat.readInt(parcel, header);
            } else if (fieldId != 2) {
                // Fields with other ids are skipped so their data does not break the reading of
                // later fields.
                MediaSessionCompat.skipUnknownField(parcel, header);
            } else {
                packageName = MediaSessionCompat.createString(parcel, header);
            }
        }
        MediaSessionCompat.ensureAtEnd(parcel, end);
        return new ClientIdentity(uid, packageName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
