/*
 * Acts as the activity-retained component. It keeps the singleton component and hands out one
 * cached retained lifecycle. activityComponentBuilder passes both the singletons and this instance
 * into a ComponentPair, whose build gives an AppComponentImpl, so every activity component shares
 * this parent.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityComponentImpl extends ViewModelComponent {
  /**
   * Always equal to this; it is read into a local and passed to each builder so that child
   * components point back to this instance.
   */
  public final ActivityComponentImpl self = this;
  public final AppComponent2 singletons;
  public final Provider<ActivityRetainedLifecycle> lazyProvider;

  public ActivityComponentImpl(AppComponent2 singletons) {
    this.singletons = singletons;
    // Cached, so every getActivityRetainedLifecycle call returns the same retained lifecycle.
    this.lazyProvider = DoubleCheck.provider(new NewInstanceProvider<>());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lazyProvider.get();
  }

  @Override
  public ComponentPair activityComponentBuilder() {
    ActivityComponentImpl self = this.self;
    AppComponent2 singletons = this.singletons;
    return new ComponentPair(singletons, self);
  }

  /**
   * The type parameter is not checked: get always returns a new RetainedLifecycleImpl, so if T
   * cannot hold that type the ClassCastException appears where the result is used.
   */
  public static final class NewInstanceProvider<T> implements Provider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
