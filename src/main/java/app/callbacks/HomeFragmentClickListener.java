package app.callbacks;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.add.AddAudio;
import com.gardenor.app.ui.home.post.add.AddAudioArgs;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same mode-to-fragment pairing rule as the other listeners: each mode casts to one fragment type.
 */
public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int mode;

    public final BaseHomeFragment fragment;

    public HomeFragmentClickListener(BaseHomeFragment baseHomeFragment, int mode) {
        this.mode = mode;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseHomeFragment baseHomeFragment = this.fragment;
        switch (mode) {
            default: // case 0
                AddAudio addAudio = (AddAudio) baseHomeFragment;
                UserDetails userDetails = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).getUserDetails();
                StationData stationData = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).getStationDetails();
                PostAddType postAddType = PostAddType.NEW;
                boolean openedFromLibrary = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).getOpenedFromLibrary();
                Intrinsics.checkNotNullParameter(postAddType, "postAddType");
                AppUtils.navigateWithAction(FragmentKt.findNavController(addAudio), new AddAudioToAudioFilesAction(postAddType, stationData, userDetails, openedFromLibrary));
                break;
        }
    }
}
