package app.home.fragments;

import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * caseId 0 unfollows the User passed as argument on PostLikedBy; any other value delegates to the
 * receiver with the argument as a String.
 */
public final class ModelUpdateAction implements Function0 {

    public final int caseId;
    public final Object argument;
    public final Object receiver;


    public ModelUpdateAction(Object receiver, int i, Object argument) {
        this.caseId = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                PostLikedBy likedBy = (PostLikedBy) this.receiver;
                // Sends the unfollow, then sets the local follow flag to false so the list updates
                // without waiting for a reload.
                // (unfollowUser sets the list's follow flag itself.)
                likedBy.getViewModel().unfollowUser(((User) this.argument).getUsername());
                break;
        }
        return Unit.INSTANCE;
    }
}
