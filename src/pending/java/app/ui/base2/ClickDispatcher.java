/*
 * Click listener whose action is picked by kind. Kind 0 navigates the HomeActivity's controller to
 * destination 2131363004, with no arguments and the given animation options. Any other kind treats
 * dtor as a ReplyHost.
 */
package app.ui.base2;

import android.view.View;

import app.callbacks2.NavAnimOptions;
import androidx.navigation.NavController;
import app.ui.actions.ReplyHost;

import com.gardenor.app.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NavController navController = ((HomeActivity) dtor).getNavController();
                navController.navigate(2131363004, null, new NavAnimOptions(false, false,
                        -1, false, false, 2130772024,
                        2130771982, 2130771982, 2130772023
                ));
                break;
            }
            default: {
                // On each click, runs the host's sort callback first and refreshReplies second.
                Function0<Unit> sortOldFirstWork = ((ReplyHost) dtor).sortOldFirstWork;
                sortOldFirstWork.invoke();
                ((ReplyHost) dtor).refreshReplies();
                break;
            }
        }
    }

    /**
     * Picks the branch in onClick; dtor is cast to the type that branch expects.
     */
    public final int kind;
    public final Object dtor;

    public ClickDispatcher(int kind, Object dtor) {
        this.kind = kind;
        this.dtor = dtor;
    }
}
