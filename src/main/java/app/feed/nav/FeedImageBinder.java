/*
 * Fills one post's image pager. It is invoked with the post, its ViewPager2 and a circle
 * indicator, gives the pager a PostImagesPagerAdapter for the feed and that post, and links the
 * indicator to the pager.
 */
package app.feed.nav;

import app.feed.adapter.PostImagesPagerAdapter;

import androidx.viewpager2.widget.ViewPager2;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.feed.Feed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import me.relex.circleindicator.CircleIndicator3;

public final class FeedImageBinder implements Function3 {
    public final Feed $tmp0;

    public FeedImageBinder(Feed feed) {
        this.$tmp0 = feed;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DisplayPost post = (DisplayPost) obj;
        ViewPager2 pager = (ViewPager2) obj2;
        CircleIndicator3 indicator = (CircleIndicator3) obj3;
        Intrinsics.checkNotNullParameter(post, "images");
        Intrinsics.checkNotNullParameter(pager, "imagesPager");
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        // The adapter is set before the indicator is linked, so the indicator attaches to a pager
        // that already holds this post's pages.
        pager.setAdapter(new PostImagesPagerAdapter(this.$tmp0, post));
        indicator.setViewPager(pager);
        return Unit.INSTANCE;
    }
}
