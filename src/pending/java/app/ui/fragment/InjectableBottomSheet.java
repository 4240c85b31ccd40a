package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z_2;

import com.gardenor.app.ui.home.settings.library.BajaStoreSheet;

import components.GeneratedComponentManager;
import contextfix.ContextCheck;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import viewmodels.HiltViewModelFactory;

/**
 * Supplies the Hilt component and context wrapper for BajaStoreSheet. The casts below assume that
 * every subclass is a BajaStoreSheet.
 */
public abstract class InjectableBottomSheet extends com.google.android.material.bottomsheet.c_2 implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextInitialized;
    public HiltContextWrapper componentContext;

    public InjectableBottomSheet() {
    }

    public InjectableBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void L(Activity activity) {
        this.U = true;
        HiltContextWrapper componentContext = this.componentContext;
        // Reattaching to a different activity fails this check. The wrapped context would
        // otherwise keep pointing at the old activity.
        boolean validContext = componentContext == null || ComponentManager.findActivity(componentContext) == activity;
        io.sentry.config.b_2.c(validContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The injected flag guards both attach paths, so injection runs once even though both may
        // be called.
        if (!this.injected) {
            this.injected = true;
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) generatedComponent();
            BajaStoreSheet sheet = (BajaStoreSheet) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) generatedComponent();
            BajaStoreSheet sheet = (BajaStoreSheet) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater S(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.S(savedInstanceState);
        // Wraps the inflater so that views inflated here see the Hilt context.
        return baseInflater.cloneInContext(new HiltContextWrapper(baseInflater, this));
    }

    @Override
    public final z_2.c_2 c() {
        return HiltViewModelFactory.create(this, super.c());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field makes sure only one ComponentManager is ever
        // created.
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
     * Builds the wrapper once, from the base context present at that moment.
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
        // Returns null before attach, unless ContextCheck reported itself disabled.
        if (super.u() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
