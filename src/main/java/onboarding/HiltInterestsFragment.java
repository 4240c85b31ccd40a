/*
 * Adds Hilt support to the Interests onboarding fragment, which must be the concrete subclass. On
 * the first attach through either onAttach overload, it builds a ContextWrapper over the attached
 * context, obtains the component from a lazily created FragmentComponentManager, and sets injected
 * so the step never repeats. The wrapper then backs getContext and the cloned layout inflater. The
 * default ViewModel factory is wrapped through Hilt's DefaultViewModelFactories.
 */
package onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.onboarding.auth.Interests;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInterestsFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile because generatedComponent reads it without the lock and writes it under
   * componentLock.
   */
  public volatile FragmentComponentManager component;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableContextCheck;

  public boolean injected = false;

  public HiltInterestsFragment() {
    super();
  }

  public HiltInterestsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }


  @Override
  public final Context getContext() {
    // Null comes back until an attach has happened. After detach, the old wrapper is still
    // returned if the fix flag was found disabled when the wrapper was built.
    if (super.getContext() == null && !disableContextCheck) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }


  @Override
  public final void onAttach(Context context) {
    // The superclass attach runs first so that super.getContext() is set when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The generated injector has nothing to inject; only the casts remain.
      InjectionComponent entry = (InjectionComponent) generatedComponent();
      // Any instance that is not Interests throws ClassCastException here on its first attach.
      Interests interests = (Interests) this;
      entry.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    // The superclass attach overload only marks the call as made.
    super.onAttach(activity);
    ContextWrapper context = componentContext;
    dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the activity check, so a rejected reattach never builds a wrapper. When a wrapper
    // already exists, this call leaves it as it is.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      InjectionComponent entry = (InjectionComponent) generatedComponent();
      Interests interests = (Interests) this;
      entry.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned with a wrapper around its own context, so views inflated by this
    // fragment can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new FragmentComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
