/*
 * Rebuilds a RootTelemetryConfiguration from a safe-parcel, reading fields by id until the end
 * offset taken from the object header. Ids 1, 4 and 5 are ints, and 2 and 3 are booleans; all five
 * go to the constructor in id order. Absent fields stay 0 or false, and unknown ids are skipped.
 */
package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value1 = 0;
        boolean flag2 = false;
        boolean flag3 = false;
        int value4 = 0;
        int value5 = 0;

        // Reads each field by its safe-parcel field id
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    value1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flag3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    value4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    value5 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // For example, a parcel holding only field 4 with value 7 yields a config built as (0,
        // false, false, 7, 0).
        return new RootTelemetryConfiguration(value1, flag2, flag3, value4, value5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RootTelemetryConfiguration[size];
    }
}
