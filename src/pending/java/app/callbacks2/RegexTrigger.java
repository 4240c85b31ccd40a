/*
 * No-argument supplier keyed by kind. Kind 0 compiles a RouteConfig's lazily computed match
 * pattern. Kind 1 returns a boolean read from a Room InvalidationTracker. Any other kind calls
 * updateState(true) on a HomeActivity and returns Unit.
 */
package app.callbacks2;

import androidx.room.InvalidationTracker;

import com.gardenor.app.ui.home.HomeActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class RegexTrigger implements Function0 {
    public final int kind;
    public final Object user;

    public RegexTrigger(int i, Object obj) {
        this.kind = i;
        this.user = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = (String) ((Lazy) ((RouteConfig) this.user).matchPattern).getValue();
                // The Lazy computes the pattern on first access, and a null pattern yields null
                // instead of a Regex.
                return str != null ? new Regex(str) : null;
            case 1:
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.user;
                return Boolean.valueOf(!invalidationTracker.a.q() || invalidationTracker.a.u());
            default:
                ((HomeActivity) this.user).updateState(true);
                return Unit.INSTANCE;
        }
    }
}
