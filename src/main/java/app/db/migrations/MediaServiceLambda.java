/*
 * Two zero-argument functions share one class, chosen by the switch id given at construction: id 0
 * returns a NotificationGroupDaoImpl over the captured database, and any other id replays a tap on
 * a BecomeCreatorForm's submit button.
 */
package app.db.migrations;

import app.databinding.EditorBaseBinding;

import com.gardenor.app.ui.home.creator.BecomeCreatorForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.data.dao.NotificationGroupDaoImpl;
import com.gardenor.app.data.db.AppDatabase_Impl;

public final class MediaServiceLambda implements Function0 {
    public final int switchId;
    public final Object captured;

    public MediaServiceLambda(int i, Object obj) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            // Kind 2, BecomeCreatorForm's retry; the other kinds wait in MediaServiceLambda.2.java.
            case 0:
                return new NotificationGroupDaoImpl((AppDatabase_Impl) this.captured);
            default:
                BecomeCreatorForm becomeCreatorForm = (BecomeCreatorForm) this.captured;
                EditorBaseBinding editorBaseBinding2 = becomeCreatorForm.binding;
                // If binding was never assigned, the call below throws
                // UninitializedPropertyAccessException naming it. The throw null after it is never
                // reached, but Java's flow analysis needs it.
                if (editorBaseBinding2 != null) {
                    editorBaseBinding2.submitButton.performClick();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
