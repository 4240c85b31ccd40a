/*
 * Has two roles, chosen by the constructor. Built from a Context, it is the process-wide singleton
 * over SignInStorage that loads the default account and can wipe stored sign-in data. Built from a
 * j, it is a credential callback that resumes that object with a result or an error. The storage
 * field holds whichever object was given, and each method casts it, so calling a method meant for
 * the other role throws ClassCastException.
 */
package app.auth.signin;

import kotlin.jvm.internal.Intrinsics;
import X.G_2;
import Na.j;

import android.content.Context;
import android.text.TextUtils;

import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import org.json.JSONException;

public final class GoogleSignInStore implements X.k_2 {

    public static GoogleSignInStore instance;
    public final Object storage;

    public GoogleSignInStore(Context context) {
        this.storage = SignInStorage.getInstance(context);
        ((SignInStorage)this.storage).loadDefaultAccount();

        String account = ((SignInStorage)this.storage).get("defaultGoogleSignInAccount");
        // Stored options are read only when a default account exists; a JSONException while
        // parsing them is ignored, so bad stored options do not stop construction.
        if (!TextUtils.isEmpty(account)) {
            String options = ((SignInStorage)this.storage).get(SignInStorage.keyFor("googleSignInOptions", account));
            if (options != null) {
                try {
                    GoogleSignInOptions.m(options);
                } catch (JSONException e) {}
            }
        }
    }

    public synchronized static GoogleSignInStore getInstance(Context context) {
        // Passing the application context means the singleton never holds on to an Activity.
        return getOrCreate(context.getApplicationContext());
    }

    /**
     * The first caller's context builds the instance; later calls return it and ignore their
     * context argument.
     */
    public synchronized static GoogleSignInStore getOrCreate(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new GoogleSignInStore(context);
        return instance;
    }

    @Override
    public void a(Object e) {
        Intrinsics.checkNotNullParameter((GetCredentialException) e, "e");
        j continuation = (j) this.storage;
        // The object is resumed only when its w() check passes, so a late or repeated callback
        // does nothing.
        if (continuation.w()) {
            continuation.resumeWith(kotlin.b_2.a((Throwable) e));
        }
    }

    @Override
    public void onResult(Object result) {
        Intrinsics.checkNotNullParameter((G_2) result, "result");
        j continuation = (j) this.storage;
        if (continuation.w()) {
            continuation.resumeWith(result);
        }
    }

    public synchronized void clear() {
        SignInStorage store = (SignInStorage) this.storage;
        // The storage lock is held while clearing, so the clear does not interleave with other
        // locked access to the preferences.
        store.lock.lock();
        try {
            store.preferences.edit().clear().apply();
        } finally {
            store.lock.unlock();
        }
    }

    public GoogleSignInStore(j continuation) {
        this.storage = continuation;
    }
}
