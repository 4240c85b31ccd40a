/*
 * Binds a post's images to a ViewPager2 and its circle indicator. The pager gets a new
 * PostImagesPagerAdapter built from the station fragment and the post, and then the indicator is
 * attached to that pager.
 */
package app.navigation.actions2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.viewpager2.widget.ViewPager2;

import app.feed.adapter.PostImagesPagerAdapter;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.station.Station;

import me.relex.circleindicator.CircleIndicator3;

public final class StationImagePagerBinder implements Function3 {
    public final Station station;

    public StationImagePagerBinder(Station instance) {
        this.station = instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DisplayPost images = (DisplayPost) obj;
        ViewPager2 imagesPager = (ViewPager2) obj2;
        CircleIndicator3 indicator = (CircleIndicator3) obj3;
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(imagesPager, "imagesPager");
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        imagesPager.setAdapter(new PostImagesPagerAdapter(this.station, images));
        // The indicator is attached only after the pager has its adapter, so it sees the new
        // adapter's pages.
        indicator.setViewPager(imagesPager);
        return Unit.INSTANCE;
    }
}
