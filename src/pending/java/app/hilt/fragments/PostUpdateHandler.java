package app.hilt.fragments;

import app.carousel.ui.CarouselAdapter2;
import app.databinding.LiveBaseBinding;

import android.widget.TextView;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.search.BajaSearch;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.UUID;

/**
 * Dispatches on kind, and the fragment must match: 0 TagPosts, 1 BajaSearch, and any other value
 * Live.
 */
public final class PostUpdateHandler implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public PostUpdateHandler(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisplayPost displayPost = (DisplayPost) obj;
                Intrinsics.f(displayPost, "post");
                TagPosts tagPosts = (TagPosts) this.fragment;
                // Passes the current liked state to toggleLike while the media state gets the
                // inverted value; e.g. liked=true sends true then false.
                tagPosts.homeViewModel().toggleLike(displayPost.postId, displayPost.liked, false);
                MediaViewModel mediaViewModel = tagPosts.mediaViewModel();
                UUID uuid = displayPost.postId;
                String uuid2 = uuid.toString();
                Intrinsics.e(uuid2, "toString(...)");
                mediaViewModel.updateLikeState(uuid2, !displayPost.liked, false);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                // A null flag leaves the view-more state unchanged.
                if (bool != null) {
                    ((CarouselAdapter2) ((BajaSearch) this.fragment).resultsAdapter.getValue()).setViewMoreVisible(bool);
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Live live = (Live) this.fragment;
                LiveBaseBinding liveBaseBinding = live.binding;
                if (liveBaseBinding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                TextView textView = liveBaseBinding.topicText;
                // The topic view is made visible before the text is known, so it can show null
                // text when no topic is available.
                textView.setVisibility(0);
                if (str == null) {
                    // With no explicit topic it falls back to the current live response's topic or
                    // its default.
                    LiveResponse d = live.getViewModel().liveResponse.d();
                    str = d != null ? d.getTopicOrDefault(live.f0()) : null;
                }
                textView.setText(str);
                return Unit.INSTANCE;
        }
    }
}
