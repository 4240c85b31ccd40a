/*
 * Binds a post's images to a pager. Given a DisplayPost, a ViewPager2 and a CircleIndicator3, it
 * sets a PostImagesPagerAdapter built from the OngoingPosts fragment and the post, then links the
 * indicator to the pager.
 */
package app.home.hilt;

import androidx.viewpager2.widget.ViewPager2;

import app.feed.adapter.PostImagesPagerAdapter;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.ongoing.OngoingPosts;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import me.relex.circleindicator.CircleIndicator3;

public final class ImagePagerBinder implements Function3 {
    public final BaseHomeFragment fragment;
    public final int kind;
    
    public ImagePagerBinder(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    

    
    private Unit invoke0(DisplayPost images, ViewPager2 imagesPager, CircleIndicator3 indicator) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(imagesPager, "imagesPager");
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        PostImagesPagerAdapter adapter = new PostImagesPagerAdapter((OngoingPosts) fragment, images);
        imagesPager.setAdapter(adapter);
        // The adapter is set first so that the indicator, once attached, tracks the pages of this
        // post's adapter.
        indicator.setViewPager(imagesPager);
        return Unit.INSTANCE;
    }
    

    
    @Override
    public Object invoke(Object input, Object input2, Object input3) {
        switch (kind) {
            // Every kind takes this branch, so the fragment must be an OngoingPosts.
            default: // case 0
                return invoke0((DisplayPost) input, (ViewPager2) input2, (CircleIndicator3) input3);
        }
    }

}
