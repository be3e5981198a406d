/*
 * Rebuilds a zzva from a parcel laid out as a header followed by tagged fields. It reads the end
 * position first, then loops over field headers and stores each value by its field id, 1 to 7.
 * After checking that the loop stopped at the end, it passes all seven values to the constructor,
 * and any field not present stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzux;
import com.google.android.gms.internal.mlkit_vision_barcode.zzva;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzve;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvf;

public final class BarcodeResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and it bounds the loop
        // below.
        int end = ParcelReader.validateObjectHeader(parcel);
        zzve details = null;
        String firstText = null;
        String secondText = null;
        zzvf[] firstItems = null;
        zzvc[] secondItems = null;
        String[] texts = null;
        zzux[] thirdItems = null;
        // Fields may come in any order. A repeated id overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    details = (zzve) ParcelReader.createParcelable(parcel, header, zzve.CREATOR);
                    break;
                case 2:
                    firstText = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondText = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    firstItems = (zzvf[]) ParcelReader.createTypedArray(parcel, header, zzvf.CREATOR);
                    break;
                case 5:
                    secondItems = (zzvc[]) ParcelReader.createTypedArray(parcel, header, zzvc.CREATOR);
                    break;
                case 6:
                    texts = ParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    thirdItems = (zzux[]) ParcelReader.createTypedArray(parcel, header, zzux.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their header length, so the fields after them are
                    // still read in step.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading finished exactly at end, so no field overran the object.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzva(details, firstText, secondText, firstItems, secondItems, texts, thirdItems);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzva[size];
    }
}
