/*
 * Serves as one Function1 for several screens. The constructor keeps a kind and a target screen.
 * invoke picks a branch by kind, casts the target and the argument to what that branch expects,
 * and returns Unit. Kinds 0, 3, 5 and 6 have their own branches, and any other kind falls through
 * to the feed branch at the end. A target or argument of the wrong type for its kind throws
 * ClassCastException.
 */
package app.home.hilt;

import app.dto.ProfileDetails;
import app.feed.nav.ActionFeedToPostActions;
import app.navigation.actions.ProfileToPostActionsDirections;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import app.ui.actions.CommentsToSmallProfileAction;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.comments.all.All;

import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.player.related.RelatedPosts;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.post.ongoing.OngoingPosts;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.utils.AppUtils;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row callback bound to a screen, chosen by kind (0 OngoingPosts, 1 Saved, 3 All, 4 Feed, 5 RelatedPosts build
 * it). The kinds of the screens in the build are here: 0, an ongoing upload's cancel, 3, a comment's commenter, 4,
 * the feed's post menu (the post actions sheet), and 5, a related post's row action.
 */
public final class CommentsFunctionRef implements Function1 {
    public final int kind;
    public final Object target;

    public CommentsFunctionRef(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            // OngoingPosts' cancel: the upload's row leaves posts_added (the row's id begins the post's id, as
            // HomeFragmentTasks' retry reads it), and AddPostWork stops at its next step when the row is gone.
            String localId = ((DisplayPost) obj).getPid().toString().split("-")[0];
            // The provider is scoped to the OngoingPosts fragment, so it returns the view model
            // instance kept for that fragment.
            new ViewModelProvider((OngoingPosts) this.target).get(AddPostViewModel.class).deleteAddedPostFromDB(Integer.parseInt(localId));
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            // All's comment rows: the commenter's small profile, over the comments sheet in the home graph.
            User commentator = ((Comment) obj).getCommentator();
            if (commentator != null) {
                // requireParentFragment throws IllegalStateException unless All is nested two
                // fragments deep.
                Fragment container = ((All) this.target).requireParentFragment().requireParentFragment();
                AppUtils.navigateWithAction(NavHostFragment.findNavController(container),
                        new CommentsToSmallProfileAction(commentator.toUserDetails()));
            }
            return Unit.INSTANCE;
        }
        if (kind == 5) {
            // RelatedPosts' row action, as the feed's (FeedActionHandler): a playable post plays, and the one that plays
            // already stops or plays again.
            DisplayPost related = (DisplayPost) obj;
            // Throws NullPointerException on a null post before the post is used.
            Intrinsics.checkNotNullParameter(related, "post");
            RelatedPosts relatedPosts = (RelatedPosts) this.target;
            // Posts whose action is not PLAY do nothing here.
            if (related.getContent().getAction() == PostAction.PLAY) {
                String postId = related.getPid().toString();
                String playing = relatedPosts.getMediaViewModel().currentMediaId.getValue();
                // The playing media id is parsed back to a pid. If it names this post, the tap
                // toggles playback; if there is no media id or it names another post, this post is
                // played from its media path.
                if (playing != null && postId.equals(MediaId.MediaIdParser.INSTANCE.fromMediaId(playing).getPid())) {
                    // Compared with TRUE, so a null playing state counts as stopped and leads to a
                    // resume.
                    if (Intrinsics.areEqual(relatedPosts.getMediaViewModel().playing.getValue(), Boolean.TRUE)) {
                        relatedPosts.getMediaViewModel().stopPlayback();
                    } else {
                        relatedPosts.getMediaViewModel().resumePlayback();
                    }
                } else {
                    // With related playback on, the media path is built under /related; otherwise
                    // it is built under /.
                    String basePath = relatedPosts.getHomeViewModel().isRelatedPlaybackEnabled() ? "/related" : "/";
                    relatedPosts.getMediaViewModel().playFromMediaId(new MediaId(basePath, postId, null).buildPath(), null);
                }
            }
            return Unit.INSTANCE;
        }
        if (kind == 6) {
            // UserPosts' post menu (a profile's posts), as the feed's below: the post actions sheet over the profile.
            DisplayPost userPost = (DisplayPost) obj;
            UserPosts userPosts = (UserPosts) this.target;
            ProfileDetails me = userPosts.getHomeViewModel().getUserRepository().getPreferences().getProfile();
            // Throws NullPointerException when the preferences hold no profile.
            Intrinsics.checkNotNull(me);
            // Takes the same arguments as the feed's action below, but through the profile graph's
            // direction class.
            AppUtils.navigateWithAction(NavHostFragment.findNavController(userPosts), new ProfileToPostActionsDirections(userPost.isPostOwner(),
                    userPost.getContent().getContentType() == PostContentType.SONG ? PostMenuActionType.EDIT_POST : PostMenuActionType.EDIT_SCHEDULE,
                    me.getUser(), userPost.toStationData(), userPost, PostUploadSource.USER));
            return Unit.INSTANCE;
        }
        // Every kind without a branch above ends here, so its target must be a Feed.
        DisplayPost post = (DisplayPost) obj;
        Intrinsics.checkNotNullParameter(post, "post");
        Feed feed = (Feed) this.target;
        ProfileDetails profile = feed.getHomeViewModel().getUserRepository().getPreferences().getProfile();
        // The menu needs the signed-in user.
        Intrinsics.checkNotNull(profile);
        // Songs open the edit post menu, every other content type the edit schedule menu.
        PostMenuActionType actionType = post.getContent().getContentType() == PostContentType.SONG
                ? PostMenuActionType.EDIT_POST : PostMenuActionType.EDIT_SCHEDULE;
        // The action carries the post's ownership flag, its station data and the post itself, with
        // USER as the upload source.
        ActionFeedToPostActions action = new ActionFeedToPostActions(post.isPostOwner(), actionType,
                profile.getUser(), post.toStationData(), post, PostUploadSource.USER);
        AppUtils.navigateWithAction(NavHostFragment.findNavController(feed), action);
        return Unit.INSTANCE;
    }
}
