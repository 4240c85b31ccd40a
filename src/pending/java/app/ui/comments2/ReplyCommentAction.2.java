// Piece of ReplyCommentAction.java (see WORKFLOW.md, 'Pieces A.2'): the default of ReplyCommentAction, whose target
// (SplashActivity.INIT_TRIGGER) is not in the build yet. The case goes back into the switch of ReplyCommentAction.invoke
// with it, together with the imports it uses; then this file is deleted. While it waits, case 0 stands as the default.

// imports
import app.dto.ProfileDetails;
import com.gardenor.app.ui.splash.SplashActivity;

            default: {
                // reading the static field makes sure SplashActivity is initialized
                final int i = SplashActivity.INIT_TRIGGER;
                final SplashActivity activity = (SplashActivity) target;
                final ProfileDetails currentProfile = (ProfileDetails) argument;
                activity.navigateAfterSplash(currentProfile);
                return Unit.INSTANCE;
            }
