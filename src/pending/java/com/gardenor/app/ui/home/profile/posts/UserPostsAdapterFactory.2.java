// Piece of UserPostsAdapterFactory.java: its adapter's registration
// (app.core.EntityInserter, another version's package) and the first commit's row callbacks, whose kinds wait in the
// pieces of their helpers: the row's action (MultiActionCallback 2: HomeViewModel members that no file holds), the
// heart (app.ui.listeners.ClickHandler, whose other kinds' screens are pending), the commenter's avatar
// (NavigationAction, held by no file), the image viewer (app.hilt ImageViewerOpener, over the shrunk image viewer), the
// post menu (app.listeners.PostActionHandler 1), and the user, station and playlist lambdas (UserPosts$postAdapter$2$8
// to $10, held by no file). In the build those slots are the feed's and TagPosts' kinds (FeedActionHandler 4,
// PostUpdateHandler 3, ResultHandler 7, actions3.ImageViewerOpener, CommentsFunctionRef 6). The statement goes back
// into invoke() with its helpers, together with the imports it uses; then this file is deleted.

// imports
import app.core.EntityInserter;
import app.hilt.fragments.ImageViewerOpener;
import app.listeners.PostActionHandler;
import app.navigation.fragment.NavigationAction;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.MultiActionCallback;

		// This throws unless the fragment is attached, and it has to run before the adapter
		// exists.
		EntityInserter.registerAdapters(fragment.requireContext());
		/**
		 * Arguments match PostFeedAdapter's parameters by position only, so the order must follow
		 * its list exactly: two callbacks of the same type swapped would still compile but wire
		 * the wrong clicks. Most helpers get the fragment together with a number that picks which
		 * of their behaviours runs, so one class appears with different numbers in different
		 * factories. The trailing int and the three nulls belong to this exact argument list and
		 * have to change together with it whenever a parameter is added, removed or reordered.
		 */
		return new PostFeedAdapter(layoutInflater, new MultiActionCallback(2, fragment), new FragmentEventHandler3(1, fragment), new ClickHandler(1, fragment), new EventHandler(fragment, 1), new HomeUiLambda(fragment, 1), new NavigationAction(1, fragment), new ImageViewerOpener(fragment), UserPosts$postAdapter$2$8.A, UserPosts$postAdapter$2$9.A, UserPosts$postAdapter$2$10.A, false, new PostActionHandler(fragment, 1), new ImagePagerBinder(0, fragment), new TagSelectionHandler(0, fragment), new UserPostActionHandler(fragment), new ActionsQueryCallback(3, fragment), null, null, null, 16267264);
