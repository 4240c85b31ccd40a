// Piece of SearchResultAdapterFactory.java: the first commit's statement, in
// PostFeedAdapter's parameter order then (onActionClick, onContentActionClick, onHeartClicked, onShareClick,
// onCommentClick, onCommentAvatarClick, onPostImageClick, onUserProfileClicked, onStationClicked, onPlaylistClicked,
// ..., onPostMenuClicked, onPostImagesBound, onDescriptionLinkClicked, onAddToQueueClicked, onLikesClicked; the mask
// leaves showActions true and the rest at their defaults). Its kinds that compile are back in the factory (share
// FragmentResultHandler 2, comments DataLoadHandler 2, commenter HomeFragmentTasks 3, station SearchResultAction 1,
// menu NotificationQueryLambda 2, likes SavedPostAction 2); the others' helpers are held by no file or lack members
// (ActionDispatchLambda 1, CarouselItem, NavigationRouter, NetworkCacheLambda, NavigationDispatcher, NavigationLauncher,
// the compiler's SearchResult$postAdapter$2$10, EntityInserter), and the factory gives those slots the build's kinds
// that do the same (StationPostAction 3, PostUpdateHandler 3, actions3.ImageViewerOpener, DataLoadHandler 6,
// ImagePagerBinder 3, TagSelectionHandler 2). The statement and the registration stay here until their helpers are in
// the build.

// imports
import app.callbacks.CarouselItem;
import app.callbacks.DataLoadHandler;
import app.callbacks.FragmentResultHandler;
import app.core.EntityInserter;
import app.data.dao.ActionDispatchLambda;
import app.data.dao.NetworkCacheLambda;
import app.data.dao.NotificationQueryLambda;
import app.home.hilt.HomeFragmentTasks;
import app.hilt.fragments.SavedPostAction;
import app.hilt.fragments.SearchResultAction;
import app.navigation2.NavigationDispatcher;
import app.navigation2.NavigationLauncher;
import app.navigation2.NavigationRouter;

		// requireContext() throws if the fragment is detached. The registration happens before the
		// adapter is built.
		EntityInserter.registerAdapters(fragment.requireContext());
		// This call's trailing int differs from the other lists' factories, so it should not be
		// copied between them.
		return new PostFeedAdapter(layoutInflater, new AudioFilesAndUiLambda(3, fragment), new ActionDispatchLambda(1, fragment), new CarouselItem(3, fragment), new FragmentResultHandler(2, fragment), new DataLoadHandler(2, fragment), new HomeFragmentTasks(3, fragment), new NavigationRouter(fragment), new NetworkCacheLambda(2, fragment), new SearchResultAction(fragment, 1), SearchResult$postAdapter$2$10.A, false, new NotificationQueryLambda(2, fragment), new NavigationDispatcher(fragment), new NavigationLauncher(fragment), new SearchResultActionHandler(fragment), new SavedPostAction(fragment, 2), null, null, null, 12072960);
