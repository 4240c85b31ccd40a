package app.db.migrations;

import activity.BaseComponentActivity;

import app.data.dao.AudioFileDaoImpl;

import android.app.Dialog;

import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Branch ids are 0 for a DAO, 1 to report the activity fully drawn and anything else to show the
 * loader and fetch the profile.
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
            case 0:
                return new AudioFileDaoImpl((AppDatabase_Impl) this.captured);
            case 1:
                int i = BaseComponentActivity.DEFAULT_REQUEST_CODE;
                ((BaseComponentActivity) this.captured).reportFullyDrawn();
                // This branch returns null instead of Unit, so callers must not depend on a
                // non-null result.
                return null;
            default:
                BecomeCreatorForm becomeCreatorForm = (BecomeCreatorForm) this.captured;
                Dialog dialog = becomeCreatorForm.fetchingLoader;
                // The loader is shown before the fetch starts, and an unset fetchingLoader throws
                // before any fetch is issued.
                if (dialog != null) {
                    dialog.show();
                    HomeViewModel.fetchProfile(becomeCreatorForm.getHomeViewModel2(), 1);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fetchingLoader");
                throw null;
        }
    }
}
