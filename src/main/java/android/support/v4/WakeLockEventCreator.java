/*
 * Rebuilds a WakeLockEvent from a parcel by reading tagged fields up to the object's end position,
 * then passing every collected value to the WakeLockEvent constructor. Fields the parcel omits
 * keep their defaults of 0, 0.0f, false or null.
 */
package android.support.v4;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below and is handed to ensureAtEnd once the
        // loop finishes.
        int end = MediaSessionCompat.validateObjectHeader(parcel);
        long timeMillis = 0;
        long elapsedRealtime = 0;
        long timeout = 0;
        String wakeLockName = null;
        ArrayList<String> callingPackages = null;
        String eventKey = null;
        String secondaryWakeLockName = null;
        String hostPackage = null;
        String codePackage = null;
        int versionCode = 0;
        int eventType = 0;
        int wakeLockType = 0;
        int deviceState = 0;
        float beginPowerPercentage = 0.0f;
        boolean acquiredWithTimeout = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits pick the field while the full header goes to each reader, e.g. a
            // header whose low 16 bits are 15 reads a float into beginPowerPercentage. Any id not
            // listed, such as 3, 7 or 9, goes to skipUnknownField, and a repeated id keeps the
            // last value read.
            switch (65535 & header) {
                case 1:
                    versionCode = MediaSessionCompat.readInt(parcel, header);
                    break;
                case 2:
                    timeMillis = MediaSessionCompat.readLong(parcel, header);
                    break;
                case 4:
                    wakeLockName = MediaSessionCompat.createString(parcel, header);
                    break;
                case 5:
                    wakeLockType = MediaSessionCompat.readInt(parcel, header);
                    break;
                case 6:
                    callingPackages = MediaSessionCompat.createStringList(parcel, header);
                    break;
                case 8:
                    elapsedRealtime = MediaSessionCompat.readLong(parcel, header);
                    break;
                case 10:
                    secondaryWakeLockName = MediaSessionCompat.createString(parcel, header);
                    break;
                case 11:
                    eventType = MediaSessionCompat.readInt(parcel, header);
                    break;
                case 12:
                    eventKey = MediaSessionCompat.createString(parcel, header);
                    break;
                case 13:
                    hostPackage = MediaSessionCompat.createString(parcel, header);
                    break;
                case 14:
                    deviceState = MediaSessionCompat.readInt(parcel, header);
                    break;
                case 15:
                    beginPowerPercentage = MediaSessionCompat.readFloat(parcel, header);
                    break;
                case 16:
                    timeout = MediaSessionCompat.readLong(parcel, header);
                    break;
                case 17:
                    codePackage = MediaSessionCompat.createString(parcel, header);
                    break;
                case 18:
                    acquiredWithTimeout = MediaSessionCompat.readBoolean(parcel, header);
                    break;
                default:
                    MediaSessionCompat.skipUnknownField(parcel, header);
                    break;
            }
        }
        MediaSessionCompat.ensureAtEnd(parcel, end);
        // Argument order follows the constructor, not field-id order: eventType (field 11) comes
        // third and elapsedRealtime (field 8) eighth, so this list must stay in step with the
        // constructor's parameter order.
        return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, secondaryWakeLockName, hostPackage, beginPowerPercentage, timeout, codePackage, acquiredWithTimeout);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns a typed WakeLockEvent array of the requested size, with every slot null.
        return new WakeLockEvent[size];
    }
}
