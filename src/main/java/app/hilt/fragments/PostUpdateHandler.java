/*
 * Kotlin one-argument callback bound to a home fragment. For kinds 0, 3, 4 and 5 it receives a
 * DisplayPost and updates its like in two places: the screen's HomeViewModel, given the current
 * liked flag, and a MediaViewModel, given the negated flag. Any other kind receives a topic string
 * for a Live screen and shows it in the topic text view.
 */
package app.hilt.fragments;

import app.databinding.LiveBaseBinding;

import android.widget.TextView;

import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import java.util.UUID;

/**
 * Dispatches on kind, and the fragment must match: 0 TagPosts, 1 BajaSearch, 3 SearchResult, 4 UserPosts, 5 Playlist,
 * and any other value Live.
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
                Intrinsics.checkNotNullParameter(displayPost, "post");
                TagPosts tagPosts = (TagPosts) this.fragment;
                // toggleLike gets the current state while updateLike below gets the new state, so
                // a post with liked true sends true here and false there.
                tagPosts.getHomeViewModel().toggleLike(displayPost.getPid(), displayPost.getLiked());
                MediaViewModel mediaViewModel = tagPosts.getMediaViewModel();
                UUID uuid = displayPost.getPid();
                String uuid2 = uuid.toString();
                // The check only asserts that toString returned a non-null string before it is
                // passed on.
                Intrinsics.checkNotNullExpressionValue(uuid2, "toString(...)");
                mediaViewModel.updateLike(uuid2, !displayPost.getLiked(), false);
                return Unit.INSTANCE;
            case 3: // SearchResult's, 4 UserPosts', 5 Playlist's heart, as TagPosts' (case 0): the screen's HomeViewModel
            case 4: // likes, and the activity's media state (each screen's activity-scoped mediaViewModel) takes it.
            case 5: {
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post, "post");
                // The same two-step update as case 0, but reached through the base fragment type,
                // so no cast to a concrete screen is needed.
                this.fragment.getHomeViewModel().toggleLike(post.getPid(), post.getLiked());
                this.fragment.getHomeActivity().getMediaViewModel().updateLike(post.getPid().toString(), !post.getLiked(), false);
                return Unit.INSTANCE;
            }
            default:
                String str = (String) obj;
                Live live = (Live) this.fragment;
                LiveBaseBinding liveBaseBinding = live.binding;
                if (liveBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = liveBaseBinding.topicText;
                // 0 is View.VISIBLE, so the topic view is shown even before its text is settled.
                textView.setVisibility(0);
                // A null argument falls back to the current live response's topic, or its default
                // from the context. If the response is null too, the text is set to null.
                if (str == null) {
                    LiveResponse d = live.getViewModel().getLiveResponse().getValue();
                    str = d != null ? d.getTopicOrDefault(live.requireContext()) : null;
                }
                textView.setText(str);
                return Unit.INSTANCE;
        }
    }
}
