package app.callbacks2;

import com.gardenor.app.ui.home.creator.SuspensionAppeal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewActionRunner implements Function0 {
    public final int kind;
    public final Object user;

    public ViewActionRunner(int i, Object obj) {
        this.kind = i;
        this.user = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 1, the appeal screen's; kind 0 and LiveSchedule's default wait in ViewActionRunner.2.java.
            default:
                // The appeal screen's retry loads the account again.
                ((SuspensionAppeal) this.user).getViewModel().loadHome();
                break;
        }
        return Unit.INSTANCE;
    }
}
