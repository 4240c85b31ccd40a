package app.home.fragments;


import app.databinding.ProgressListBinding;
import app.ui.listeners.FollowersAdapter;

import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;
import com.gardenor.app.utils.base.BaseHomeFragment;


import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serves three fragments: caseId 0 is PostLikedBy users, 1 is the
 * JoinedStations loading flag, and anything else handles a Notifications tap.
 */
public final class ObserverDispatcher implements Function1 {
    public final BaseHomeFragment fragment;
    public final int caseId;

    public ObserverDispatcher(BaseHomeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object listResponse) {
        switch (caseId) {
            case 0: {
                List<User> list = (List<User>) listResponse;
                if (list != null) {
                    /** @see PostLikedBy**/
                    PostLikedBy postLikedBy = (PostLikedBy) fragment;
                    ((FollowersAdapter) postLikedBy.adapter.getValue()).submitList(list, new LibraryRefreshCallback(postLikedBy, 0));
                    // The empty-title visibility follows the list just received, not the view
                    // model's cached value.
                    if (list.isEmpty()) {
                        ProgressListBinding likedByBinding = postLikedBy.binding;
                        if (likedByBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        likedByBinding.titleView.setVisibility(View.VISIBLE);
                    } else {
                        ProgressListBinding likedByBinding = postLikedBy.binding;
                        if (likedByBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        likedByBinding.titleView.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}

