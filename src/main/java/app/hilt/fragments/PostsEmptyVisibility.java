/*
 * Observer for a post list that shows or hides the message view of UserPosts, using a flag fixed
 * at construction.
 */
package app.hilt.fragments;

import android.view.View;
import app.databinding.AbstractDialogBinding;

import com.gardenor.app.ui.home.profile.posts.UserPosts;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostsEmptyVisibility implements Function1 {
   public final UserPosts owner;
   public final boolean showWhenFilled;

   public PostsEmptyVisibility(UserPosts owner, boolean showWhenFilled) {
      this.owner = owner;
      this.showWhenFilled = showWhenFilled;
   }

   @Override
   public final Object invoke(Object p) {
      Collection collection = (List) p;
      AbstractDialogBinding binding = this.owner.binding;
      // A null binding throws UninitializedPropertyAccessException instead of skipping the update.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Visible only when all three hold; for example an empty list, a null list or showWhenFilled
      // false each give GONE.
      int visibility = collection != null && !collection.isEmpty() && this.showWhenFilled ? View.VISIBLE : View.GONE;
      binding.messageView.setVisibility(visibility);
      return Unit.INSTANCE;
   }
}
