/*
 * Rebuilds a zzi from a safe parcel. After validating the header and finding the end position, it
 * reads fields until that end: field 2 as an int and field 3 as a string array, skipping any other
 * field. Missing fields default to 0 and null. ensureAtEnd then checks that reading stopped at the
 * expected end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzi;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] values = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                value = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                values = SafeParcelReader.createStringArray(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzi(value, values);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzi[size];
    }
}
