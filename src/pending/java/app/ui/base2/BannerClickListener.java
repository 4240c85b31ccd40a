package app.ui.base2;

import android.view.View;

import app.core.ForegroundStateHelper;
import app.databinding.CheckBoxButtonsBinding;
import com.gardenor.app.domain.model.DisplayPost;
import app.feed.adapter.PostViewHolder;
import com.gardenor.app.ui.home.HomeActivity;

import kotlin.jvm.functions.Function1;

/**
 * caseIndex 0 closes the banner and drops any pending navigation; any other value forwards the
 * bound post to a callback.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object view;
    public final Object handler;

    public BannerClickListener(Object view, int caseIndex, Object handler) {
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
                    int zeroIndex = HomeActivity.ZERO_INDEX;
                    boolean checked = ((CheckBoxButtonsBinding) boundView).checkBox.isChecked();
                    HomeActivity activity = (HomeActivity) handler;
                    // Checking the box stores false for this preference key; otherwise the banner
                    // may show again next time.
                    if (checked) {
                        ForegroundStateHelper.putBooleanPref(activity.getHomeViewModel().repository.storage.preferences, "post_being_added_banner", false);
                    }
                    // Clears both banner and pending navigation, so unlike ClickRouter case 0 no
                    // navigation happens.
                    activity.getBillingViewModel().bannerState.k(null);
                    activity.getBillingViewModel().pendingNavigation.k(null);
                    break;
                }
            default:
                {
                    DisplayPost post = ((PostViewHolder) boundView).boundPost;
                    // A holder not yet bound has a null post, and the click is ignored.
                    if (post != null) {
                        ((Function1) handler).invoke(post);
                    }
                    break;
                }
        }
    }
}
