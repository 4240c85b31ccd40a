/*
 * Routes user actions from a replies screen to the screen's CommentsViewModel or to a comment
 * bottom sheet. invoke casts its four untyped arguments and branches first on the CommentType
 * ordinal, then on the ActionType. The payload is read as a String for reply and edit text and as
 * a Comment for every other action. The bottom sheet it opens gets RepliesRefresher,
 * ReplyCommentAction and MentionAction instances, all holding the same Replies fragment and
 * Comment.
 */
package app.ui.comments2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.ReplyHost;
import app.ui.base2.RepliesRefresher;

import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.BottomSheetActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.CommentTextBoxMode;
import com.gardenor.app.domain.model.CommentType;
import com.gardenor.app.ui.home.comments.CommentsViewModel;
import com.gardenor.app.ui.home.comments.replies.Replies;
import com.gardenor.app.ui.home.comments.replies.RepliesArgs;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class CommentActionHandler implements Function4 {
    public final Replies replies;

    public CommentActionHandler(final Replies replies) {
        this.replies = replies;
    }

    /**
     * Callers must pass an Integer position, a CommentType, a non-null payload and an ActionType.
     * A wrong type fails with ClassCastException, and a null type, payload or action fails the
     * Intrinsics checks before any branch runs. The position is only type-checked and is never
     * used.
     */
    @Override public Object invoke(final Object position, final Object type, final Object payload, final Object action) {
        ((Integer) position).getClass();
        final Replies replies = this.replies;
        final CommentType commentType = (CommentType) type;
        final ActionType actionType = (ActionType) action;
        final Object data = payload;
        Intrinsics.checkNotNullParameter(commentType, "commentType");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        // Only ordinals 1 and 2 do anything; every other CommentType falls to the empty default
        // and the call has no effect.
        int ordinal = commentType.ordinal();
        switch (ordinal) {
            case 1: {
                switch (actionType) {
                    case REPLY: {
                        // The post id comes from the fragment's RepliesArgs, and the comment id
                        // from the Comment stored in those same arguments, so the new text is sent
                        // with the id of the comment this screen was opened for.
                        final RepliesArgs args = RepliesArgs.fromBundle(replies.requireArguments());
                        final java.lang.String commentId = RepliesArgs.fromBundle(replies.requireArguments()).getComment().getCommentId();
                        final CommentsViewModel model2 = replies.getViewModel();
                        final java.lang.String postId2 = args.getPostId();
                        final java.lang.String userComment = (java.lang.String) data;
                        model2.addComment(postId2, commentId, userComment, true);
                        break;
                    }
                    case EDIT_CANCEL: {
                        final CommentsViewModel model3 = replies.getViewModel();
                        // Clearing the edited comment and resetting the box to NORMAL undoes the
                        // two fields ReplyCommentAction sets when editing starts.
                        model3.getEditingComment().setValue(null);
                        model3.getTextBoxMode().setValue(CommentTextBoxMode.NORMAL);
                        break;
                    }
                    case EDIT: {
                        // Only the new text is passed here, not the comment being changed.
                        final java.lang.String userComment2 = (java.lang.String) data;
                        replies.getViewModel().updateComment(userComment2);
                        break;
                    }
                    default: {
                        // Any other action expects a Comment payload, which is forwarded with the
                        // action to updateCommentReaction.
                        final CommentsViewModel model = replies.getViewModel();
                        final Comment comment2 = (Comment) data;
                        model.updateCommentReaction(comment2, actionType);
                        break;
                    }
                }
                break;
            }
            case 2: {
                if (actionType == ActionType.MENU_BUTTON) {
                    // The sheet type is COMMENT_ITEM when isCommentator() is true and
                    // OTHER_PEOPLE_COMMENT_ITEM otherwise. ReplyCommentAction with kind 0 enters
                    // edit mode, and the sheet is shown on the child fragment manager under a tag
                    // read from a string resource.
                    ReplyHost.BottomSheetBuilder.INSTANCE.create((!((Comment) data).isCommentator()) ? BottomSheetActionType.OTHER_PEOPLE_COMMENT_ITEM : BottomSheetActionType.COMMENT_ITEM, new RepliesRefresher(replies, 1, data), new ReplyCommentAction(replies, 0, data), null, null, new MentionAction(replies, data)).show(replies.getChildFragmentManager(), replies.getString(2132017300));
                    break;
                }
                final CommentsViewModel model = replies.getViewModel();
                final Comment comment2 = (Comment) data;
                model.updateCommentReaction(comment2, actionType);
                break;
            }
            default: {
                break;
            }
        }
        // Every path returns Unit.INSTANCE, as the Function4 contract expects.
        return Unit.INSTANCE;
    }
}
