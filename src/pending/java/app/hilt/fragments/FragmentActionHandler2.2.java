// Piece of FragmentActionHandler2.java (see WORKFLOW.md, 'Pieces A.2'): the kind 1 of FragmentActionHandler2, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of FragmentActionHandler2.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import android.app.Dialog;
import com.gardenor.app.R;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.UserDetails;
import app.callbacks2.ActionSupplier;
import app.util2.SnackbarAction;

            case 1:
                ResponseStatus responseStatus = (ResponseStatus) obj;
                // A null status is ignored, so the appeal screen stays as it is.
                if (responseStatus != null) {
                    int i = responseStatus.ordinal();
                    com.gardenor.app.ui.home.creator.SuspensionAppeal fragment = (com.gardenor.app.ui.home.creator.SuspensionAppeal) this.fragment;
                    // The branch goes by enum ordinal, so reordering the ResponseStatus constants
                    // changes which branch each status takes.
                    switch (i) {
                        case 0:
                            com.gardenor.app.ui.home.creator.SuspensionAppeal suspensionAppeal = fragment;
                            // The dialog may not exist yet; with no dialog, the first status has
                            // no visible effect.
                            Dialog dialog = suspensionAppeal.firstDialog;
                            if (dialog != null) {
                                dialog.show();
                                break;
                            }
                            break;
                        case 1:
                            com.gardenor.app.ui.home.creator.SuspensionAppeal suspensionAppeal2 = fragment;
                            Dialog dialog2 = suspensionAppeal2.firstDialog;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            }
                            // On success the dialog is dismissed before the toast and the
                            // navigation, so it is not left showing over the previous screen.
                            String string = suspensionAppeal2.getString(R.string.your_appeal_has_been_submitted_for_review);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            com.gardenor.app.utils.AppUtils.showShortFragmentToast(suspensionAppeal2, string);
                            // Leaves the appeal screen once the appeal is accepted.
                            K0.c_2.b(suspensionAppeal2).e();
                            break;
                        default:
                            com.gardenor.app.ui.home.creator.SuspensionAppeal suspensionAppeal3 = fragment;
                            Dialog dialog3 = suspensionAppeal3.firstDialog;
                            if (dialog3 != null) {
                                dialog3.dismiss();
                            }
                            // Every other status dismisses the dialog and goes to the shared
                            // status handler with a retry snackbar that calls back into this
                            // fragment; 12 is the default-argument mask passed through unchanged.
                            com.gardenor.app.utils.base.BaseHomeFragment.handleResponseStatus$default(fragment, responseStatus, new SnackbarAction(R.string.retry_caps, new ActionSupplier(1, (com.gardenor.app.ui.home.creator.SuspensionAppeal) fragment)), null, 12);
                            break;
                    }
                }
                return Unit.INSTANCE;
