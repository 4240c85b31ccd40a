// Piece of PlaylistPostAdapterProvider.java (see WORKFLOW.md, 'Pieces A.2'): the adapter's callbacks whose helpers
// do not compile with Playlist's kind yet, and the EntityInserter call (see FeedPostAdapterFactory.2.java); the row
// action (AudioFilesAndUiLambda 5) and the queue (PlaylistPostQueueClick) stand in the class. What each slot lacks:
// app.ui.dispatch.DispatchLambda and app.core.EntityInserter are pending (and `playlist.f0()` is a shrunk member);
// handlers.PlaylistShareHandler, PlaylistLikeHandler, PlaylistCommentHandler and the compiler's
// Playlist$postAdapter$2$2/$10 lambdas are held by no file; ActionHandler 6, ViewModelObserver 8, HomeEventHandler 6,
// PostMenuHandler 2, MultiActionCallback 5, ActionsQueryCallback 7, BundleCallback 7 and ActionCallbacks 4 are
// Playlist's kinds, which wait in those classes' pieces (each header says what it lacks: v0.*, v2.UserDetailsAction,
// station.StationToPlaylistAction, PlaylistToPostMenuAction, playlist.PlaylistPostAction, app.playlist.PlaylistPostId,
// DisplayPost members the build keeps private or lacks). The first commit's statement is in the adapter's parameter
// order then; the build's adapter takes its three flags after onPlaylistClicked. Each goes back into its slot of the
// constructor call once its helper compiles with Playlist's kind; then this file is deleted. The slots hold no-op
// callbacks meanwhile.

// imports
import app.callbacks2.BundleCallback;
import app.core.EntityInserter;
import app.data.dao.ActionsQueryCallback;
import app.ui.dispatch.DispatchLambda;
import app.hilt.fragments.HomeEventHandler;
import app.hilt.fragments.PostMenuHandler;
import app.hilt.fragments.ViewModelObserver;
import app.ui.listeners.ActionCallbacks;
import app.ui.listeners.MultiActionCallback;
import app.audio.support.ActionHandler;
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
                new ActionHandler(6, playlist),
                new ViewModelObserver(8, playlist),
                new HomeEventHandler(6, playlist),
                new PlaylistShareHandler(playlist),
                new PostMenuHandler(2, playlist),
                new MultiActionCallback(5, playlist),
                Playlist$postAdapter$2$10.INSTANCE,
                true,
                new ActionsQueryCallback(7, playlist),
                new PlaylistLikeHandler(playlist),
                new PlaylistCommentHandler(playlist),
                new PlaylistPostQueueClick(playlist),
                new BundleCallback(7, playlist),
                null,
                null,
                new ActionCallbacks(4, playlist),
                5779456);
