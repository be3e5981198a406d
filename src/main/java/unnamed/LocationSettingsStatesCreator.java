/*
 * Reads a LocationSettingsStates from a safe-parcel encoded parcel. Six boolean fields with ids 1
 * to 6, each false unless present, are collected in a loop bounded by the end position from the
 * object header. They are then passed to the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * A delegate Creator. Used by {@link LocationSettingsStates} to parse from a {@link Parcel}.
 */
public final class LocationSettingsStatesCreator implements Parcelable.Creator<LocationSettingsStates> {

    @Override
    public final LocationSettingsStates createFromParcel(final Parcel parcel) {
        // i is the end position of this object in the parcel.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        boolean field5 = false;
        boolean field6 = false;
        boolean field3 = false;
        boolean field4 = false;
        boolean field1 = false;
        boolean field2 = false;
        // A repeated id overwrites the earlier value, and a missing one stays false.
        while(parcel.dataPosition() < i) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    field1 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    field2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 3: {
                    field3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    field4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 5: {
                    field5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    field6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                default: {
                    // Any other id has its data stepped over, so the next header is read from the
                    // right position.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Checks that the read position has landed exactly on i.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new LocationSettingsStates(field1, field2, field3, field4, field5, field6);
    }

    @Override  // android.os.Parcelable$Creator
    public final LocationSettingsStates[] newArray(int size) {
        return new LocationSettingsStates[size];
    }
}
