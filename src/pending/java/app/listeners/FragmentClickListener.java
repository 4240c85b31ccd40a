/*
 * Kind 0 forwards the click to the edit-profile fragment's onProfileClick, and kind 1 to the
 * settings fragment's onSettingClick, each after a Kotlin null check on the view. Other kinds act
 * on an All fragment through the object its s() returns.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.settings.Settings;
import com.gardenor.app.utils.base.BaseHomeFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseHomeFragment fragment;

    public FragmentClickListener(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNull(view);
                ((EditProfile) fragment).onProfileClick(view);
                return;
            case 1:
                Intrinsics.checkNotNull(view);
                ((Settings) fragment).onSettingClick(view);
                return;
            default:
                // Each call in this chain is skipped when the previous result is null, so the
                // click can end with no effect.
                d.i_2 activity = ((All) fragment).s();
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
