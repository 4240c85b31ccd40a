/*
 * Caller-side EventListener built on a binder and an interface string. onEvent takes a parcel from
 * the inherited s1, writes the event into it with L_2.c, and passes the parcel to the inherited
 * v1.
 */
package app.db.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzpe;

public final class EventListenerProxy extends com.google.android.gms.internal.measurement.J_2 implements EventListener{
    public EventListenerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override // app.db.util.EventListener
    public final void onEvent(zzpe event) throws RemoteException {
        Parcel parcel = s1();
        com.google.android.gms.internal.measurement.L_2.c(parcel, event);
        v1(parcel);
    }
}
