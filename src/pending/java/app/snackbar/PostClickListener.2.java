// Piece of PostClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1 of PostClickListener, whose targets
// (a snackbar's action, HomeActivity's live banner) are not in the build yet. Each case goes back into the switch of PostClickListener with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import android.widget.ImageView;
import app.ui.actions.ActionClickListener;
import com.gardenor.app.domain.model.AudienceCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.google.android.material.snackbar.Snackbar;

            case 0:
                Snackbar snackbar = (Snackbar) target;
                ((ActionClickListener) extra).onClick(view);
                // The user's action runs first, and only then is the snackbar dismissed with code
                // 1.
                snackbar.b(1);
                return;
            case 1:
                int i = HomeActivity.ZERO_INDEX;
                AudienceCommands audienceCommands = AudienceCommands.REQUEST_LISTENER;
                HomeActivity homeActivity = (HomeActivity) target;
                // Sends the command with no payload, then confirms it to the user with a short
                // toast.
                homeActivity.sendServiceCommand(audienceCommands, null);
                String string = ((ImageView) extra).getContext().getString(2132017987);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showShortToast(homeActivity, string);
                return;
