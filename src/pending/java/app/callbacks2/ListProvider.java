/*
 * No-argument supplier. Kind 0 reads a RouteConfig's lazily parsed fragment and returns the list
 * in the pair's first slot. Other kinds return Unit.
 */
package app.callbacks2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListProvider implements Function0 {
    public final int kind;
    public final Object user;

    public ListProvider(int i, Object obj) {
        this.kind = i;
        this.user = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) ((Lazy) ((RouteConfig) this.user).parsedFragment).getValue();
                List list = pair != null ? (List) pair.getFirst() : null;
                // A missing pair or a null first element gives a new empty ArrayList, so this
                // branch never returns null.
                return list != null ? list : new ArrayList();
            default:
                return Unit.INSTANCE;
        }
    }
}
