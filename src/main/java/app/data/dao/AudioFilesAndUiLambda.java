package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



import app.navigation.actions2.ActionStationToSmallProfile;
import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;



/**
 * One callback class for several screens; branch decides how owner and the argument are cast: 0
 * DAO read, 1 Liked status, 2 UserPosts visibility, 3 SearchResult click, 4 Station comment click,
 * otherwise Playlist click.
 */
public final class AudioFilesAndUiLambda implements Function1 {
    public final int branch;
    public final Object owner;

    public AudioFilesAndUiLambda(int i, Object obj) {
        this.branch = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.branch) {
            default:
                DisplayPost post2 = (DisplayPost) p0;
                Intrinsics.checkNotNullParameter(post2, "post");
                Comment comment = post2.getComment();
                // Navigates only when the post has a comment with a user; otherwise the click is
                // ignored.
                if (comment != null) {
                    User user = comment.getCommentator();
                    if (user != null) {
                        UserDetails userDetails = user.toUserDetails();
                        AppUtils.navigateWithAction(NavHostFragment.findNavController((Station) this.owner), new ActionStationToSmallProfile(userDetails));
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
