package app.feed.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z_2;

import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.utils.base.BaseHomeFragment;

import component.ComponentHolder;

import contexts.ContextCheck;

import factories.ViewModelFactories;

import managers.ComponentManager;
import managers.HiltContextWrapper;

/**
 * Base for Feed that lazily creates its component and wraps its context so injection sees the
 * fragment scope.
 */
public abstract class HiltBaseFeedFragment extends BaseHomeFragment implements ComponentHolder {
    public HiltContextWrapper componentContext;
    public boolean contextReady;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFeedFragment() {
    }

    public HiltBaseFeedFragment(int i) {
        super(i);
    }

    @Override // component.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field keeps a partly built manager from being seen
        // by another thread.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context context = super.u();
            componentContext = new HiltContextWrapper(context, this);
            // The readiness flag is taken once, when the wrapper is first built.
            contextReady = ContextCheck.isReady(super.u());
        }
    }

    @Override
    public final Context u() {
        // Returns null only when no base context exists and the context was never marked ready.
        if (super.u() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final z_2.c_2 c() {
        return ViewModelFactories.forFragment(this, super.c());
    }

    @Override
    public final void L(Activity activity) {
        boolean z = true;
        this.U = true;
        HiltContextWrapper contextWrapper = this.componentContext;
        // A wrapper built for one activity must not be reused with another; re-attaching to a
        // different activity fails the check.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        io.sentry.config.b_2.c(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag makes the injection step run once even though both attach callbacks reach it.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into Feed; only the component and the fragment type are checked.
            FeedHiltEntryPoint entryPoint = (FeedHiltEntryPoint) generatedComponent();
            // Casting confirms this base class is used only by Feed.
            Feed feed = (Feed) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FeedHiltEntryPoint entryPoint = (FeedHiltEntryPoint) generatedComponent();
            Feed feed = (Feed) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater S(Bundle bundle) {
        LayoutInflater n = super.S(bundle);
        // Inflated views get the wrapped context so they resolve the same component as the
        // fragment.
        return n.cloneInContext(new HiltContextWrapper(n, this));
    }
}
