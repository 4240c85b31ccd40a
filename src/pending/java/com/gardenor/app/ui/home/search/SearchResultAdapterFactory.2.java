// Piece of SearchResultAdapterFactory.java (see WORKFLOW.md, 'Pieces A.2'): the search results' post-row callbacks
// other than the post's own action and its queue-or-play (SearchResultActionHandler), which wait with their helpers (merged kind-switch classes whose SearchResult kinds
// need members that no view model in the build has, or classes that exist nowhere: CarouselItem, NavigationRouter,
// NavigationDispatcher, NavigationLauncher, the compiler's SearchResult$postAdapter$2$... lambdas). The first
// commit's statement, in PostFeedAdapter's parameter order then (onActionClick, onContentActionClick, onHeartClicked,
// onShareClick, onCommentClick, onCommentAvatarClick, onPostImageClick, onUserProfileClicked, onStationClicked,
// onPlaylistClicked, ..., onPostMenuClicked, onPostImagesBound, onDescriptionLinkClicked, onAddToQueueClicked,
// onLikesClicked; the mask leaves showActions true and the rest at their defaults); each callback takes the place of its
// "-> Unit.INSTANCE" with its helper, and the registration goes back first; then this file is deleted.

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
