/*
 * Forwards a received Comment to the parent PostActionsViewModel of the All fragment in target,
 * pairing it with the post id stored in extra.
 */
package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import collectors.PostActionsViewModel;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.comments.all.All;

import kotlin.Pair;


public final class MixedWriteLambda implements Function1 {
  public final int kind;
  public final Object target;
  public final Object extra;

  /**
   * Unlike the other lambdas here, target comes before kind in this constructor's parameters.
   */
  public MixedWriteLambda(Object target, int kind, Object obj2) {
    this.kind = kind;
    this.target = target;
    this.extra = obj2;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      default:
        Comment it = (Comment) obj;
        // A null comment is ignored and still returns Unit, so the comment event is only set for
        // real comments.
        if (it != null) {
          PostActionsViewModel postActionsViewModel = ((All) this.target).getParentViewModel();
          String postId = (String) this.extra;
          postActionsViewModel.getCommentEvent().setValue(new Pair(postId, it));
        }
        return Unit.INSTANCE;
    }
  }
}
