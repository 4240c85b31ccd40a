/*
 * Receives a pair of a string and a Comment, passes both with the flag true to the post screen's
 * home view model, then clears the comment view model.
 */
package app.ui.listeners;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.post.SinglePost;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
// One callback class serves several screens, chosen by kind.
public final class ActionCallbacks implements Function1 {
   public final int kind;
   public final Object target;

   public ActionCallbacks(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Object target = this.target;
      switch (this.kind) {
         // Only the default branch exists, so every kind casts the target to SinglePost.
         default: {
            Pair pair = (Pair) value;
            // A null pair skips both view model calls but still returns Unit.
            if (pair != null) {
               SinglePost singlePost = (SinglePost) target;
               // The update runs before clearComment, so the comment is handed over before the
               // comment view model is cleared.
               singlePost.getHomeViewModel().updateComment((String) pair.getFirst(), (Comment) pair.getSecond(), true);
               singlePost.getCommentViewModel().clearComment();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
