package app.hilt.fragments;

import androidx.fragment.app.FragmentActivity;

import app.navigation.fragment.FragmentHelper;
import app.navigation2.SearchToSmallStationAction;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.StringUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 shares from Saved, kind 1 opens a small station from search, any other kind updates the
 * Station query.
 */
public final class SearchResultAction implements Function1 {
   public final int kind;
   public final BaseHomeFragment fragment;

   public SearchResultAction(BaseHomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p) {
      switch (this.kind) {
         case 0: {
            DisplayPost post = (DisplayPost) p;
            Intrinsics.checkNotNullParameter(post, "post");
            FragmentActivity activity = ((Saved) this.fragment).getActivity();
            // A detached fragment has no activity, so nothing is shared.
            if (activity != null) {
               AppUtils.shareContent(activity, post.shareUrl);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            StationData stationDetails = (StationData) p;
            Intrinsics.checkNotNullParameter(stationDetails, "stationDetails");
            SearchToSmallStationAction action = new SearchToSmallStationAction(stationDetails);
            AppUtils.navigateWithAction(FragmentHelper.requireNavController((SearchResult) this.fragment), action);
            return Unit.INSTANCE;
         }
         default: {
            String query = (String) p;
            // Blank or null queries are ignored; the true flag differs from UserPosts, which
            // passes false.
            if (query != null && !StringUtils.isBlank(query)) {
               ((Station) this.fragment).getViewModel().updateQuery(query, true);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
