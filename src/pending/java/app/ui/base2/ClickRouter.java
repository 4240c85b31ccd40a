/*
 * Click listener whose caseIndex chooses among three actions: closing the post-being-added banner
 * on the home screen, skipping the player forward, or passing a feed holder's bound post to a
 * callback. The bound view and the handler are cast per branch, so each index must be built with
 * the matching pair of types.
 */
package app.ui.base2;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.core.ForegroundStateHelper;
import app.databinding.CheckBoxButtonsBinding;
import app.databinding.TabsBinding;
import com.gardenor.app.domain.model.DisplayPost;
import app.feed.adapter.PostViewHolder;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

import java.io.Serializable;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import state.ListState;

public final class ClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final Object view;
    public final Object handler;

    public ClickRouter(Object view, int caseIndex, Object handler) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        Object handler = this.handler;
        Object boundView = this.view;
        switch (caseIndex) {
            case 0:
                {
                    boolean checked = ((CheckBoxButtonsBinding) boundView).checkBox.isChecked();
                    HomeActivity activity = (HomeActivity) handler;
                    if (checked) {
                        // Only a checked box writes false under the post_being_added_banner
                        // preference key; an unchecked box skips this write but still runs every
                        // later step.
                        ForegroundStateHelper.putBooleanPref(activity.getHomeViewModel().repository.storage.preferences, "post_being_added_banner", false);
                    }
                    activity.getBillingViewModel().bannerState.k(null);
                    Triple triple = activity.getBillingViewModel().pendingNavigation.d();
                    // When the billing view model holds a pending triple, its three values go into
                    // the bundle under source, userDetails and stationDetails before navigating.
                    if (triple != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("source", (Serializable) triple.a);
                        bundle.putParcelable("userDetails", (Parcelable) triple.b);
                        bundle.putParcelable("stationDetails", (Parcelable) triple.c);
                        activity.getNavController().d(2131362941, bundle, null);
                    }
                    // This call runs whether or not a triple was found, after any navigation has
                    // been started.
                    activity.getBillingViewModel().pendingNavigation.k(null);
                    break;
                }
            case 1:
                {
                    Player player = (Player) boundView;
                    TabsBinding binding = player.binding;
                    if (binding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    // Adds 10000 to the slider's current value and clamps the result to the
                    // duration from the ListState handler. For example, a value of 55000 with a
                    // duration of 60000 gives 65000, so 60000 is sought.
                    float seekTarget = binding.thirdItem.slider.getValue() + 10000.0F;
                    MediaViewModel model = player.getMediaViewModel();
                    float maxValue = ((ListState) handler).duration;
                    model.seekTo(seekTarget > maxValue ? maxValue : seekTarget);
                    break;
                }
            default:
                {
                    // Any index other than 0 and 1 lands here; a holder with no bound post ignores
                    // the click.
                    DisplayPost post = ((PostViewHolder) boundView).boundPost;
                    if (post != null) {
                        ((Function1) handler).invoke(post);
                    }
                    break;
                }
        }
    }
}
