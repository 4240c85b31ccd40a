package app.callbacks;

import android.view.View;

import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.add.AddAudio;
import com.gardenor.app.ui.home.post.add.AddAudioArgs;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode picks both the branch and the fragment subtype it casts to; each branch assumes its own
 * subtype.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;

    public final BaseHomeFragment fragment;

    public FragmentClickListener(BaseHomeFragment baseHomeFragment, int mode) {
        this.mode = mode;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default: // case 0
                AddAudio addAudio = (AddAudio) fragment;
                // The arguments bundle is parsed three times, once per field; each parse yields
                // the same values.
                UserDetails userDetails = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).getUserDetails();
                StationData stationData = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).getStationDetails();
                PostAddType postAddType = PostAddType.NEW;
                boolean openedFromLibrary = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).getOpenedFromLibrary();
                Intrinsics.checkNotNullParameter(postAddType, "postAddType");
                AppUtils.navigateFromFragment(addAudio, new AddAudioToAudioRecorderAction(postAddType, stationData, userDetails, openedFromLibrary));
                break;
        }
    }
}
