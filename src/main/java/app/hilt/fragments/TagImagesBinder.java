/*
 * Kotlin three-argument callback that binds a post's images into a ViewPager2 with a circle
 * indicator for a TagPosts screen. Each call installs a fresh PostImagesPagerAdapter built from
 * the fragment and the post, then attaches the indicator to that pager.
 */
package app.hilt.fragments;

import androidx.viewpager2.widget.ViewPager2;

import app.feed.adapter.PostImagesPagerAdapter;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import me.relex.circleindicator.CircleIndicator3;

public final class TagImagesBinder implements Function3 {
    public final TagPosts tagPosts;

    public TagImagesBinder(TagPosts tagPosts) {
        this.tagPosts = tagPosts;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DisplayPost displayPost = (DisplayPost) obj;
        ViewPager2 viewPager2 = (ViewPager2) obj2;
        CircleIndicator3 circleIndicator3 = (CircleIndicator3) obj3;
        // A null argument throws with its name ("images", "imagesPager" or "indicator") before the
        // pager is touched.
        Intrinsics.checkNotNullParameter(displayPost, "images");
        Intrinsics.checkNotNullParameter(viewPager2, "imagesPager");
        Intrinsics.checkNotNullParameter(circleIndicator3, "indicator");
        // The adapter is set before the indicator is attached, so the indicator links to a pager
        // that already has the new pages.
        viewPager2.setAdapter(new PostImagesPagerAdapter(this.tagPosts, displayPost));
        circleIndicator3.setViewPager(viewPager2);
        return Unit.INSTANCE;
    }
}
