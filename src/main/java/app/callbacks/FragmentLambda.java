/*
 * Routes a value pushed to the callback into one fragment's adapter, chosen by mode. An image list
 * is submitted to the adapter, or a loading flag toggles a footer.
 */
package app.callbacks;

import app.clicks.CommentListAdapter;

import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import app.feed.adapter.PostFeedAdapter;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.post.add.AddCaption;
import java.util.List;




// Shared callback; mode selects the target: 0 = AddCaption, 1 = SearchResult,
// 2 = All, any other = Feed.
public final class FragmentLambda implements Function1 {
    public final int mode;
    public final BaseHomeFragment fragment;

    /**
     * Unlike the sibling callbacks, this constructor takes the fragment first and the mode second.
     */
    public FragmentLambda(BaseHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            // Mode 0 casts obj to List without checking; a non-list value throws
            // ClassCastException.
            case 0: { // AddCaption
                ((AddCaption) fragment).imageAdapter.getValue().submitList((List) obj);
                return Unit.INSTANCE;
            }
            case 2: { // All
                Boolean loading = (Boolean) obj;
                // A null flag leaves the footer as it was.
                if (loading != null) ((All) fragment).commentsAdapter.getValue().updateFooter(loading);
                return Unit.INSTANCE;
            }
            // Every mode except 0 and 2, including 1, lands here, so the fragment must then be a
            // Feed or the cast throws.
            default: { // Feed
                Boolean adding = (Boolean) obj;
                if (adding != null) ((Feed) fragment).postAdapter.getValue().setFooterVisible(adding);
                return Unit.INSTANCE;
            }
        }
    }
}
