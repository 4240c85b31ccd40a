/*
 * Dispatches a view click to one of three handlers chosen by kind. Kind 0 navigates the search
 * screen to a fixed destination when the current back-queue entry can find it, then resets search
 * state. Kind 1 forwards a featured carousel post to the holder's click callback, and any other
 * kind acts on a HomeActivity's billing view model. The clicked view is never read; the target is
 * cast to the type the branch expects.
 */
package app.navigation2;

import app.carousel.ui.CarouselAdapter;
import app.databinding.ListScreenBinding6;
import app.dto.CarouselPost;
import app.navigation.fragment.FragmentHelper;
import app.callbacks2.RouteEntry;
import app.callbacks2.RouteController;
import app.utils.BundleUtils;

import android.os.Bundle;
import android.view.View;

import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.search.BajaSearch;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the search screen, carousel featured items and the home activity; {@code kind} selects the handler.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 and 1 have their own branches, and every other value takes the HomeActivity branch.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View p1) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                // BajaSearch: navigate if the current destination allows it, reset search state, hide the toolbar view
                kotlin.collections.a_2.f();
                // The navigation arguments are built from zero pairs.
                final Bundle bundleOf = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                final BajaSearch search = (BajaSearch) target;
                final RouteController navController = FragmentHelper.navControllerOf(search);
                Intrinsics.checkNotNullParameter(navController, "<this>");
                final RouteEntry currentEntry = navController.backQueue.last();
                // Navigation happens only if the last back-queue entry is non-null and its
                // findDestination lookup for this id returns non-null; the state reset below runs
                // either way.
                if (currentEntry != null && currentEntry.findDestination(2131362109) != null) {
                    navController.navigate(2131362109, bundleOf, null);
                }
                search.getHomeViewModel().resetState();
                // A null binding throws after navigation and the state reset have already run.
                ListScreenBinding6 i = search.binding;
                if (i != null) {
                    i.searchToolbar.actionView.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                // Carousel featured item: forward the post click
                final CarouselAdapter.FeaturedViewHolder holder = (CarouselAdapter.FeaturedViewHolder) target;
                final CarouselPost post = holder.binding.post;
                if (post != null) {
                    // The featured item always reports FALSE as the callback's Boolean flag, and a
                    // holder with no bound post ignores the click.
                    Boolean hasPlaylistBuyInfo = Boolean.FALSE;
                    holder.onPostItemClicked.invoke(post, hasPlaylistBuyInfo);
                    return;
                }
                return;
            }
            default: {
                // HomeActivity: clear the pending billing event
                ((HomeActivity) target).getBillingViewModel().billingEvent.k(null);
                return;
            }
        }
    }
}
