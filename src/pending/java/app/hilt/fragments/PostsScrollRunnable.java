/*
 * Runnable that dispatches on kind: kind 0 scrolls the UserPosts list view back to its first item,
 * and any other kind calls a() on an AppLifecycleIntegration target.
 */
package app.hilt.fragments;

import app.databinding.AbstractDialogBinding;

import com.gardenor.app.ui.home.profile.posts.UserPosts;

import io.sentry.android.core.AppLifecycleIntegration;

import kotlin.jvm.internal.Intrinsics;

public final class PostsScrollRunnable implements Runnable {
   public final int kind;
   /**
    * The target's type depends on kind: UserPosts for 0, AppLifecycleIntegration otherwise; a
    * mismatch throws ClassCastException.
    */
   public final Object target;

   public PostsScrollRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            AbstractDialogBinding binding = ((UserPosts) this.target).binding;
            // A null binding throws UninitializedPropertyAccessException rather than skipping the
            // scroll.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Position 0 is the first item of the list.
            binding.listView.scrollToPosition(0);
            return;
         }
         default:
            ((AppLifecycleIntegration) this.target).a();
            return;
      }
   }
}
