package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z_2;

import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.utils.base.BaseHomeFragment;

import components.GeneratedComponentManager;
import contextfix.ContextCheck;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import viewmodels.HiltViewModelFactory;

/**
 * Does the same Hilt setup as InjectableBottomSheet, for Library. The casts assume that every
 * subclass is a Library.
 */
public abstract class InjectableHomeFragment extends BaseHomeFragment implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextInitialized;
    public HiltContextWrapper componentContext;

    public InjectableHomeFragment() {
    }

    public InjectableHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void L(Activity activity) {
        this.U = true;
        HiltContextWrapper componentContext = this.componentContext;
        // Fails if the fragment is reattached to another activity while the first wrapper still
        // exists.
        boolean validContext = componentContext == null || ComponentManager.findActivity(componentContext) == activity;
        io.sentry.config.b_2.c(validContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag makes injection happen once across L and M.
        if (!this.injected) {
            this.injected = true;
            LibraryEntryPoint entryPoint = (LibraryEntryPoint) generatedComponent();
            Library library = (Library) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            LibraryEntryPoint entryPoint = (LibraryEntryPoint) generatedComponent();
            Library library = (Library) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater S(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.S(savedInstanceState);
        // Inflated views get the Hilt-wrapped context.
        return baseInflater.cloneInContext(new HiltContextWrapper(baseInflater, this));
    }

    @Override
    public final z_2.c_2 c() {
        return HiltViewModelFactory.create(this, super.c());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates one ComponentManager at most.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The wrapper is created once and keeps the first base context.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context base = super.u();
            this.componentContext = new HiltContextWrapper(base, this);
            this.contextInitialized = ContextCheck.isDisabled(super.u());
        }
    }

    @Override
    public final Context u() {
        // Reports no context before attach, unless ContextCheck is disabled.
        if (super.u() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
