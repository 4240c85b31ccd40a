package app.home.fragments;

import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * caseId 0 unfollows the User passed as argument through the list's HomeViewModel (FollowActionHandler); any
 * other value delegates to the receiver with the argument as a String.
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
                // Sends the unfollow, then sets the local follow flag to false so the list updates
                // without waiting for a reload.
                // (unfollowUser sets the list's follow flag itself.)
                ((HomeViewModel) this.receiver).unfollowUser(((User) this.argument).getUsername());
                break;
        }
        return Unit.INSTANCE;
    }
}
