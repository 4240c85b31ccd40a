/*
 * Reports a failed credential request back through a HiddenActivity. The failure becomes an error
 * type string and a message built from the exception, and both are passed with the activity's
 * result receiver to the activity's a method.
 */
package app.navigation;

import android.os.ResultReceiver;

import androidx.credentials.playservices.HiddenActivity;

import app.credentials.CredentialErrorCodes;
import app.tasks.FailureListener;

import com.google.android.gms.common.api.ApiException;
import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialErrorCallback implements NavigationBarView.b_2, FailureListener {
    public final Object activity;

    public CredentialErrorCallback(Object obj) {
        this.activity = obj;
    }

    @Override // app.tasks.FailureListener
    public void onFailure(Exception exc) {
        int i = HiddenActivity.c;
        // GET_NO_CREDENTIALS is the default; only an ApiException whose a.a value is in
        // INTERRUPTED_CODES switches it to GET_INTERRUPTED.
        String str = "GET_NO_CREDENTIALS";
        if (exc instanceof ApiException) {
            CredentialErrorCodes.INSTANCE.getClass();
            if (CredentialErrorCodes.INTERRUPTED_CODES.contains(((ApiException) exc).a.a)) {
                str = "GET_INTERRUPTED";
            }
        }
        HiddenActivity hiddenActivity = (HiddenActivity) this.activity;
        ResultReceiver resultReceiver = hiddenActivity.a;
        // The activity must already hold a result receiver, or this check throws before anything
        // is reported.
        Intrinsics.checkNotNull(resultReceiver);
        hiddenActivity.a(resultReceiver, str, "During begin sign in, failure response from one tap: " + exc.getMessage());
    }
}
