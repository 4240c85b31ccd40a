/*
 * Callback taking a tag string and an Integer id that navigates to a tag screen. Each branch first
 * asks the current destination for the needed action and navigates only when it exists, since
 * NavController.navigate throws IllegalArgumentException for an action the current destination
 * cannot reach. The arguments always travel in a Bundle under "tag" and "tagId", with no
 * navigation options.
 */
package app.hilt.fragments;

import com.gardenor.app.ui.home.profile.posts.UserPosts;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.player.related.RelatedPosts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigates to a tag screen with the tag text and id; kind 0 from UserPosts, 2 from SearchResult, 3 from Playlist,
 * any other kind from RelatedPosts.
 */
public final class TagSelectionHandler implements Function2 {
   public final int kind;
   public final Fragment fragment;

   public TagSelectionHandler(int kind, Fragment fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      int kind = this.kind;
      String tag = (String) p0;
      // The id is unboxed before the switch, so a null second argument throws NullPointerException
      // for every kind.
      int tagId = (Integer) p1;
      switch (kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(tag, "tag");
            NavController controller = NavHostFragment.findNavController((UserPosts) this.fragment);
            // This check only guards against a null controller.
            Intrinsics.checkNotNullParameter(controller, "<this>");
            NavDestination destination = controller.getCurrentDestination();
            // navigate only when the current destination offers this action
            if (destination != null && destination.getAction(2131362088) != null) {
               Bundle args = new Bundle();
               args.putString("tag", tag);
               args.putInt("tagId", tagId);
               // Navigating by the action id applies the destination and arguments the action
               // defines, with the bundle added.
               controller.navigate(2131362088, args, null);
            }
            return Unit.INSTANCE;
         }
         case 2: // SearchResult (actualSearch's tabs), as the others
         case 3: { // Playlist's rows
            // Kind 2 takes the search action and kind 3 the playlist one; both are resolved
            // through R.id, while the other branches pass raw ids.
            int action = this.kind == 2 ? R.id.action_actualSearch_to_tagPosts : R.id.action_playlist_to_tagPosts;
            // No cast and no tag null check here, so any fragment type works and a null tag is put
            // into the Bundle as is.
            NavController controller = NavHostFragment.findNavController(this.fragment);
            NavDestination destination = controller.getCurrentDestination();
            // Without the action on the current destination, the tap is ignored, as in kind 0.
            if (destination != null && destination.getAction(action) != null) {
               Bundle args = new Bundle();
               args.putString("tag", tag);
               args.putInt("tagId", tagId);
               controller.navigate(action, args, null);
            }
            return Unit.INSTANCE;
         }
         default: {
            Intrinsics.checkNotNullParameter(tag, "tag");
            NavController controller = NavHostFragment.findNavController((RelatedPosts) this.fragment);
            // This check only guards against a null controller.
            Intrinsics.checkNotNullParameter(controller, "<this>");
            NavDestination destination = controller.getCurrentDestination();
            // Navigates only when the current destination offers its tag action (action_relatedPosts_to_tagPosts).
            if (destination != null && destination.getAction(2131362095) != null) {
               Bundle args = new Bundle();
               args.putString("tag", tag);
               args.putInt("tagId", tagId);
               controller.navigate(2131362095, args, null);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
