/*
 * Callback on a BaseHomeFragment that dispatches on kind. Kind 0 shares a post's URL from any
 * fragment. Kind 1 navigates from SearchResult to a station screen built from a StationData. Every
 * other kind hands a query string to the Station view model.
 */
package app.hilt.fragments;



import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.navigation2.SearchToSmallStationAction;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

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
            // No cast here, so any BaseHomeFragment works; a detached fragment has no activity and
            // nothing is shared.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
               AppUtils.shareContent(activity, post.getShareUrl());
            }
            return Unit.INSTANCE;
         }
         case 1: {
            StationData stationDetails = (StationData) p;
            Intrinsics.checkNotNullParameter(stationDetails, "stationDetails");
            SearchToSmallStationAction action = new SearchToSmallStationAction(stationDetails);
            // findNavController throws IllegalStateException if the fragment is not inside a
            // NavHostFragment.
            AppUtils.navigateWithAction(NavHostFragment.findNavController((SearchResult) this.fragment), action);
            return Unit.INSTANCE;
         }
         default: {
            String query = (String) p;
            // Null, empty and whitespace-only queries are dropped; for example "  " does nothing,
            // while "jazz" calls updateQuery with true.
            if (query != null && !query.isBlank()) {
               ((Station) this.fragment).getHomeViewModel10().updateQuery(query, true);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
