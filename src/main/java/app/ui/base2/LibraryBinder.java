/*
 * No-argument callback selected by caseIndex: index 0 resets the home activity's session with both
 * flags true, and any other index does nothing.
 */
package app.ui.base2;

import com.gardenor.app.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LibraryBinder implements Function0 {
    public final int caseIndex;
    public final Object owner;

    public LibraryBinder(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner;
        switch (caseIndex) {
            case 0:
                {
                    HomeActivity activity = (HomeActivity) owner;
                    activity.resetSession(true, true);
                    return Unit.INSTANCE;
                }
            // The default (Library's lazy binding) waits in LibraryBinder.2.java.
            default:
                // Non-zero indexes return null rather than Unit, and the owner is not used on this
                // path.
                return null;
        }
    }
}
