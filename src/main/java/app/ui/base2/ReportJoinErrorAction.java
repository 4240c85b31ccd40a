/*
 * Deferred action that asks the home activity's live view model for the last live details, passing
 * the already-joined error type fixed at construction, and returns Unit.
 */
package app.ui.base2;

import com.gardenor.app.domain.model.AlreadyJoinedErrorType;
import com.gardenor.app.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportJoinErrorAction implements Function0 {
    public final HomeActivity activity;
    public final AlreadyJoinedErrorType errorType;

    public ReportJoinErrorAction(HomeActivity activity, AlreadyJoinedErrorType errorType) {
        this.activity = activity;
        this.errorType = errorType;
    }

    @Override
    public final Object invoke() {
        activity.getLiveViewModel().getLastLiveDetails(errorType);
        return Unit.INSTANCE;
    }
}
