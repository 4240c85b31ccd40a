// Piece of StationCallbackAdapter.java: the sentry fragment-lifecycle and ExoPlayer listener roles (its second constructor, f and invoke) of StationCallbackAdapter,
// whose targets (io.sentry.L_2/d1_2 (shrunk Sentry internals), p4.g0_2 and com.google.android.exoplayer2.v_2.c_2 (shrunk ExoPlayer internals) that no file holds; the station screen uses the image loader role only) are not in the build yet. Each case goes back into the switch of
// StationCallbackAdapter with its screen, together with the imports it uses; then this file is deleted.

// imports
import io.sentry.L_2;
import io.sentry.d1_2;
import p4.g0_2;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

    /**
     * The options argument is not kept; only the fragment is stored.
     */
    public StationCallbackAdapter(io.sentry.android.fragment.b_2 options, Fragment fragment) {
        // Only the fragment is kept, in the target field that f casts back to Fragment.
        this.target = fragment;
    }

    @Override
    public void f(L_2 it) {
        Fragment fragment = (Fragment) this.target;
        // The fragment cast comes first, so a target of another type throws ClassCastException
        // even before a null it is reported.
        Intrinsics.checkNotNullParameter(it, "it");
        // Anonymous and local classes have no canonical name, so the simple name is used instead.
        String canonicalName = fragment.getClass().getCanonicalName();
        // Example: a named top-level class a.b.StationScreen yields "a.b.StationScreen", while a
        // local class falls back to its bare simple name with no package.
        if (canonicalName == null) {
            canonicalName = fragment.getClass().getSimpleName();
        }
        // The name passed on is never null, since getSimpleName returns a value for every class.
        it.w(canonicalName);
    }

    @Override
    public void invoke(Object obj) {
        ((com.google.android.exoplayer2.v_2.c_2) obj).u(((g0_2) this.target).e);
    }
