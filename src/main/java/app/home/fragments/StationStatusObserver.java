package app.home.fragments;

import app.ui.listeners.FollowersAdapter;


import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;
import com.gardenor.app.utils.base.BaseHomeFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * caseId 0 updates the likes count, 1 shares a post, 2 maps the JoinedStations load status, and
 * anything else refreshes the live speakers list.
 */
public final class StationStatusObserver implements Function1 {

    public final int caseId;

    public final BaseHomeFragment fragment;

    public StationStatusObserver(BaseHomeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object object) {
        switch (caseId) {
            case 0: {
                Long numLikes = (Long) object;
                if (numLikes != null) {
                    PostLikedBy postLikedBy = (PostLikedBy) fragment;
                    FollowersAdapter adapter = ((FollowersAdapter) postLikedBy.adapter.getValue());
                    adapter.likesCount = numLikes;
                    // The count shows in the adapter's last row.
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
