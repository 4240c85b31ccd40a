package app.home.hilt;

import app.feed.adapter.PostFeedAdapter;
import app.databinding.RecyclerSectionBinding2;
import app.state.ListState;

import android.content.Intent;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.post.ongoing.OngoingPosts;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One callback type for several fragments. The kind decides which fragment subclass the field is
 * cast to, so a kind paired with the wrong fragment throws ClassCastException.
 */
public final class HomeFragmentActions implements Function1 {
    public final BaseHomeFragment fragment;
    public final int kind;
    
    public HomeFragmentActions(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    

    private Unit invoke0(List<? extends DisplayPost> posts) {
        OngoingPosts ongoingPosts = (OngoingPosts) fragment;
        ((PostFeedAdapter) ongoingPosts.postAdapter.getValue()).submitList(posts);
        RecyclerSectionBinding2 binding = ongoingPosts.binding;
        // A missing binding, for example after the view is destroyed, raises an uninitialized
        // property error instead of a null dereference.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title is hidden (8, GONE) while posts exist and shown (0, VISIBLE) when the list is
        // null or empty.
        int visibility = (posts != null
                && !posts.isEmpty()) ? ((int) 8) : (int) ((byte) 0);
        binding.titleText.setVisibility(visibility);
        return Unit.INSTANCE;
    }
    
    private Unit invoke1(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        EditProfile editProfile = (EditProfile) fragment;
        editProfile.intentLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    private Unit invoke2(String filterWith) {
        if ((filterWith != null)) {
            Saved saved = (Saved) fragment;
            saved.getPostsViewModel().filterPosts(filterWith);
            // The filter is cleared after it has been applied, so the same value is not applied
            // twice.
            saved.getSavedViewModel().setFilter(null);
        }
        return Unit.INSTANCE;
    }

    private Unit invoke3(ListState listState) {
        ((UserPosts) fragment).getPostsViewModel().listState = listState;
        ((UserPosts) fragment).getPostsViewModel().loadPosts("users");
        return Unit.INSTANCE;
    }

    private Unit invoke4(DisplayPost post) {
        Intrinsics.checkNotNullParameter(post, "post");
        boolean isHeartPost = post.hearted;
        Feed feed = (Feed) fragment;
        feed.getHomeViewModel().toggleHeart(post.id, isHeartPost, false);
        MediaViewModel mediaViewModel = feed.getMediaViewModel();
        String it = post.id.toString();
        Intrinsics.checkNotNullExpressionValue(it, "toString(...)");
        // The heart state is toggled locally, so the media view model gets the inverse of the
        // state held before the toggle.
        mediaViewModel.updateHeart(it, !isHeartPost, false);
        return Unit.INSTANCE;
    }

    
    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                return invoke0((List<? extends DisplayPost>) input);
            case 1:
                return invoke1((Intent) input);
            case 2:
                return invoke2((String) input);
            case 3:
                return invoke3((ListState) input);
            default: // case 4
                return invoke4((DisplayPost) input);
        }
    }

}
