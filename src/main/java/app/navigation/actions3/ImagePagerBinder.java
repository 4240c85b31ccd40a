/*
 * Fills the image pager for one post by installing an adapter built from the fragment and the
 * post, then links the page indicator to that pager and returns Unit.
 */
package app.navigation.actions3;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import app.feed.adapter.PostImagesPagerAdapter;
import kotlin.Unit;

import androidx.viewpager2.widget.ViewPager2;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.SinglePost;

import me.relex.circleindicator.CircleIndicator3;

public final class ImagePagerBinder implements Function3 {
    public final SinglePost fragment;

    public ImagePagerBinder(SinglePost fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DisplayPost images = (DisplayPost) obj;
        ViewPager2 imagesPager = (ViewPager2) obj2;
        CircleIndicator3 indicator = (CircleIndicator3) obj3;
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(imagesPager, "imagesPager");
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        imagesPager.setAdapter(new PostImagesPagerAdapter(this.fragment, images));
        // The indicator is linked after the adapter is set because it reads the pager's adapter
        // when attached in order to build its dots.
        indicator.setViewPager(imagesPager);
        return Unit.INSTANCE;
    }
}
