package creator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z_2;

import com.gardenor.app.ui.home.creator.LinkPhoneNumber;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Injection base for the phone-link fragment; the component manager is built lazily and the
 * context wrapper at most once per instance.
 */
public abstract class LinkPhoneNumberComponentBase extends BaseHomeFragment implements S9.b_2 {
    public P9.h_2 componentContextWrapper;
    public boolean contextReady;
    public volatile P9.e_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public LinkPhoneNumberComponentBase() {
    }

    @Override
    public final void L(Activity activity) {
        this.U = true;
        P9.h_2 hiltContextWrapper = this.componentContextWrapper;
        // Re-attaching to a different activity is rejected, because the cached context wrapper
        // would still point at the old one.
        io.sentry.config.b_2.c(hiltContextWrapper == null || P9.e_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentInjected();
        // The injected flag keeps both attach paths from injecting twice when both run.
        if (!this.injected) {
            this.injected = true;
            LinkPhoneNumberComponent component = (LinkPhoneNumberComponent) d();
            LinkPhoneNumber number = (LinkPhoneNumber) this;
            // Only null-checks the component
            component.getClass();
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureComponentInjected();
        if (!this.injected) {
            this.injected = true;
            LinkPhoneNumberComponent component = (LinkPhoneNumberComponent) d();
            LinkPhoneNumber number = (LinkPhoneNumber) this;
            // Only null-checks the component
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater S(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.S(bundle);
        // Inflated views get the wrapped context, so views created by this fragment resolve
        // through its component.
        return onGetLayoutInflater.cloneInContext(new P9.h_2(onGetLayoutInflater, this));
    }

    @Override
    public final z_2.c_2 c() {
        return O9.a_2.a(this, super.c());
    }

    @Override
    public final Object d() {
        // Double-checked locking; componentManager is volatile so other threads see a fully built
        // instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new P9.e_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    public final void ensureComponentInjected() {
        if (this.componentContextWrapper == null) {
            Context superGetContext = super.u();
            this.componentContextWrapper = new P9.h_2(superGetContext, this);
            // contextReady is taken once, when the wrapper is first made, and is not refreshed
            // later.
            this.contextReady = M9.a_2.a(super.u());
        }
    }

    @Override
    public final Context u() {
        // Returns null before attach unless readiness was already recorded; otherwise always hands
        // out the wrapper, never the raw context.
        if (super.u() == null && !this.contextReady) {
            return null;
        }
        ensureComponentInjected();
        return this.componentContextWrapper;
    }

    public LinkPhoneNumberComponentBase(int i) {
        super(i);
    }
}
