/*
 * Boolean callback that stores the inverse of its input as the ask-before-queue setting on a
 * SinglePost fragment's home view model.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import com.gardenor.app.ui.home.post.SinglePost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
// One callback class serves several fragments, chosen by kind.
public final class ResultRouter implements Function1 {
   public final int kind;
   public final Fragment fragment;

   public ResultRouter(int kind, Fragment fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         // Only the default branch exists, so the fragment is cast to SinglePost for every kind.
         default: {
            // Unboxing makes a null value throw NullPointerException; true turns the setting off,
            // false turns it on.
            boolean hidden = (Boolean) value;
            ((SinglePost) this.fragment).getHomeViewModel().setAskBeforeQueue(!hidden);
            return Unit.INSTANCE;
         }
      }
   }
}
