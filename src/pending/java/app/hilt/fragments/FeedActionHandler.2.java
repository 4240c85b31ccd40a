// Piece of FeedActionHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 and 1 of FeedActionHandler,
// whose targets (Liked, SearchResult) wait for what the build does not hold (see below). Each case goes back into the switch of
// FeedActionHandler.invoke with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into FeedActionHandler against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0:
// com.gardenor.app.ui.home.profile.posts.Liked (pending). kind 1: app.navigation2.UserFollowCallback, held by no
// file; HeadingBottomSheet.j0(); HeadingBottomSheet.callback; SearchResult.t().

// imports
import android.os.Bundle;
import app.navigation2.UserFollowCallback;
import app.ui.heading.HeadingBottomSheet;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.search.SearchResult;
import host.FragmentHost;

            case 0:
                Boolean bool = (Boolean) obj;
                // A null flag leaves the footer as it was.
                if (bool != null) {
                    ((PostFeedAdapter) ((Liked) baseHomeFragment).adapter.getValue()).setFooterVisible(bool.booleanValue());
                }
                return Unit.INSTANCE;
            case 1:
                User user = (User) obj;
                Intrinsics.checkNotNullParameter(user, "user");
                // Nothing happens for the user's own entry.
                if (!user.isMe()) {
                    // Users with no follow relation, or who only follow back, are followed at
                    // once; a followed user gets a confirmation sheet first.
                    if (user.isFollowing() || user.isFollower()) {
                        if (user.isFollowing() || !user.isFollower()) {
                            SearchResult searchResult = (SearchResult) baseHomeFragment;
                            UserFollowCallback callback = new UserFollowCallback(searchResult, user);
                            HeadingBottomSheet dialog = new HeadingBottomSheet();
                            Bundle bundle = new Bundle();
                            // The sheet reads its heading text resource id from the "heading_one"
                            // argument.
                            bundle.putInt("heading_one", 2132018126);
                            dialog.j0(bundle);
                            dialog.callback = callback;
                            dialog.s0(searchResult.t(), null);
                        } else {
                            ((SearchResult) baseHomeFragment).getHomeViewModel().followUser(user.getUsername());
                            ((SearchResult) baseHomeFragment).getSearchViewModel().updateFollowState(user.getUsername(), true);
                        }
                    } else {
                        ((SearchResult) baseHomeFragment).getHomeViewModel().followUser(user.getUsername());
                        ((SearchResult) baseHomeFragment).getSearchViewModel().updateFollowState(user.getUsername(), true);
                    }
                }
                return Unit.INSTANCE;
