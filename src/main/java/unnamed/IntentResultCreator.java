/*
 * Parcelable creator that rebuilds a zaa object from a safe-parcel layout. The object header gives
 * the end position, fields are read by id until that position is reached, and the result is built
 * from the version code, result code and intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

public final class IntentResultCreator implements Parcelable.Creator<zaa> {
    @Override
    public final zaa createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Intent intent = null;
        int resultCode = 0;
        // Field id 1 is versionCode, 2 is resultCode and 3 is an Intent read through
        // Intent.CREATOR; unknown ids are skipped rather than rejected. Absent fields keep their
        // defaults of 0, 0 and null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                } else {
                    resultCode = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zaa(versionCode, resultCode, intent);
    }

    @Override
    public final zaa[] newArray(int i) {
        return new zaa[i];
    }
}
