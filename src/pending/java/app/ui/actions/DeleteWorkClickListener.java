/*
 * Click listener that runs the host's delete callback and then calls the host's l0 method.
 */
package app.ui.actions;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteWorkClickListener implements View.OnClickListener {
    public final ReplyHost owner;

    public DeleteWorkClickListener(ReplyHost host) {
        this.owner = host;
    }

    @Override
    public final void onClick(View view) {
        ReplyHost host = this.owner;
        Function0 deleteWork = host.onDelete;
        // With no onDelete callback set, the click ends in an exception through throw null, and l0
        // is not called.
        if (deleteWork == null) {
            Intrinsics.m("deleteWork");
            throw null;
        } else {
            deleteWork.invoke();
            host.l0();
        }
    }
}
