/*
 * Callbacks for three fragments, selected by the variant fixed at construction: variant 1 feeds a
 * user list into SearchResult's adapter and toggles its title view, 2 opens the liked-by screen
 * for a station post, and every other variant shares a related post through the hosting activity.
 */
package app.hilt.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.player.related.RelatedPosts;

import app.databinding.ListRefreshBinding2;
import app.ui.listeners.FollowersAdapter;

import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;

import java.util.List;

import app.navigation.actions2.ActionStationToPostLikedBy;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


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
            case 1:
                List list = (List) obj;
                SearchResult searchResult = (SearchResult) this.fragment;
                // The list is submitted even when null; only the title view update below depends
                // on a non-null list.
                searchResult.getUserAdapter().getValue().submitList(list);
                if (list != null) {
                    ListRefreshBinding2 binding = searchResult.binding;
                    // A null binding throws rather than skipping the update.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The title view is shown for an empty list and hidden otherwise, and its text
                    // is set either way.
                    int visibility = list.isEmpty() ? View.VISIBLE : View.GONE;
                    TextView textView = binding.titleView;
                    textView.setVisibility(visibility);
                    textView.setText(AppUtils.getStringFromView(textView, 2132017791));
                }
                return Unit.INSTANCE;
            case 2:
                String pid = (String) obj;
                Intrinsics.checkNotNullParameter(pid, "pid");
                // The post id string is the only argument the liked-by action takes.
                AppUtils.navigateFromFragment((Station) this.fragment, new ActionStationToPostLikedBy(pid));
                return Unit.INSTANCE;
            default:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post, "post");
                // A detached fragment has no activity, so the share is skipped.
                FragmentActivity host = ((RelatedPosts) this.fragment).getActivity();
                if (host != null) {
                    AppUtils.shareContent(host, post.getShareUrl());
                }
                return Unit.INSTANCE;
        }
    }
}
