/*
 * Hilt-style base for a bottom sheet dialog that routes context, layout inflation and default
 * ViewModel creation through a fragment-bound component. inject() builds a ContextWrapper around
 * the host context on first attach or first getContext() and keeps it, while generatedComponent()
 * creates the component manager once on demand. The first attach also casts the component to
 * LiveSheetComponent.
 */
package app.beldetra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LiveSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked null check in generatedComponent() sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager generatedComponentCache;

  public final Object componentLock = new Object();

  public android.content.ContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public LiveSheetBase() {
  }

  public LiveSheetBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = componentManager;
    // A retained fragment reattached elsewhere would keep the old activity's wrapper, so the check
    // fails unless no wrapper exists yet or the wrapper resolves to this activity.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    inject();
    // injected latches true, so the component cast runs only on the first attach, even if both
    // onAttach overloads are called.
    if (!injected) {
      injected = true;
      ((LiveSheetComponent) generatedComponent()).getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    inject();
    if (!injected) {
      injected = true;
      ((LiveSheetComponent) generatedComponent()).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the component manager once, guarded by componentLock.
  @Override
  public final Object generatedComponent() {
    if (generatedComponentCache == null) {
      synchronized (componentLock) {
        if (generatedComponentCache == null) {
          generatedComponentCache = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentCache.generatedComponent();
  }

  public final void inject() {
    if (componentManager == null) {
      Context parentContext = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while there is no host context, unless the flag read in inject() disables that
    // check; otherwise it returns the cached wrapper, not the raw host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    inject();
    return componentManager;
  }
}
