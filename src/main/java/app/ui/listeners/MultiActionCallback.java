/*
 * Routes a one-argument callback by classId to one of two fragments. Kind 3 sends a carousel posts
 * list to the adapter and toggles the empty-state title. Any other kind navigates from a playlist
 * screen to the destination built from the given station. Each invoke returns Unit.
 */
package app.ui.listeners;

import android.view.View;
import app.databinding.CarouselBaseBinding;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.search.CarouselPosts;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.AppUtils;
import station.StationToPlaylistAction;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class MultiActionCallback implements Function1 {
   /**
    * Set at construction. With any value other than 3, the target must be a Playlist or the cast
    * fails.
    */
   public final int classId;
   public final Fragment target;

   public MultiActionCallback(int i, Fragment fragment) {
      this.classId = i;
      this.target = fragment;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      switch (this.classId) {
         // The list goes to the adapter. (The scroll back to the top after a refresh, DeferredAction
         // 1, waits in MultiActionCallback.2.java: the SearchViewModel in the build keeps no time of
         // its last update.)
         case 3:
            List list = (List) obj;
            CarouselPosts carouselPosts = (CarouselPosts) this.target;
            carouselPosts.getPostsAdapter().submitList(list);
            CarouselBaseBinding carouselPostsBinding = carouselPosts.binding;
            if (carouselPostsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Visibility comes from the view model's current carousel value, not from the list
            // just submitted. A null or empty value shows the title and anything else hides it.
            Collection value3 = carouselPosts.getSearchViewModel().getCarouselPosts().getValue();
            carouselPostsBinding.titleView.setVisibility(!(value3 == null || value3.isEmpty()) ? View.GONE : View.VISIBLE);
            return Unit.INSTANCE;
         default:
            StationData stationData = (StationData) obj;
            // A null station throws here before any navigation starts.
            Intrinsics.checkNotNullParameter(stationData, "it");
            AppUtils.navigateFromFragment((Playlist) this.target, new StationToPlaylistAction(stationData));
            return Unit.INSTANCE;
      }
   }
}
