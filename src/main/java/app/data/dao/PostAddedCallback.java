/*
 * Bundles two callbacks chosen by kind. Kind 0 inserts a captured AddedPost through PostDaoImpl's
 * adapter and returns the insert result. Any other kind handles a Pair whose first element is a
 * ResponseStatus for an Edit screen: it sets the edit field's progress bar and trailing icon by
 * status ordinal, pops the screen on ordinal 1 and hands other statuses to handleResponseStatus.
 * The constructor takes owner first and kind second, so call sites must pass arguments in that
 * order.
 */
package app.data.dao;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;


import com.gardenor.app.ui.home.profile.edit.Edit;
import com.gardenor.app.ui.home.profile.edit.EditType;
import app.databinding.EditFieldBinding;
import com.gardenor.app.domain.core.ResponseStatus;
import app.listeners.EditFieldUpdater;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import app.model.AddedPost;

public final class PostAddedCallback implements Function1 {
    /**
     * 0 selects the insert, and every other value selects the Edit status handler.
     */
    public final int kind;
    /**
     * A PostDaoImpl for the insert, or an Edit for the status handler.
     */
    public final Object owner;
    /**
     * The AddedPost to insert, or the EditType passed on to the field updater.
     */
    public final Object argument;

    public PostAddedCallback(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection database = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(database, "_connection");
                // Returns whatever insertAndReturnId produces for the inserted post, without
                // changing it.
                return ((PostDaoImpl) this.owner).insertAdapter.insertAndReturnId(database, (AddedPost) this.argument);
            default:
                Pair pair = (Pair) obj;
                // A null pair is ignored and the views are left as they are.
                if (pair != null) {
                    ResponseStatus responseStatus = (ResponseStatus) pair.getFirst();
                    Edit edit = (Edit) this.owner;
                    // Branching on ordinal ties this code to the declaration order of
                    // ResponseStatus; reordering its constants changes which branch runs.
                    int ordinal = responseStatus.ordinal();
                    // Ordinal 0 shows the progress bar and hides the trailing icon.
                    if (ordinal == 0) {
                        EditFieldBinding editFieldBinding = edit.binding;
                        if (editFieldBinding == null) {
                            // The helper throws if binding is unset; throw null only closes the
                            // path for flow analysis.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editFieldBinding.handler.progressBar.setVisibility(View.VISIBLE);
                        EditFieldBinding editFieldBinding2 = edit.binding;
                        if (editFieldBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editFieldBinding2.handler.trailingIcon.setVisibility(View.GONE);
                    } else if (ordinal == 1) {
                        // Ordinal 1 hides both views and then leaves the screen by popping the
                        // back stack.
                        EditFieldBinding editFieldBinding3 = edit.binding;
                        if (editFieldBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editFieldBinding3.handler.progressBar.setVisibility(View.GONE);
                        EditFieldBinding editFieldBinding4 = edit.binding;
                        if (editFieldBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editFieldBinding4.handler.trailingIcon.setVisibility(View.GONE);
                        NavHostFragment.findNavController(edit).popBackStack();
                    } else {
                        // Every other ordinal hides the progress bar, shows the trailing icon and
                        // lets handleResponseStatus react. The updater it receives is built from
                        // the screen, the whole pair and the captured EditType.
                        EditFieldBinding editFieldBinding5 = edit.binding;
                        if (editFieldBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editFieldBinding5.handler.progressBar.setVisibility(View.GONE);
                        EditFieldBinding editFieldBinding6 = edit.binding;
                        if (editFieldBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editFieldBinding6.handler.trailingIcon.setVisibility(View.VISIBLE);
                        edit.handleResponseStatus(responseStatus, null, new EditFieldUpdater(edit, pair, (EditType) this.argument));
                    }
                }
                // The null-pair path and every status branch all return Unit.
                return Unit.INSTANCE;
        }
    }
}
