/*
 * Lets a home fragment take part in Hilt dependency injection. On attach it wraps the host context
 * in a component-aware ContextWrapper, then looks up the fragment component once. The same wrapper
 * backs getContext and the layout inflater, and the view model factory is routed through Hilt. The
 * component manager is created lazily under a lock and cached for all later lookups.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.utils.base.BaseHomeFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {

   /**
    * Volatile so that the double-checked creation in generatedComponent publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager componentCache;

   public final Object componentLock = new Object();

   public ContextWrapper componentManager;

   public boolean contextInjected;

   /**
    * Guards the component lookup in both onAttach overloads so it runs only once per instance.
    */
   public boolean injectionDone = false;

   public HiltFragment() {
   }

   public HiltFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentManager;
      // Reattaching to a different activity than the one the wrapper was built from throws
      // IllegalStateException with this message.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         HiltComponent component = (HiltComponent)this.generatedComponent();
         // Every subclass must be an AddCaption; any other type throws ClassCastException on first
         // attach.
         AddCaption caption = (AddCaption)this;
         component.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         HiltComponent component = (HiltComponent)this.generatedComponent();
         AddCaption caption = (AddCaption)this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
      // Views inflated through this inflater get the component-aware wrapper as their context.
      return inflater.cloneInContext(wrapper);
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentCache == null) {
         synchronized (this.componentLock) {
            if (this.componentCache == null) {
               this.componentCache = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentCache.generatedComponent();
   }

   public final void injectComponent() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
         // Stores whether FragmentGetContextFix is disabled. getContext consults this once the
         // fragment no longer has a context.
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // After detach, super.getContext is null. In that case null is returned unless the flag is
      // set, and if it is set the earlier wrapper is still handed out.
      if (super.getContext() == null) {
         boolean injected = this.contextInjected;
         if (!injected) {
            return null;
         }
      }

      this.injectComponent();
      return this.componentManager;
   }
}
