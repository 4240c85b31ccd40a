package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.net.Uri;


import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.utils.base.BaseHomeFragment;


/**
 * kind 0 uploads the picked profile image; any other kind builds the search results adapter.
 */
public final class LayoutInflaterFactory implements Function0 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public LayoutInflaterFactory(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                EditProfile editProfile = (EditProfile) fragment;
                Uri selectedImageUri = editProfile.selectedImageUri;
                // Nothing is uploaded until an image has been picked.
                if (selectedImageUri != null) {
                    editProfile.getHomeViewModel().uploadProfileImage(selectedImageUri);
                }
                return Unit.INSTANCE;
        }
    }
}
