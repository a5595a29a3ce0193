/*
 * Rebuilds a ConnectionTelemetryConfiguration from a safe-parcel, reading fields by id until the
 * end offset from the object header. Field 1 is a nested RootTelemetryConfiguration, 2 and 3 are
 * booleans, 4 and 6 are int arrays, and 5 is an int. They go to the constructor as root, 2, 3, 4,
 * 5, 6, so field 5 comes after the first array.
 */
package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields are false for the booleans, 0 for the int, and null for the
        // nested config and both arrays.
        boolean flag2 = false;
        boolean flag3 = false;
        int value5 = 0;
        RootTelemetryConfiguration rootConfig = null;
        int[] array4 = null;
        int[] array6 = null;

        // Reads each field by its safe-parcel field id
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The nested object is decoded inline with its own CREATOR, so its fields are
                    // read by RootTelemetryConfigurationCreator's rules inside this field.
                    rootConfig = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flag3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    array4 = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    value5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    array6 = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    // Skipping ids it does not know lets a parcel carrying extra fields still be
                    // read, with those fields ignored.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Checks that the loop ended exactly at the end offset before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionTelemetryConfiguration(rootConfig, flag2, flag3, array4, value5, array6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionTelemetryConfiguration[size];
    }
}
