package app.hilt.fragments;




import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;


import app.navigation.actions2.ActionStationToPostLikedBy;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


/**
 * Callbacks for several fragments; the variant decides which concrete fragment type this.fragment
 * is cast to.
 */
public final class FragmentCallback implements Function1 {
    // Selects which callback body invoke() runs
    public final int variant;
    public final Fragment fragment;

    public FragmentCallback(int variant, Fragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            default:
                String pid = (String) obj;
                Intrinsics.checkNotNullParameter(pid, "pid");
                AppUtils.navigateFromFragment((Station) this.fragment, new ActionStationToPostLikedBy(pid));
                return Unit.INSTANCE;
        }
    }
}
