package app.playlist.actions;

import androidx.viewpager2.widget.ViewPager2;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.playlist.Playlist;

import me.relex.circleindicator.CircleIndicator3;

import app.feed.adapter.PostImagesPagerAdapter;

/**
 * Fills a post's image pager and links its dot indicator.
 */
public final class PostImagesBinder implements Ba.p_2 {
    public final Playlist playlist;

    public PostImagesBinder(Playlist playlist) {
        this.playlist = playlist;
    }

    @Override
    public final Object b(Object postArg, Object pagerArg, Object indicatorArg) {
        DisplayPost displayPost = (DisplayPost) postArg;
        ViewPager2 viewPager2 = (ViewPager2) pagerArg;
        CircleIndicator3 circleIndicator3 = (CircleIndicator3) indicatorArg;
        Ca.i_2.f(displayPost, "images");
        Ca.i_2.f(viewPager2, "imagesPager");
        Ca.i_2.f(circleIndicator3, "indicator");
        viewPager2.setAdapter(new PostImagesPagerAdapter(this.playlist, displayPost));
        // The adapter must already be set, because the indicator takes its page count from the
        // pager's adapter.
        circleIndicator3.setViewPager(viewPager2);
        return ma.l_2.a;
    }
}
