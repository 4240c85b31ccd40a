// Piece of PlaylistPostAdapterProvider.java (see WORKFLOW.md, 'Pieces A.2'): the adapter's callbacks whose helpers are
// not in the build yet, each a kind of a merged helper that waits in src/pending (heart, share, comments, images,
// profiles, stations, menu, tags, likes; the queue, PlaylistPostQueueClick, stands in the class), and the EntityInserter call (see FeedPostAdapterFactory.2.java).
// Each goes back into its slot of the constructor call once its helper compiles with Playlist's kind; then this
// file is deleted. The slots hold no-op callbacks meanwhile.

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
