package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.utils.base.BaseHomeFragment;

import componentmanager.GeneratedComponentManager;

import contextcheck.ContextCheck;

import fragmentcomponents.ComponentManager;
import fragmentcomponents.HiltContextWrapper;

import viewmodelfactory.HiltViewModelFactory;

/**
 * Caches the generated component and wraps the context so injection uses this fragment's
 * component.
 */
public abstract class HiltFragment extends BaseHomeFragment implements GeneratedComponentManager {

   public volatile ComponentManager componentCache;

   public final Object componentLock = new Object();

   public HiltContextWrapper componentManager;

   public boolean contextInjected;

   public boolean injectionDone = false;

   public HiltFragment() {
   }

   public HiltFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void L(Activity activity) {
      U = true;
      HiltContextWrapper wrapper = this.componentManager;
      // Attaching to a different activity than the wrapped context fails, since the fragment must
      // not be retained.
      io.sentry.config.b_2.c(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectComponent();
      // Both attach paths can run, so the flag keeps injection to the first.
      if (!this.injectionDone) {
         this.injectionDone = true;
         HiltComponent component = (HiltComponent)this.generatedComponent();
         AddCaption caption = (AddCaption)this;
         component.getClass();
      }
   }

   @Override
   public final void M(Context context) {
      super.M(context);
      this.injectComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         HiltComponent component = (HiltComponent)this.generatedComponent();
         AddCaption caption = (AddCaption)this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater S(Bundle bundle) {
      LayoutInflater inflater = super.S(bundle);
      HiltContextWrapper wrapper = new HiltContextWrapper(inflater, this);
      // The inflater is cloned with the wrapping context so inflated views resolve the fragment's
      // component.
      return inflater.cloneInContext(wrapper);
   }

   @Override
   public final androidx.lifecycle.z_2.c_2 c() {
      return HiltViewModelFactory.create(this, super.c());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on a volatile field creates the component once across threads.
      if (this.componentCache == null) {
         synchronized (this.componentLock) {
            if (this.componentCache == null) {
               this.componentCache = new ComponentManager(this);
            }
         }
      }
      return this.componentCache.generatedComponent();
   }

   public final void injectComponent() {
      // The wrapper is made once and then reused, even if the context changes.
      if (this.componentManager == null) {
         Context context = super.u();
         this.componentManager = new HiltContextWrapper(context, this);
         this.contextInjected = ContextCheck.check(super.u());
      }
   }

   @Override
   public final Context u() {
      // Before attach with no injected context this returns null; otherwise it ensures and returns
      // the wrapper.
      if (super.u() == null) {
         boolean injected = this.contextInjected;
         if (!injected) {
            return null;
         }
      }

      this.injectComponent();
      return this.componentManager;
   }
}
