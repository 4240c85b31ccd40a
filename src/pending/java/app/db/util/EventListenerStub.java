/*
 * Receiving side of EventListener. s1 handles code 2 by reading a zzpe from the incoming parcel,
 * calling L_2.b on that parcel and passing the event to onEvent. It returns false for every other
 * code.
 */
package app.db.util;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzpe;

public abstract class EventListenerStub extends com.google.android.gms.internal.measurement.K_2 implements EventListener {
    public EventListenerStub(String str) {
        super(str);
    }

    @Override
    public final boolean s1(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            zzpe event = (zzpe) com.google.android.gms.internal.measurement.L_2.a(parcel, zzpe.CREATOR);
            com.google.android.gms.internal.measurement.L_2.b(parcel);
            // Assumes the concrete subclass is EventListenerImpl; any other subclass throws
            // ClassCastException on code 2.
            EventListenerImpl listener = (EventListenerImpl) this;
            listener.onEvent(event);
            return true;
        }
        return false;
    }
}
