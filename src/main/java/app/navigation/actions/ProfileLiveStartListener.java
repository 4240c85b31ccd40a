/*
 * Starts a user live room from the profile on click, using the stream id and permission flag
 * captured at construction and a title looked up by AppUtils.getString through the bottom view.
 */
package app.navigation.actions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.utils.AppUtils;

public final class ProfileLiveStartListener implements View.OnClickListener {
    public final Profile profile;
    public final ConstraintLayout profileBottomView;
    public final String streamId;
    public final boolean streamPermission;

    public ProfileLiveStartListener(Profile profile, ConstraintLayout constraintLayout, String str, boolean z) {
        this.profile = profile;
        this.profileBottomView = constraintLayout;
        this.streamId = str;
        this.streamPermission = z;
    }

    @Override
    public final void onClick(View view) {
        ConstraintLayout profileBottomView = this.profileBottomView;
        // If the bottom view was null when the listener was built, this throws
        // NullPointerException and no live room starts.
        Intrinsics.checkNotNull(profileBottomView);
        String title = AppUtils.getString(profileBottomView, 2132017152);
        LiveType type = LiveType.USER;
        // The type is always LiveType.USER, and the last argument is always an empty string.
        profile.startLiveRoom(title, streamId, type, streamPermission, "");
    }
}
