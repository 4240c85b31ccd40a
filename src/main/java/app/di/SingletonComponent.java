/*
 * Declares the fragment-level component as one abstract class: Hilt's FragmentComponent plus the
 * injector and entry-point interfaces that fragments, sheets and their helpers use, along with the
 * fragment view model factory entry point. MembersInjectorImpl extends it and supplies the
 * methods.
 */
package app.di;

/**
 * A concrete subclass must implement the abstract method of each listed interface, so adding an
 * interface here adds its methods to that duty. Two listed interfaces that declare a method with
 * the same name and parameters but different return types cannot both be listed.
 */
public abstract class SingletonComponent implements
    app.audio.support.AudioFilesCallback, app.audio.support.CopyAudioFileCallback, app.beldetra.LiveSheetComponent,
    app.beldetra.LiveTopicSheetComponent, app.feed.nav.FeedHiltEntryPoint, app.hilt.fragments.ActionMarker,
    app.hilt.fragments.EmptyCallback, app.hilt.fragments.HistoryInjector,
    app.hilt.fragments.LikedFragmentComponent, app.hilt.fragments.UserPostsFragmentComponent,
    app.home.fragments.FragmentInjector, app.home.hilt.FragmentComponent,
    app.home.listeners.BottomSheetInjector, app.home.listeners.FeedActionsInjector,
    app.nav.args.SmallStationInjector, app.navigation.actions.ProfileInjector,
    app.navigation.actions2.FragmentComponent, app.navigation.actions3.SinglePostInjector,
    app.playlist.actions.PlaylistFragmentInjector, app.station.ui.JoinedStationsComponent,
    app.topics.ui.TopicsInjector, app.ui.audioposts.WeakContext, app.ui.base3.LiveRequestsInjector, app.ui.hilt.RecordedFileCallback, app.callbacks.HiltComponent,
    app.ui.comments2.CommentsFragmentComponent, app.ui.comments.HiltFragmentComponent, app.ui.fragment.BottomSheetEntryPoint,
    app.ui.fragment.LibraryEntryPoint, app.ui.home.HomeFragmentInjector, app.ui.injection.CarouselEntry, app.ui.settings.RecorderSettings_GeneratedInjector,
    app.ui.live.LiveRecordSettingFragmentEntryPoint, app.ui.live.LiveRecordSettingsFragmentEntryPoint,
    app.ui.station.StationFragmentComponent, creator.BecomeCreatorFormComponent,
    creator.LinkPhoneNumberComponent, creator.SuspensionAppealComponent, home.CarouselEntry,
    onboarding.InitialComponent, onboarding.InjectionComponent, onboarding.NameComponent,
    onboarding.UsernameComponent, postactions.PostActionsGeneratedInjector, scheduling.LiveScheduleInjector, postactions.RecordingNameCallback, settings.AppSettingsInjector,
    station.StationAccessInjector, station.StationNameInjector, subscribers.GeneratedInjector,
    ui.fragment.home.UserStationsInjector,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
