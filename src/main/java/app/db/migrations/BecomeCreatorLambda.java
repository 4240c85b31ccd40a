package app.db.migrations;

import android.app.Dialog;

import com.gardenor.app.ui.home.creator.BecomeCreatorForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.data.dao.AudioFileDaoImpl;
import com.gardenor.app.data.db.AppDatabase_Impl;

/**
 * Branch ids are 0 for a DAO, 1 to report the activity fully drawn and anything else to show the
 * loader and fetch the account.
 */
public final class BecomeCreatorLambda implements Function0 {
    public final int switchId;
    public final Object captured;

    public BecomeCreatorLambda(int i, Object obj) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            // BecomeCreatorForm's retry (kind 2); kinds 0 and 1 wait in BecomeCreatorLambda.2.java.
            case 0:
                return new AudioFileDaoImpl((AppDatabase_Impl) this.captured);
            default:
                BecomeCreatorForm becomeCreatorForm = (BecomeCreatorForm) this.captured;
                Dialog dialog = becomeCreatorForm.fetchingLoader;
                // The loader is shown before the fetch starts, and an unset fetchingLoader throws
                // before any fetch is issued.
                if (dialog != null) {
                    dialog.show();
                    becomeCreatorForm.getHomeViewModel().loadHome();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fetchingLoader");
                throw null;
        }
    }
}
