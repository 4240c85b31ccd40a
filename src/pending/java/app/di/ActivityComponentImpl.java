package app.di;

import lifecycle.RetainedLifecycle;

import providers.CachedProvider;
import providers.InstanceProvider;

import viewmodels.RetainedLifecycleImpl;

public final class ActivityComponentImpl extends ViewModelComponent {
  public final ActivityComponentImpl self = this;
  public final AppComponent2 singletons;
  public final InstanceProvider<RetainedLifecycle> lazyProvider;

  public ActivityComponentImpl(AppComponent2 singletons) {
    this.singletons = singletons;
    // Cached, so every getSource call returns the same retained lifecycle.
    this.lazyProvider = CachedProvider.of(new NewInstanceProvider<>());
  }

  @Override
  public RetainedLifecycle getSource() {
    return lazyProvider.get();
  }

  @Override
  public ComponentPair getBuilder() {
    ActivityComponentImpl self = this.self;
    AppComponent2 singletons = this.singletons;
    // Builds a new pair on each call, sharing the same components.
    return new ComponentPair(singletons, self);
  }

  public static final class NewInstanceProvider<T> implements InstanceProvider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Unchecked cast; correct only when T is RetainedLifecycle.
      return (T) new RetainedLifecycleImpl();
    }
  }
}
