// Piece of ReplyCommentAction.java: the splash's kind (the default), which goes on from
// the splash with the stored profile. SplashActivity is in the build and calls navigateAfterSplash itself; the kind
// reads SplashActivity.INIT_TRIGGER, which no file holds. The case goes back into the switch of
// ReplyCommentAction.invoke with it, together with the imports it uses; then this file is deleted.

// imports
import app.dto.ProfileDetails;
import com.gardenor.app.ui.splash.SplashActivity;

            default: {
                // reading the static field makes sure SplashActivity is initialized
                final int i = SplashActivity.INIT_TRIGGER;
                final SplashActivity activity = (SplashActivity) target;
                // argument is cast to ProfileDetails with no null check, so a null profile reaches
                // navigateAfterSplash as it is.
                final ProfileDetails currentProfile = (ProfileDetails) argument;
                // The activity and the profile are passed straight on, so navigateAfterSplash
                // alone decides the next step.
                activity.navigateAfterSplash(currentProfile);
                return Unit.INSTANCE;
            }
