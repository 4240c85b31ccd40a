/*
 * Click handler that navigates from the AddAudio screen to its audio files destination. The action
 * carries a new-post type, the station and user captured when the listener was built, and the
 * opened-from-library flag read from the fragment's arguments at click time.
 */
package app.callbacks;

import android.view.View;

import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.add.AddAudio;
import com.gardenor.app.ui.home.post.add.AddAudioArgs;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPostClickListener implements View.OnClickListener {
    public final StationData station;

    public final UserDetails user;

    public final AddAudio fragment;

    public AudioPostClickListener(UserDetails userDetails, StationData stationData, AddAudio addAudio) {
        this.user = userDetails;
        this.station = stationData;
        this.fragment = addAudio;
    }

    @Override
    public final void onClick(View view) {
        PostAddType postAddType = PostAddType.NEW;
        AddAudio addAudio = this.fragment;
        // Arguments are parsed on every click, and requireArguments throws IllegalStateException
        // if the fragment has none.
        AddAudioArgs args = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments());
        UserDetails userDetails = this.user;
        Intrinsics.checkNotNullParameter(postAddType, "postAddType");
        boolean openedFromLibrary = args.getOpenedFromLibrary();
        StationData stationData = this.station;
        // The fragment itself is handed to navigateFromFragment, which receives the fully built
        // action.
        AppUtils.navigateFromFragment(addAudio, new AddAudioToAudioFilesAction(postAddType, stationData, userDetails, openedFromLibrary));
    }
}
