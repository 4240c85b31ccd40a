// Piece of RepliesRefresher.java (see WORKFLOW.md, 'Pieces A.2'): the case 0 of RepliesRefresher, whose target (HomeActivity's
// LiveViewModel.handleJoinError) is not in the build yet. The case goes back into the switch of RepliesRefresher.invoke
// with it, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.domain.model.AlreadyJoinedErrorType;
import com.gardenor.app.ui.home.HomeActivity;

            case 0:
                {
                    int zeroIndex = HomeActivity.ZERO_INDEX;
                    ((HomeActivity) owner).getLiveViewModel().handleJoinError((AlreadyJoinedErrorType) payload);
                    return Unit.INSTANCE;
                }
