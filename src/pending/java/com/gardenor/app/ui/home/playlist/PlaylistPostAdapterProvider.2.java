// Piece of PlaylistPostAdapterProvider.java: the adapter's callbacks that are not in
// the build, and the EntityInserter call (see FeedPostAdapterFactory.2.java). The row action (AudioFilesAndUiLambda 5),
// the queue (PlaylistPostQueueClick) and Playlist's kinds of ActionHandler (6, share), ViewModelObserver (8, comments),
// HomeEventHandler (6, commenter), PostMenuHandler (2, author), MultiActionCallback (5, station), ActionsQueryCallback
// (7, menu) and BundleCallback (7, likes) stand in the class. What the others lack: app.ui.dispatch.DispatchLambda and
// app.core.EntityInserter are pending (and `playlist.f0()` is a shrunk member); handlers.PlaylistShareHandler,
// PlaylistLikeHandler, PlaylistCommentHandler and the compiler's Playlist$postAdapter$2$2/$10 lambdas are held by no
// file; ActionCallbacks 4 is Playlist's kind, which waits in that class's piece (playlist.PlaylistPostAction), and the
// build's adapter has no slot for it. Meanwhile the heart is PostUpdateHandler 4, the picture actions3.ImageViewerOpener,
// the pictures' pager ImagePagerBinder 2 and the tags TagSelectionHandler 2 (as the feed's), and the content action and
// playlist icon slots do nothing (as the first commit's non-capturing lambdas). The first commit's statement is in the
// adapter's parameter order then; the build's adapter takes its three flags after onPlaylistClicked. Each goes back
// into its slot of the constructor call once its helper compiles with Playlist's kind; then this file is deleted.

// imports
import app.core.EntityInserter;
import app.ui.dispatch.DispatchLambda;
import app.ui.listeners.ActionCallbacks;
import handlers.PlaylistLikeHandler;
import handlers.PlaylistShareHandler;
import handlers.PlaylistCommentHandler;

        // Adapters are registered before the adapter is constructed, so this call must stay ahead
        // of the constructor below.
        EntityInserter.registerAdapters(playlist.f0());
        // Arguments are positional and the final integer is passed as given. Reordering callbacks,
        // or swapping one for null, changes which action each slot handles.
        return new PostFeedAdapter(
                inflater,
                new AudioFilesAndUiLambda(5, playlist),
                Playlist$postAdapter$2$2.INSTANCE,
                new DispatchLambda(4, playlist),
                new PlaylistShareHandler(playlist),
                Playlist$postAdapter$2$10.INSTANCE,
                true,
                new PlaylistLikeHandler(playlist),
                new PlaylistCommentHandler(playlist),
                new PlaylistPostQueueClick(playlist),
                null,
                null,
                new ActionCallbacks(4, playlist),
                5779456);
