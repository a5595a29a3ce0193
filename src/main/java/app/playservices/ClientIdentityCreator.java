/*
 * Rebuilds a ClientIdentity from a safe-parcel. It validates the object header to get the end
 * offset, then reads fields by id until the parcel reaches that offset. Field 1 is an int and
 * field 2 a string; if either is missing it keeps its default of 0 or null, and unknown ids are
 * skipped.
 */
package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value1 = 0;
        String text2 = null;

        // Reads each field by its safe-parcel field id
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    value1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    text2 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Confirms that reading stopped exactly at the object's end offset before the object is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClientIdentity(value1, text2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
