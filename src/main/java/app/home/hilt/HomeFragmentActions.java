/*
 * Runs one of two fragment callbacks behind a Kotlin Function1, with the fragment and kind fixed
 * at construction. Kind 1 launches an Intent through the EditProfile fragment's intentLauncher;
 * any other kind treats the input as a DisplayPost and toggles its like through the Feed
 * fragment's view models. The fragment must be the type the kind expects or the cast throws.
 */
package app.home.hilt;

import app.feed.adapter.PostFeedAdapter;


import android.content.Intent;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class HomeFragmentActions implements Function1 {
    public final BaseHomeFragment fragment;
    public final int kind;
    
    public HomeFragmentActions(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    

    private Unit invoke1(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        EditProfile editProfile = (EditProfile) fragment;
        editProfile.intentLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    private Unit invoke4(DisplayPost post) {
        Intrinsics.checkNotNullParameter(post, "post");
        // The like state is read before toggling, so the home view model gets the current value
        // while the media view model is given the flipped value, !isHeartPost.
        boolean isHeartPost = post.getLiked();
        Feed feed = (Feed) fragment;
        feed.getHomeViewModel().toggleLike(post.getPid(), isHeartPost);
        MediaViewModel mediaViewModel = feed.getMediaViewModel();
        String it = post.getPid().toString();
        Intrinsics.checkNotNullExpressionValue(it, "toString(...)");
        mediaViewModel.updateLike(it, !isHeartPost, false);
        return Unit.INSTANCE;
    }

    
    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 1:
                return invoke1((Intent) input);
            // Every kind except 1 lands here, so the input must be a DisplayPost and the fragment
            // a Feed.
            default: // case 4
                return invoke4((DisplayPost) input);
        }
    }

}
