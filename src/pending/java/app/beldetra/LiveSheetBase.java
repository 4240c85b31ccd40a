package app.beldetra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base for bottom sheets. Lifecycle hooks are final, so subclasses cannot bypass the setup done
 * here.
 */
public abstract class LiveSheetBase extends BottomSheetDialogFragment implements S9.b_2 {

  public volatile P9.e_2 generatedComponentCache;

  public final Object componentLock = new Object();

  public P9.h_2 componentManager;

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
    P9.h_2 contextWrapper = componentManager;
    // The first attach always passes because componentManager is still null. A later attach must
    // be to the same activity the existing componentManager was built for.
    io.sentry.config.b_2.c(
        contextWrapper == null || P9.e_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    inject();
    // injected keeps this one-time step to the first attach, whichever onAttach overload arrives
    // first.
    if (!injected) {
      injected = true;
      ((LiveSheetComponent) d()).getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    inject();
    if (!injected) {
      injected = true;
      ((LiveSheetComponent) d()).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new P9.h_2(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the component manager once, guarded by componentLock.
  @Override
  public final Object d() {
    // Double-checked locking. Without volatile on the field, a thread skipping the lock could see
    // a partly built instance.
    if (generatedComponentCache == null) {
      synchronized (componentLock) {
        if (generatedComponentCache == null) {
          generatedComponentCache = new P9.e_2(this);
        }
      }
    }
    return generatedComponentCache.d();
  }

  public final void inject() {
    // componentManager is built only once, from the context present at the first call. Later
    // attaches reuse it.
    if (componentManager == null) {
      Context parentContext = super.getContext();
      componentManager = new P9.h_2(parentContext, this);
      disableGetContextFix = M9.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached, this returns null unless disableGetContextFix was set during inject.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    inject();
    return componentManager;
  }
}
