/*
 * Parcelable creator that rebuilds a zzpe from a parcel. It reads field id 1 as a list of zzpa
 * objects through zzpa.CREATOR and skips other fields. If field 1 is absent, the list passed on
 * stays null.
 */
package app.db.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzpa;
import com.google.android.gms.measurement.internal.zzpe;

import java.util.ArrayList;

public final class TypedListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList = null;
        int l = SafeParcelReader.o(parcel);
        while (parcel.dataPosition() < l) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header give the field id, as in IntArrayCreator.
            char c = (char) readInt;
            if (c != 1) {
                SafeParcelReader.n(parcel, readInt);
            } else {
                arrayList = SafeParcelReader.g(parcel, readInt, zzpa.CREATOR);
            }
        }
        SafeParcelReader.h(parcel, l);
        return new zzpe(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzpe[i];
    }
}
