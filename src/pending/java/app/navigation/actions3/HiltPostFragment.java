package app.navigation.actions3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z_2;

import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Fragment base that builds its own component and wraps its context and inflater in
 * componentManager, so views and lookups from this fragment go through that wrapper.
 */
public abstract class HiltPostFragment extends BaseHomeFragment implements S9.b_2 {
  public volatile P9.e_2 generatedComponent;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltPostFragment() {
    super();
  }

  public HiltPostFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void L(Activity activity) {
    U = true;
    P9.h_2 wrapper = componentManager;
    // Fails when an existing componentManager is tied to an activity other than the one attaching
    // now, as the message says; a retained fragment re-attached elsewhere trips this.
    io.sentry.config.b_2.c(wrapper == null || P9.e_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentManager();
    // Both attach callbacks reach this point, and the flag makes the injector lookup run only
    // once.
    if(!injected) {
      injected = true;
      // The injector has nothing to inject; only the component and fragment types are checked.
      SinglePostInjector injector = (SinglePostInjector) d();
      SinglePost post = (SinglePost) this;
      injector.getClass();
    }
  }

  @Override
  public final void M(Context context) {
    super.M(context);
    ensureComponentManager();
    if(!injected) {
      injected = true;
      SinglePostInjector injector = (SinglePostInjector) d();
      SinglePost post = (SinglePost) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater S(Bundle savedInstanceState) {
    LayoutInflater inflater = super.S(savedInstanceState);
    // Views inflated by this fragment get the wrapping context rather than the plain one.
    return inflater.cloneInContext(new P9.h_2(inflater, this));
  }

  @Override
  public final z_2.c_2 c() {
    return O9.a_2.a(this, super.c());
  }

  @Override
  public final Object d() {
    // The volatile field lets later calls skip the lock, and the second null check under the lock
    // stops two threads from each building a component.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new P9.e_2(this);
        }
      }
    }
    return generatedComponent.d();
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.u();
      componentManager = new P9.h_2(context, this);
      contextCreated = M9.a_2.a(super.u());
    }
  }

  @Override
  public final Context u() {
    // Returns null only when there is no base context and none was ever created; otherwise it
    // always returns componentManager.
    if (super.u() == null && !contextCreated) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public P9.h_2 componentManager;

  public boolean contextCreated;
}
