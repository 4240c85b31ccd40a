// Piece of PostClickListener.java: kind 0 (a snackbar's action) of PostClickListener
// (kind 1, HomeActivity's listener request of a live room, is back). It needs app.ui.actions.ActionClickListener, held
// by no file, and the shrunk Snackbar.b(int). The case goes back into the switch of PostClickListener.onClick with its
// imports; then this file is deleted.

// imports it uses; then this file is deleted.

// imports
import app.ui.actions.ActionClickListener;
import com.google.android.material.snackbar.Snackbar;

            case 0:
                /**
                 * The snackbar cast comes before the user's listener runs, so a target of another
                 * type throws before the action fires.
                 */
                Snackbar snackbar = (Snackbar) target;
                ((ActionClickListener) extra).onClick(view);
                // The user's action runs first, and only then is the snackbar dismissed with code
                // 1.
                snackbar.b(1);
                /**
                 * The return keeps case 0 from falling into any later case.
                 */
                return;
