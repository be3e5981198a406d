/*
 * Rebuilds a LocationRequest from a parcel in the safe-parcel layout. After the object header
 * gives the end position, it reads one field header at a time, stores the value by field id and
 * skips ids it does not know. It then checks that reading stopped at the end. Fields missing from
 * the parcel keep the defaults set before the loop, and a repeated id overwrites the earlier
 * value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.internal.location.zze;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position just past this object's data, and the loop must not read beyond it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // When field 16 is missing, the request gets an empty WorkSource rather than null.
        WorkSource workSource = new WorkSource();
        zze field17 = null;
        boolean field9 = false;
        boolean field15 = false;
        int field12 = 0;
        int field13 = 0;
        long field11 = -1L;
        float field7 = 0.0f;
        // Integer.MAX_VALUE and, below it, Long.MAX_VALUE are the defaults for fields 6, 5 and 10.
        int field6 = 2147483647;
        long field5 = 9223372036854775807L;
        long field10 = 9223372036854775807L;
        long field8 = 0;
        long field3 = 600000;
        long field2 = 3600000;
        // These starting values are used only when their ids are missing. For example, a parcel
        // with only field 1 still gives field2 = 3600000 and field3 = 600000.
        int field1 = 102;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 4 and 14 have no case, so they are skipped like any unknown id.
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    field2 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 3: {
                    field3 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 5: {
                    field5 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 6: {
                    field6 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 7: {
                    field7 = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 9: {
                    field9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 10: {
                    field10 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 11: {
                    field11 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 12: {
                    field12 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 13: {
                    field13 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 15: {
                    field15 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 16: {
                    workSource = (WorkSource) SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                    break;
                }
                case 17: {
                    field17 = (zze) SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                    break;
                }
                // Case 8 comes after 17, but the order of cases in a switch does not matter.
                case 8: {
                    field8 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Checks that the read position has landed exactly on end after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order is not the id order: field8 comes fourth, before field5 and
        // field10.
        return new LocationRequest(field1, field2, field3, field8, field5, field10, field6, field7, field9, field11, field12, field13, field15, workSource, field17);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives a typed array for the Parcelable machinery.
        return new LocationRequest[size];
    }
}
