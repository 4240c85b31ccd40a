/*
 * Kind 0 opens an image picker for the edit-profile fragment with cropping on and hands the built
 * intent to a HomeFragmentActions callback of kind 1; every other kind ignores the click.
 */
package app.listeners;

import android.view.View;

import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.utils.base.BaseHomeFragment;

import app.home.hilt.HomeFragmentActions;
import com.github.dhaval2404.imagepicker.ImagePicker;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseHomeFragment fragment;

    public DialogClickListener(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EditProfile editProfile = (EditProfile) fragment;
                ImagePicker.Builder picker = new ImagePicker.Builder(editProfile);
                picker.crop();
                // Cropping is set on the builder before the intent is created from it.
                picker.createIntent(new HomeFragmentActions(editProfile, 1));
                return;
        }
    }
}
