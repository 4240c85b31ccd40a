package onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.z_2;

import com.gardenor.app.ui.onboarding.auth.Initial;

import components.GeneratedComponentManager;
import fixes.ContextCheck;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import viewmodel.HiltViewModelFactory;

public abstract class HiltInitialFragment extends Fragment
    implements GeneratedComponentManager {
  public volatile ComponentManager component;

  public final Object componentLock = new Object();

  public HiltContextWrapper componentContext;

  public boolean disableContextCheck;

  public boolean injected = false;

  public HiltInitialFragment() {
    super();
  }

  public HiltInitialFragment(int contentLayoutId) {
    super(contentLayoutId);
  }


  @Override
  public final Context u() {
    // Before attach this returns null unless the context check was disabled at first wrap.
    if (super.u() == null && !disableContextCheck) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }


  @Override
  public final void M(Context context) {
    // The superclass attach runs first so that super.u() is set when the wrapper is built.
    super.M(context);
    initializeComponentContext();
    // The injected flag keeps injection to one run across both attach overloads.
    if (!injected) {
      injected = true;
      // The generated injector has nothing to inject; only the casts remain.
      InitialComponent entry = (InitialComponent) generatedComponent();
      Initial initial = (Initial) this;
      entry.getClass();
    }
  }

  @Override
  public final void L(Activity activity) {
    // Sets the superclass field directly, the same step the superclass attach overload would
    // perform.
    super.U = true;
    HiltContextWrapper context = componentContext;
    // Reattaching to a different activity fails this check while the first wrapper is still held.
    io.sentry.config.b_2.c(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      InitialComponent entry = (InitialComponent) generatedComponent();
      Initial initial = (Initial) this;
      entry.getClass();
    }
  }

  @Override
  public final LayoutInflater S(Bundle bundle) {
    LayoutInflater inflater = super.S(bundle);
    // Inflated views receive a context that wraps both the inflater and this fragment.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking; the volatile field publishes the manager safely.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  public final void initializeComponentContext() {
    // Built once; disableContextCheck is captured from the same base context.
    if (componentContext == null) {
      componentContext =
          new HiltContextWrapper(super.u(), this);
      disableContextCheck = ContextCheck.isDisabled(super.u());
    }
  }

  @Override
  public final z_2.c_2 c() {
    // Wraps the default factory so view models come from this fragment's component.
    return HiltViewModelFactory.getFragmentFactory(this, super.c());
  }
}
