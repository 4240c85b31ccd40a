// Piece of HomeUiLambda.java: the kind 0 of HomeUiLambda, whose target (Liked) is not
// in the build yet. The case goes back into the switch of HomeUiLambda with its screen, together with the imports it
// uses; then this file is deleted. Kinds 1 (UserPosts), 2 (SearchResult), 3 (Station) and the default (Feed's post
// event; its getPlaybackViewModel().setCurrentPost(null) is Feed's PostActionsViewModel.selectPost(null)) stand in
// HomeUiLambda.java.

// imports
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import state.ListState;

            /**
             * Handles a list-state value for the Liked screen. The ListState is stored on the home
             * view model, the section is switched to "liked", and Unit is returned as the Kotlin
             * function result.
             */
            case 0:
                /**
                 * The incoming object must be a ListState; any other type throws
                 * ClassCastException here.
                 */
                ListState state = (ListState) obj;
                Liked liked = (Liked) this.fragment;
                // The state is stored before the section name is set, so anything reacting to
                // setSection sees the new list state.
                liked.getHomeViewModel().listState = state;
                liked.getHomeViewModel().setSection("liked");
                return Unit.INSTANCE;
