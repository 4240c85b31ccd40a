// Piece of ViewFactoryLambda.java: the default (switch id 3), Invitation's share.
// Invitation is in the build, but AppUtils.shareInvitation is held by no file. It goes back into the switch of
// ViewFactoryLambda with it, together with the imports it uses; then this file is deleted. Ids 0, 1 and 2 stand in
// ViewFactoryLambda.java; the `return Unit.INSTANCE;` after its switch stands only while the switch has no default.

// imports
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;

            /**
             * The default branch passes the Invitation screen held in captured to
             * AppUtils.shareInvitation and returns Unit.
             */
            default:
                // Cases 0 to 2 return a new object on each call, while this case only performs a
                // side effect.
                AppUtils.shareInvitation((Invitation) this.captured);
                /**
                 * Nothing here catches, so any exception from shareInvitation propagates out of
                 * invoke.
                 */
                return Unit.INSTANCE;
