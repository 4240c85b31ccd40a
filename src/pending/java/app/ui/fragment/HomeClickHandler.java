package app.ui.fragment;

import android.view.View;

import navigation.ActionDirection;
import app.databinding.LiveBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import host.FragmentHost;

/**
 * Mode 0 needs a Library, mode 1 an EditStation and any other mode a Live fragment. Casts fail
 * otherwise.
 */
public final class HomeClickHandler implements View.OnClickListener {
    public final BaseHomeFragment target;
    public final int mode;

    public HomeClickHandler(BaseHomeFragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                ActionDirection direction = new ActionDirection(R.id.action_library_to_library_notification);
                AppUtils.navigateFromFragment((Library) this.target, direction);
                return;
            case 1:
                Intrinsics.c(v);
                ((EditStation) this.target).onEditFieldClick(v);
                return;
            default:
                FragmentHost fragmentHost;

                Live live = (Live) this.target;
                String shareLink = null;
                LiveBaseBinding binding = live.binding;

                if (binding == null) {
                    // A missing binding means the view is gone, so this throws rather than
                    // sharing.
                    Intrinsics.m("binding");
                    throw null;
                }

                LiveResponse liveResponse = binding.liveResponse;
                if (liveResponse != null) {
                    shareLink = liveResponse.getShareLink();
                }

                // Sharing is skipped when there is no link or the fragment has no host.
                if (shareLink != null && (fragmentHost = live.s()) != null) {
                    AppUtils.shareContent(fragmentHost, shareLink);
                }

        }
    }
}
