/*
 * Parcelable creator that rebuilds a zzpc from a parcel holding one integer-list field with id 1,
 * skipping any other fields.
 */
package app.db.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzpc;

import java.util.ArrayList;

public final class IntArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList = null;
        int l = SafeParcelReader.o(parcel);
        while (parcel.dataPosition() < l) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example, a
            // header of 0x00080001 gives 1.
            char c = (char) readInt;
            if (c != 1) {
                SafeParcelReader.n(parcel, readInt);
            } else {
                // field 1 holds an int list; an empty field yields null
                int readInt2 = SafeParcelReader.m(parcel, readInt);
                int dataPosition = parcel.dataPosition();
                if (readInt2 != 0) {
                    arrayList = new ArrayList();
                    int readInt3 = parcel.readInt();
                    // readInt3 is the element count written before the values, and each value is
                    // boxed into the list.
                    for (int i = 0; i < readInt3; i++) {
                        arrayList.add(Integer.valueOf(parcel.readInt()));
                    }
                    // Jumps to the field start plus the value from m, so any bytes after the
                    // listed ints are skipped. A repeated field 1 replaces the earlier list.
                    parcel.setDataPosition(dataPosition + readInt2);
                } else {
                    arrayList = null;
                }
            }
        }
        SafeParcelReader.h(parcel, l);
        return new zzpc(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzpc[i];
    }
}
