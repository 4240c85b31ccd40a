/*
 * Takes a position, a comment and an action type from the comment list and hands them to the All
 * fragment. Reaction actions go to the comments view model. Ordinal 3 opens a bottom sheet whose
 * two callbacks delete or edit that same comment. Each call returns Unit, so the class can serve
 * as a three-argument Kotlin function.
 */
package app.ui.comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.ReplyHost;

import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.BottomSheetActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.comments.all.All;

public final class CommentActionHandler implements Function3 {
    public final All fragment;

    public CommentActionHandler(All fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {

        ((Integer) p1).intValue();
        // The position argument above is only unboxed and its value is unused. A non-Integer there
        // throws ClassCastException before anything else runs.
        Comment comment = (Comment) p2;
        ActionType actionType = (ActionType) p3;
        // A null comment or action type throws here, so no branch below runs for it.
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(actionType, "actionType");

        All fragment = this.fragment;

        // Ordinals 0 and 1 update the reaction, 3 opens the comment item sheet
        switch (actionType.ordinal()) {

            // The sheet's first callback deletes the comment by id and its second switches the
            // text box to editing. The other three slots are null.
            case 3:

                // 2132017300 is the string resource used as the sheet's tag
                ReplyHost.BottomSheetBuilder.INSTANCE.create(BottomSheetActionType.COMMENT_ITEM,
                        new CommentIdAction(fragment, comment),
                        new EditCommentAction(fragment, comment),
                        null, null, null).show(fragment.getChildFragmentManager(), fragment.getString(2132017300));
                break;
            case 0:

            case 1:

                // Both reaction ordinals pass the action type itself, so the view model can tell
                // which reaction to apply.
                fragment.getCommentsViewModel().updateCommentReaction(comment, actionType);
                break;
            // Ordinal 2 and any other ordinal do nothing.
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}
