/*
 * Base fragment that builds its dependency component lazily and exposes a wrapped context and a
 * wrapped layout inflater. Attaching first creates the context wrapper through
 * ensureComponentManager, then fetches the component once and checks that it and the fragment have
 * the expected types. getContext, onGetLayoutInflater and the view model factory all go through
 * the same component manager.
 */
package app.navigation.actions3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.post.SinglePost;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.gardenor.app.utils.base.BaseHomeFragment;

public abstract class HiltPostFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager generatedComponent;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltPostFragment() {
    super();
  }

  public HiltPostFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = componentManager;
    // The check fails if a wrapper already exists for a different activity, which happens when the
    // same instance is attached to a second activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentManager();
    if(!injected) {
      injected = true;
      // The injector has nothing to inject; only the component and fragment types are checked.
      SinglePostInjector injector = (SinglePostInjector) generatedComponent();
      SinglePost post = (SinglePost) this;
      // getClass only dereferences the injector, so a null component throws here.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if(!injected) {
      injected = true;
      // The injected flag keeps this lookup to the first call even though both onAttach overloads
      // can run during one attach.
      SinglePostInjector injector = (SinglePostInjector) generatedComponent();
      SinglePost post = (SinglePost) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get the wrapped context rather than the plain
    // one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null test under the lock stops two threads from each creating a manager.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When the base context is gone and contextCreated is false, null is returned; when
    // contextCreated is true, the existing wrapper is still returned after detach.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public android.content.ContextWrapper componentManager;

  public boolean contextCreated;
}
