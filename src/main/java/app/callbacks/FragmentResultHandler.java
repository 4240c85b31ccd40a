package app.callbacks;


import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.util2.SnackbarAction;
import app.listeners.LayoutInflaterFactory;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.profile.edit.EditProfile;


import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks bound to a fragment, selected by {@code kind}.
 *
 * <pre>
 *   0       (AddCaption)    launch the given intent
 *   1       (EditProfile)   show/hide the progress dialog for a status update
 *   2       (SearchResult)  share a post
 *   other   (RelatedPosts)  toggle progress and empty states for a status update
 * </pre>
 */
public final class FragmentResultHandler implements Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0, 1 or 2 takes the RelatedPosts branch,
     * so target must be a RelatedPosts then.
     */
    public final int kind;
    /**
     * Cast to the fragment type of the chosen branch on every call; a mismatched kind and target
     * fails with ClassCastException.
     */
    public final Fragment target;

    public FragmentResultHandler(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            default: { // EditProfile: progress dialog for the status update
                Pair it = (Pair) arg;
                // A null pair is read as a null status, which falls through to the default branch
                // below.
                ResponseStatus status = (it != null) ? (ResponseStatus) it.getFirst() : null;
                EditProfile f = (EditProfile) target;
                Lazy dialogLazy = f.progressDialog;
                // A null status maps to -1, which no case matches, so it is handled as an error;
                // the switch map index comes from the status ordinal.
                switch (status == null ? -1 : WhenMappings.$SwitchMap$com$baja$app$domain$core$ResponseStatus[status.ordinal()]) {
                    case 1:
                        ((AlertDialog) dialogLazy.getValue()).show();
                        break;
                    case 2:
                        ((AlertDialog) dialogLazy.getValue()).dismiss();
                        break;
                    default:
                        ((AlertDialog) dialogLazy.getValue()).dismiss();
                        // Reads the status straight from the pair, so a null pair reaching this
                        // line throws NullPointerException before the error is shown.
                        f.handleResponseStatus((ResponseStatus) it.getFirst(),
                                new SnackbarAction(2132018116, new LayoutInflaterFactory(f, 0)));
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** EditProfile's switch map over the response status: loading shows the dialog, success closes it. */
    static final class WhenMappings {
        static final int[] $SwitchMap$com$baja$app$domain$core$ResponseStatus = new int[ResponseStatus.values().length];

        static {
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.LOADING.ordinal()] = 1;
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.SUCCESS.ordinal()] = 2;
        }
    }
}
