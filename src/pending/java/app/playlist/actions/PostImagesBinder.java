/*
 * Serves as a three-argument callback that takes a post, a ViewPager2 and a CircleIndicator3. It
 * builds a PostImagesPagerAdapter from the playlist and the post, installs it on the pager, then
 * attaches the indicator.
 */
package app.playlist.actions;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.viewpager2.widget.ViewPager2;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.playlist.Playlist;

import me.relex.circleindicator.CircleIndicator3;

import app.feed.adapter.PostImagesPagerAdapter;

/**
 * Fills a post's image pager and links its dot indicator.
 */
public final class PostImagesBinder implements Function3 {
    public final Playlist playlist;

    public PostImagesBinder(Playlist playlist) {
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object postArg, Object pagerArg, Object indicatorArg) {
        // Delegates to b, so calling through the function type or calling b directly behaves the
        // same.
        return b(postArg, pagerArg, indicatorArg);
    }

    public final Object b(Object postArg, Object pagerArg, Object indicatorArg) {
        // A wrong argument type fails on these casts, before any view is changed.
        DisplayPost displayPost = (DisplayPost) postArg;
        ViewPager2 viewPager2 = (ViewPager2) pagerArg;
        CircleIndicator3 circleIndicator3 = (CircleIndicator3) indicatorArg;
        Intrinsics.checkNotNullParameter(displayPost, "images");
        Intrinsics.checkNotNullParameter(viewPager2, "imagesPager");
        Intrinsics.checkNotNullParameter(circleIndicator3, "indicator");
        // Each call builds a new adapter, which replaces any adapter already on the pager.
        viewPager2.setAdapter(new PostImagesPagerAdapter(this.playlist, displayPost));
        // The adapter must already be set, because the indicator takes its page count from the
        // pager's adapter.
        circleIndicator3.setViewPager(viewPager2);
        return Unit.INSTANCE;
    }
}
