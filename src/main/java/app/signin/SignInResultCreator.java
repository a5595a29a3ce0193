/*
 * Rebuilds a zag from a safe-parcel encoded Parcel. After the object header is validated, each
 * field header is read and dispatched by id until the position reaches the bound the header check
 * returned. Id 1 is read as a string list, id 2 as a string, and any other id is skipped. Fields
 * absent from the parcel stay null.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class SignInResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        int start = SafeParcelReader.validateObjectHeader(source);
        ArrayList<String> strings = null;
        String receiveOfferFrom = null;

        while (source.dataPosition() < start) {
            int value = SafeParcelReader.readHeader(source);
            int fieldId = SafeParcelReader.getFieldId(value);

            switch (fieldId) {
                case 1:
                    strings = SafeParcelReader.createStringList(source, value);
                    break;

                case 2:
                    receiveOfferFrom = SafeParcelReader.createString(source, value);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(source, value);
                    break;
            }
        }

        // Throws unless reading stopped exactly at the bound, which catches a malformed field
        // length.
        SafeParcelReader.ensureAtEnd(source, start);

        return new zag(strings, receiveOfferFrom);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as zag so that array reads from a Parcel get the right element type.
        return new zag[size];
    }
}
