package app.playlist.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z_2;

import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Playlist screens extend this. It builds the wrapped context and component once per instance and
 * runs the injection step only once, whichever attach callback fires first.
 */
public abstract class HiltPlaylistFragment extends BaseHomeFragment implements S9.b_2 {

    public P9.h_2 componentContext;
    public boolean wrapperContextReady;
    public volatile P9.e_2 componentManager;
    /**
     * Guards the one-time creation of componentManager in d().
     */
    public final Object componentLock;
    public boolean injected;

    public HiltPlaylistFragment() {
        componentLock = new Object();
        injected = false;
    }

    public HiltPlaylistFragment(int layoutId) {
        super(layoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void L(Activity activity) {
        U = true;
        // componentContext is built once and never replaced, so attaching again to a different
        // activity is rejected here.
        io.sentry.config.b_2.c(componentContext == null || P9.e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Both attach callbacks reach this point. The flag keeps the injection step to a single
        // run.
        if (!injected) {
            injected = true;
            ((PlaylistFragmentInjector) d()).getClass();
            Playlist playlist = (Playlist) this;
        }
    }

    @Override
    public final Context u() {
        // Before attach, with no ready wrapper, return null instead of wrapping a missing base
        // context.
        if (super.u() == null && !wrapperContextReady) {
            return null;
        }
        inject();
        return componentContext;
    }

    // Creates the wrapped component context once a base context is available.
    public final void inject() {
        // Only the first call builds the wrapper. Later calls keep it.
        if (componentContext == null) {
            componentContext = new P9.h_2(super.u(), this);
            wrapperContextReady = M9.a_2.a(super.u());
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        inject();
        if (!injected) {
            injected = true;
            ((PlaylistFragmentInjector) d()).getClass();
            Playlist playlist = (Playlist) this;
        }
    }

    @Override
    public final Object d() {
        // Double-checked creation. The volatile field makes the finished instance visible to other
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new P9.e_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final z_2.c_2 c() {
        return O9.a_2.a(this, super.c());
    }

    @Override
    public final LayoutInflater S(Bundle bundle) {
        LayoutInflater inflater = super.S(bundle);
        // Views inflated by this fragment get the wrapped context, not the plain one.
        return inflater.cloneInContext(new P9.h_2(inflater, this));
    }
}
