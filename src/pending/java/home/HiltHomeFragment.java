package home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z_2;

import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.base.BaseHomeFragment;

import components.GeneratedComponentManager;
import fixes.ContextCheck;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import viewmodel.HiltViewModelFactory;

public abstract class HiltHomeFragment extends BaseHomeFragment implements GeneratedComponentManager {
  public volatile ComponentManager component;

  public final Object componentLock = new Object();

  public HiltContextWrapper componentContext;

  public boolean disableContextCheck;
  public boolean injected = false;

  public HiltHomeFragment() {}

  public HiltHomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context u() {
    // Before attach this returns null unless the context check was disabled at first wrap.
    if (super.u() == null && !disableContextCheck) {
      return null;
    }
    // The wrapper is built once, so repeated calls return the same instance.
    initializeComponentContext();
    return componentContext;
  }


  @Override
  public final void M(Context context) {
    // The superclass attach runs first so that super.u() is available when the wrapper is built.
    super.M(context);
    initializeComponentContext();
    // The injected flag keeps injection to one run even though both attach overloads reach it.
    if (!injected) {
      injected = true;
      // The generated injector has nothing to inject; only the casts remain.
      CarouselEntry entry = (CarouselEntry) generatedComponent();
      Live live = (Live) this;
      entry.getClass();
    }
  }

  @Override
  public final void L(Activity activity) {
    // Sets the superclass field directly, the same step the superclass attach overload would
    // perform.
    super.U = true;
    HiltContextWrapper context = componentContext;
    // A retained fragment reattached to a different activity fails this check while the old
    // wrapper still holds the first activity.
    io.sentry.config.b_2.c(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      CarouselEntry entry = (CarouselEntry) generatedComponent();
      Live live = (Live) this;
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
    // Double-checked locking; the volatile field makes the built manager visible to other threads.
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
    // Built once; disableContextCheck is read from the same base context at that moment.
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
