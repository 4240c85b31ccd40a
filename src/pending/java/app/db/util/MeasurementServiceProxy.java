/*
 * Client-side stubs for a remote measurement interface. Every method after the constructor fills
 * the parcel from s1() with its arguments in a fixed order and passes it, with an integer
 * transaction code, to t1 or u1. Methods that return a value call t1, read a string, byte array,
 * typed list or single object from the returned parcel, and recycle it before returning. The other
 * methods call u1 and return nothing. The write order and each code must match what the receiving
 * side reads, so reordering writes or changing a number breaks the call. The class declares no
 * fields and keeps no state of its own.
 */
package app.db.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy for the measurement service; each method writes arguments in a fixed order and
 * sends a transaction code.
 */
public final class MeasurementServiceProxy extends J_2 implements MeasurementServiceInterface {
    /**
     * Hands the binder and the fully qualified interface descriptor to the superclass, whose
     * inherited helpers every method below goes through.
     */
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final String getAppInstanceId(zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzrVar);
        // Transaction 11 waits for a reply; the reply parcel must be recycled after reading.
        Parcel t1 = t1(s1, 11);
        String string = t1.readString();
        t1.recycle();
        return string;
    }

    /**
     * Sends zzr, then the bundle, then the callback under code 31. The callback is written with
     * L_2.d rather than L_2.c, the same split used for the listener in uploadBatches.
     */
    @Override
    public final void executeEventBundle(zzr zzrVar, Bundle bundle, EventCallback2 triggerUriCallback) {
        Parcel s1 = s1();
        L_2.c(s1, zzrVar);
        L_2.c(s1, bundle);
        L_2.d(s1, triggerUriCallback);
        // Calls without a reply parcel, like this one, return no result.
        u1(s1, 31);
    }

    /**
     * Writes two strings, the flag and zzr under code 14, and rebuilds the reply as a list of zzqb
     * through its CREATOR. queryUserProperties differs: it uses code 15, sends no zzr and puts the
     * flag last.
     */
    @Override
    public final List getUserProperties(String str, String str2, boolean z, zzr zzrVar) {
        Parcel s1 = s1();
        s1.writeString(str);
        s1.writeString(str2);
        ClassLoader classLoader = L_2.a;
        // Booleans travel as an int, 1 for true and 0 for false.
        s1.writeInt(z ? 1 : 0);
        L_2.c(s1, zzrVar);
        Parcel t1 = t1(s1, 14);
        ArrayList createTypedArrayList = t1.createTypedArrayList(zzqb.CREATOR);
        t1.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setConditionalUserProperty(String str, String str2, String str3, long j) {
        Parcel s1 = s1();
        // The long is written before the strings; the receiver reads the same order, so it must
        // not be reordered.
        s1.writeLong(j);
        s1.writeString(str);
        s1.writeString(str2);
        s1.writeString(str3);
        u1(s1, 10);
    }

    /**
     * Code 9 replies with raw bytes, which createByteArray reads into a new array, or null if the
     * reply recorded a null array.
     */
    @Override
    public final byte[] getEventPayload(zzbh zzbhVar, String str) {
        Parcel s1 = s1();
        L_2.c(s1, zzbhVar);
        s1.writeString(str);
        Parcel t1 = t1(s1, 9);
        byte[] createByteArray = t1.createByteArray();
        t1.recycle();
        return createByteArray;
    }

    @Override
    public final void registerEventListener(zzai zzaiVar, zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzaiVar);
        L_2.c(s1, zzrVar);
        u1(s1, 12);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, bundle);
        L_2.c(s1, zzrVar);
        u1(s1, 19);
    }

    /**
     * Code 2 sends a zzqb value, the same type the list queries decode, followed by zzr.
     */
    @Override
    public final void setUserProperty(zzqb zzqbVar, zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzqbVar);
        L_2.c(s1, zzrVar);
        u1(s1, 2);
    }

    @Override
    public final void resetAnalyticsData(zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzrVar);
        u1(s1, 25);
    }

    /**
     * Code 29 takes zzr, zzpc and the listener in that order. As with the callback in
     * executeEventBundle, the listener goes through L_2.d.
     */
    @Override
    public final void uploadBatches(zzr zzrVar, zzpc zzpcVar, EventListener eventListener) {
        Parcel s1 = s1();
        L_2.c(s1, zzrVar);
        L_2.c(s1, zzpcVar);
        L_2.d(s1, eventListener);
        u1(s1, 29);
    }

    /**
     * Code 17 sends three strings and no zzr, and decodes the reply as zzai items, the same
     * element type that getConditionalUserPropertiesForApp returns.
     */
    @Override
    public final List getConditionalUserProperties(String str, String str2, String str3) {
        Parcel s1 = s1();
        // The first string argument is always sent as null, whatever is passed in.
        s1.writeString(null);
        s1.writeString(str2);
        s1.writeString(str3);
        Parcel t1 = t1(s1, 17);
        ArrayList createTypedArrayList = t1.createTypedArrayList(zzai.CREATOR);
        t1.recycle();
        return createTypedArrayList;
    }

    /**
     * This method uses code 27 and endSession uses 26, so the numbers run opposite to the
     * begin/end naming. Check the number itself rather than assuming a sequence.
     */
    @Override
    public final void beginSession(zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzrVar);
        u1(s1, 27);
    }

    @Override
    public final void endSession(zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzrVar);
        u1(s1, 26);
    }

    @Override
    public final void registerEventInterceptor(zzr zzrVar, zzag zzagVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzrVar);
        L_2.c(s1, zzagVar);
        u1(s1, 30);
    }

    @Override
    public final zzap getSessionInfo(zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzrVar);
        Parcel t1 = t1(s1, 21);
        // The reply may carry a null marker, in which case the result is null.
        zzap zzapVar = (zzap) L_2.a(t1, zzap.CREATOR);
        t1.recycle();
        return zzapVar;
    }

    @Override
    public final void setConsentDefaults(zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzrVar);
        u1(s1, 20);
    }

    /**
     * Code 16 identifies the app with zzr after the two strings, where code 17 instead leads with
     * a string.
     */
    @Override
    public final List getConditionalUserPropertiesForApp(String str, String str2, zzr zzrVar) {
        Parcel s1 = s1();
        s1.writeString(str);
        s1.writeString(str2);
        L_2.c(s1, zzrVar);
        Parcel t1 = t1(s1, 16);
        ArrayList createTypedArrayList = t1.createTypedArrayList(zzai.CREATOR);
        t1.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void initializeForApp(zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzrVar);
        u1(s1, 6);
    }

    @Override
    public final List queryUserProperties(String str, String str2, String str3, boolean z) {
        Parcel s1 = s1();
        // As above, the first string argument is always written as null.
        s1.writeString(null);
        s1.writeString(str2);
        s1.writeString(str3);
        ClassLoader classLoader = L_2.a;
        s1.writeInt(z ? 1 : 0);
        Parcel t1 = t1(s1, 15);
        ArrayList createTypedArrayList = t1.createTypedArrayList(zzqb.CREATOR);
        t1.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void clearStorage(zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzrVar);
        u1(s1, 18);
    }

    @Override
    public final void onAppStart(zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzrVar);
        u1(s1, 4);
    }

    /**
     * Code 1, the lowest used here, sends the zzbh event ahead of zzr. getEventPayload sends the
     * same zzbh type with a string under code 9 and waits for bytes.
     */
    @Override
    public final void logBatchEvent(zzbh zzbhVar, zzr zzrVar) {
        Parcel s1 = s1();
        L_2.c(s1, zzbhVar);
        L_2.c(s1, zzrVar);
        u1(s1, 1);
    }
}
