// Piece of RepliesRefresher.java: kind 0, HomeActivity's join error. HomeActivity is in
// the build, but its LiveViewModel holds no handleJoinError. The case goes back into the switch of RepliesRefresher
// with it, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.domain.model.AlreadyJoinedErrorType;
import com.gardenor.app.ui.home.HomeActivity;

            /**
             * Kind 0 expects owner to be a HomeActivity and payload to be an
             * AlreadyJoinedErrorType; the payload goes to the live view model unchanged, with no
             * null check here.
             */
            case 0:
                {
                    ((HomeActivity) owner).getLiveViewModel().handleJoinError((AlreadyJoinedErrorType) payload);
                    // Unit is returned only after handleJoinError returns.
                    return Unit.INSTANCE;
                }
