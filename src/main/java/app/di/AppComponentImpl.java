/*
 * Acts as the activity-level component and holds the singleton and activity-retained components it
 * was built from. It answers Hilt's request for the view model factory by listing the available
 * view model classes and pairing that list with a FactoryPair that builds view model components.
 * It starts fragment components through AppResources. Both products get the same two parent
 * components.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class AppComponentImpl extends AppComponent {
  public final AppComponentImpl self = this;
  public final AppComponent2 singletons;
  public final ActivityComponentImpl activities;

  public AppComponentImpl(AppComponent2 singletons, ActivityComponentImpl activityComponent) {
    this.singletons = singletons;
    this.activities = activityComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // View model classes that can be created through this component.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(12);
    // One shared TRUE marks each entry; there are 12 names, matching the expected size given to
    // the builder.
    Boolean enabled = Boolean.TRUE;
    builder.put("com.gardenor.app.ui.home.viewmodels.AddPostViewModel", enabled);
    builder.put("com.gardenor.app.ui.home.comments.CommentsViewModel", enabled);
    builder.put("com.gardenor.app.ui.home.viewmodels.HomeViewModel", enabled);
    builder.put("com.gardenor.app.ui.home.live.LiveViewModel", enabled);
    builder.put("com.gardenor.app.ui.home.viewmodels.MediaViewModel", enabled);
    builder.put("com.gardenor.app.ui.home.viewmodels.NotificationsViewModel", enabled);
    builder.put("com.gardenor.app.ui.onboarding.OnBoardingViewModel", enabled);
    builder.put("com.gardenor.app.ui.home.viewmodels.PaymentsViewModel", enabled);
    builder.put("com.gardenor.app.ui.home.viewmodels.PlaylistViewmodel", enabled);
    builder.put("com.gardenor.app.ui.home.viewmodels.SearchViewModel", enabled);
    builder.put("com.gardenor.app.ui.splash.SplashViewModel", enabled);
    builder.put("collectors.PostActionsViewModel", enabled);
    // A new map is built on every call, and build throws IllegalArgumentException if a name was
    // put twice, so each view model class may be listed only once.
    ImmutableMap<String, Boolean> map = builder.build();
    // Keeps the string keys and matches a Class lookup by its name, so none of the listed classes
    // has to be loaded to build the map.
    Map<Class<?>, Boolean> keyMap = LazyClassKeyMap.of(map);
    ActivityComponentImpl activities = this.activities;
    AppComponent2 singletons = this.singletons;
    // Each view model component built through this pair shares these singletons and this
    // activity-retained component.
    FactoryPair factoryPair = new FactoryPair(singletons, activities);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap, factoryPair);
  }

  @Override
  public AppResources fragmentComponentBuilder() {
    // Passes this component as the last argument; that constructor keeps it so build can hand it
    // to MembersInjectorImpl.
    return new AppResources(singletons, activities, self);
  }
}
