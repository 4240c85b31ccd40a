package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.player.related.RelatedPosts;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.settings.Settings;

import app.home.hilt.HomeFragmentActions;

/**
 * Besides the picker and settings kinds, any other kind goes back through the activity's back
 * dispatcher.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public MenuClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EditProfile editProfile = (EditProfile) fragment;
                X3.a_2 picker = new X3.a_2(editProfile);
                picker.f = true;
                picker.b(new HomeFragmentActions(editProfile, 1));
                return;
            case 1:
                Intrinsics.checkNotNull(view);
                ((Settings) fragment).onSettingClick(view);
                return;
            default:
                d.i_2 activity = ((RelatedPosts) fragment).s();
                // A detached fragment has no activity, so the click does nothing.
                if (activity != null) {
                    androidx.activity.a_2 dispatcher = activity.a();
                    if (dispatcher != null) {
                        dispatcher.c();
                    }
                }
                return;
        }
    }
}
