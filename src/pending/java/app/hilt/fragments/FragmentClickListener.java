package app.hilt.fragments;

import android.view.View;

import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Dispatches on kind, and the fragment must match: 0 TagPosts, 1 UserStations, and any other value
 * EditStation.
 */
public final class FragmentClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final BaseHomeFragment fragment;

    public FragmentClickListener(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BaseHomeFragment baseHomeFragment = this.fragment;
        switch (i) {
            case 0:
                K0.c_2.b((TagPosts) baseHomeFragment).e();
                return;
            case 1:
                ((UserStations) baseHomeFragment).handleCreatorStatus();
                return;
            default:
                EditStation editStation = (EditStation) baseHomeFragment;
                X3.a_2 builder = new X3.a_2(editStation);
                // 512 * 1024 = 524288, the value set on the builder's j field.
                builder.j = 512 * 1024L;
                builder.h = 500;
                builder.i = 500;
                builder.f = true;
                // The builder result goes to PostActionHandler kind 2, which launches the returned
                // intent.
                builder.b(new PostActionHandler(2, editStation));
                return;
        }
    }
}
