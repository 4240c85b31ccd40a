// Piece of RefreshAction.java: the default of RefreshAction, Invitation's phone input.
// Invitation is in the build, but its setupPhoneInput is private and it builds no RefreshAction. The case goes back
// into the switch of RefreshAction.invoke with it, together with the imports it uses; then this file is deleted. While
// it waits, case 0 stands as the switch's default.

// imports
import com.gardenor.app.ui.home.invitation.Invitation;
import kotlin.Unit;

            default:
                /**
                 * The default expects this.fragment to be an Invitation; any other fragment type
                 * throws ClassCastException before the phone input is set up.
                 */
                Invitation invitation = (Invitation) this.fragment;
                invitation.setupPhoneInput();
                /**
                 * result is set only after the call, so Unit is produced only when setupPhoneInput
                 * returns normally.
                 */
                result = Unit.INSTANCE;
                break;
