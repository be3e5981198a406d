/*
 * Parses a SleepClassifyEvent from a safe-parcel encoded parcel. The object header gives the end
 * position, then each field header is read and its value stored by id: eight ints and one boolean
 * under id 8, with unknown ids skipped. Missing fields stay 0 or false, and a repeated id
 * overwrites the earlier value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * A delegate Creator. Used by {@link SleepClassifyEvent} to parse from a {@link Parcel}.
 */
public final class SleepClassifyEventCreator implements Parcelable.Creator<SleepClassifyEvent> {

    @Override
    public final SleepClassifyEvent createFromParcel(final Parcel parcel) {
        // i is the position just past this object's data.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        boolean field8 = false;
        int field9 = 0;
        // Loops until the read position reaches i, one field per pass.
        while(parcel.dataPosition() < i) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    field5 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 6: {
                    field6 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 7: {
                    field7 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 8: {
                    // Id 8 is the only boolean; every other id here is read as an int.
                    field8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 9: {
                    field9 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    // Skips the data of any other id so the next header lines up.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Checks that the read position has landed exactly on i.
        SafeParcelReader.ensureAtEnd(parcel, i);
        // Values are passed in id order, 1 to 9.
        return new SleepClassifyEvent(field1, field2, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override  // android.os.Parcelable$Creator
    public final SleepClassifyEvent[] newArray(int size) {
        return new SleepClassifyEvent[size];
    }
}
