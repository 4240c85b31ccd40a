/*
 * Forwards a click to the edit-profile fragment's onProfileClick, after a Kotlin null check that
 * throws when the clicked view is null.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.gardenor.app.ui.home.profile.edit.EditProfile;

public final class EditProfileClickListener implements View.OnClickListener {
    public final EditProfile profile;

    public EditProfileClickListener(EditProfile profile) {
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNull(view);
        profile.onProfileClick(view);
    }
}
