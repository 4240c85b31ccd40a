/*
 * Two callbacks selected by kind. Kind 0 passes the supplied connection and the captured
 * SearchItem to SearchedResultsDaoImpl's insert adapter. Any other kind uses only the captured
 * owner and value and ignores the argument. Both branches return Unit.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;

import app.model.SearchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchedItemCallback implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public SearchedItemCallback(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.value = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // A null connection throws here, before the adapter is called.
            case 0:
                SQLiteConnection database = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(database, "_connection");
                ((SearchedResultsDaoImpl) this.owner).insertAdapter.e(database, (SearchItem) this.value);
                return Unit.INSTANCE;
            // The invoke argument is not used on this path.
            default:
                ((kotlinx.coroutines.sync.a_2.a_3) this.value).getClass();
                ((kotlinx.coroutines.sync.a_2) this.owner).a(null);
                return Unit.INSTANCE;
        }
    }
}
