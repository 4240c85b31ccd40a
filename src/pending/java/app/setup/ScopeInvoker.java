/*
 * Function0 adapter that, when invoked, launches a new ScopeAction for its owner on the owner's
 * scope and returns Unit.
 */
package app.setup;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScopeInvoker implements Function0 {
    public final ScopeOwner owner;

    public ScopeInvoker(ScopeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.getScope().launch(new ScopeAction(this.owner));
        return Unit.INSTANCE;
    }
}
