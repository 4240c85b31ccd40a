/*
 * Binder interface that delivers one zzpe event per call; a call may throw RemoteException.
 */
package app.db.util;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzpe;

public interface EventListener extends IInterface {
    void onEvent(zzpe event) throws RemoteException;
}
