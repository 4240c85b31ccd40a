/*
 * Callback on a fragment and a string key with two behaviours. Kind 0 reloads the user posts for
 * the key. Every other kind scans a list of added posts for one whose sender equals the key, then
 * shows the Station screen's codeText on a match and hides it otherwise.
 */
package app.hilt.fragments;

import com.gardenor.app.ui.home.profile.posts.UserPosts;

import app.databinding.StationScreenBinding;

import app.model.AddedPost;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadAndVisibilityAction implements Function1 {
   public final int kind;
   public final BaseHomeFragment fragment;
   public final String key;

   public LoadAndVisibilityAction(BaseHomeFragment fragment, String key, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.key = key;
   }

   @Override
   public final Object invoke(Object p) {
      switch (this.kind) {
         // The Integer argument is only null-checked through getClass, and its value is ignored;
         // the reload passes false for both flags.
         case 0: {
            ((Integer) p).getClass();
            ((UserPosts) this.fragment).getHomeViewModel().loadUserPosts(this.key, false, false);
            return Unit.INSTANCE;
         }
         default: {
            // A null list skips the loop, so found is 0 and the view is hidden.
            Iterable iterable = (List) p;
            int visible = 0;
            int found;
            // found becomes 1 when a post of the list has this key as its sender
            search: {
               if (iterable != null) {
                  ArrayList list = new ArrayList<>();
                  for (AddedPost post : (Iterable<AddedPost>) iterable) {
                     // The first matching sender leaves the labeled block with found set to 1;
                     // areEqual treats two nulls as equal, so a null key matches a null sender.
                     if (Intrinsics.areEqual(post.getSenderSlug(), this.key)) {
                        found = 1;
                        break search;
                     }
                     list.add(Unit.INSTANCE);
                  }
               }
               found = 0;
            }
            StationScreenBinding binding = ((Station) this.fragment).binding;
            // A null binding throws UninitializedPropertyAccessException; the throw null after it
            // is never reached.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // 8 is View.GONE and visible holds 0, View.VISIBLE; for example a list with the key's
            // sender shows codeText, and an empty list hides it.
            int visibility = found == 0 ? 8 : visible;
            binding.codeText.setVisibility(visibility);
            return Unit.INSTANCE;
         }
      }
   }
}
