/*
 * Three zero-argument functions share one class, picked by the switch id given at construction: id
 * 0 returns a RecordedFileDaoImpl over the captured database, id 1 looks up a navigation
 * controller in a HomeActivity, and any other id replays a tap on a BecomeCreatorForm's submit
 * button.
 */
package app.db.migrations;

import app.data.dao.RecordedFileDaoImpl;

import app.callbacks2.NavControllerFinder;

import app.databinding.EditorBaseBinding;

import com.gardenor.app.R;
import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BecomeCreatorClickLambda implements Function0 {
    public final int switchId;
    public final Object captured;

    public BecomeCreatorClickLambda(int i, Object obj) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return new RecordedFileDaoImpl((AppDatabase_Impl) this.captured);
            case 1:
                // Looks the controller up by the view id R.id.menu_search inside the captured
                // HomeActivity.
                return NavControllerFinder.findNavController((HomeActivity) this.captured, R.id.menu_search);
            default:
                BecomeCreatorForm becomeCreatorForm = (BecomeCreatorForm) this.captured;
                EditorBaseBinding editorBaseBinding2 = becomeCreatorForm.binding;
                if (editorBaseBinding2 != null) {
                    // performClick runs the button's click handling as a user tap would, so this
                    // branch goes through the same submit path as the button itself.
                    editorBaseBinding2.submitButton.performClick();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
