// Piece of DispatchFunction.java: kind 0 (HomeActivity's onboarding on a status) and
// the default (Invitation's send). Both screens are in the build, but HomeViewModel holds no statusEvent and its
// sendInvitation is private. Each case goes back into the switch of DispatchFunction with them, together with the
// imports it uses; then this file is deleted.

// imports
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.invitation.Invitation;
import kotlin.jvm.internal.Intrinsics;

            case 0: {
                // The cast needs value to be a ResponseStatus; a null value passes the cast, fails
                // the SUCCESS comparison and does nothing.
                ResponseStatus status = (ResponseStatus) value;
                // Only SUCCESS opens onboarding; the event is then set to null so the same status
                // is not acted on again.
                if (status == ResponseStatus.SUCCESS) {
                    HomeActivity activity = (HomeActivity) dtor;
                    // openOnboarding runs before the event is touched, so if it throws,
                    // statusEvent keeps the SUCCESS status.
                    activity.openOnboarding();
                    activity.getHomeViewModel().statusEvent.k(null);
                }
                break;
            }
            default: {
                // The default covers every kind other than 0; it expects value to be a String
                // phone number and dtor to be an Invitation.
                String str = (String) value;
                // A null phone number throws here before any invitation is sent.
                Intrinsics.checkNotNullParameter(str, "phoneNumber");
                ((Invitation) dtor).getHomeViewModel().sendInvitation(str, false);
                // The invitation is always sent with false as the second argument; this case
                // passes no other value.
                break;
            }
