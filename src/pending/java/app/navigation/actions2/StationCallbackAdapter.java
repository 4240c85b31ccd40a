package app.navigation.actions2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import io.sentry.L_2;
import io.sentry.d1_2;

import p4.g0_2;

/**
 * One adapter serving three callback interfaces; target's type depends on which callback is used,
 * and a wrong pairing fails at the cast.
 */
public final class StationCallbackAdapter implements y9.a_2, d1_2, d5.n_2.a_2 {
    public final Object target;

    /**
     * The options argument is not kept; only the fragment is stored.
     */
    public StationCallbackAdapter(io.sentry.android.fragment.b_2 options, Fragment fragment) {
        this.target = fragment;
    }

    public StationCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void g(ImageView imageView, Object obj) {
        String url = (String) obj;
        Glide.with((View) this.target).load(url).into(imageView);
    }

    @Override
    public void f(L_2 it) {
        Fragment fragment = (Fragment) this.target;
        Intrinsics.checkNotNullParameter(it, "it");
        // Anonymous and local classes have no canonical name, so the simple name is used instead.
        String canonicalName = fragment.getClass().getCanonicalName();
        if (canonicalName == null) {
            canonicalName = fragment.getClass().getSimpleName();
        }
        it.w(canonicalName);
    }

    @Override
    public void invoke(Object obj) {
        ((com.google.android.exoplayer2.v_2.c_2) obj).u(((g0_2) this.target).e);
    }
}
