/*
 * Callback with two kinds. caseId 0 requires a non-null Integer at call time, then calls
 * updateFollowRequest with false on PostLikedBy's view model for the stored String. Any other
 * caseId passes the stored argument to removeCallbacks on the receiver's c.
 */
package app.home.fragments;

import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class  ErrorHandlerAction implements Function1 {

    public final int caseId;
    public final Object argument;
    public final Object receiver;

    public ErrorHandlerAction(Object receiver, int caseId, Object argument) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                ((Integer) obj).getClass();
                PostLikedBy postLikedBy = (PostLikedBy) receiver;
                postLikedBy.getViewModel().updateFollowRequest((String) this.argument, false);
                break;
            default:
                Throwable cause = (Throwable) obj;
                ((Oa.e_2) this.receiver).c.removeCallbacks((Oa.d_2) this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
