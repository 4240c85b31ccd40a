/*
 * Serves two unrelated callbacks selected by kind. Kind 0 reads the whole searched_results table
 * into a list of SearchItem. Any other kind parses a JSON string into LiveResponse with
 * AppUtils.fromJson. Errors from either branch, including a failed parse, reach the caller
 * unchanged through rethrow.
 */
package app.data.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.gardenor.app.domain.model.LiveResponse;
import app.model.SearchItem;
import com.gardenor.app.utils.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchedResultsQuery implements Function1 {
    public final int kind;

    public SearchedResultsQuery(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    SQLiteConnection database = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(database, "_connection");
                    SQLiteStatement statement = database.prepare("SELECT * FROM searched_results");
                    try {
                        // Columns are located by name, so a missing item or is_from_db column
                        // throws before any row is read.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "item");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_from_db");
                        // An empty table returns this list empty rather than null.
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String text = statement.getText(columnIndexOrThrow);
                            // is_from_db is an integer flag: 0 gives false, and any other value,
                            // such as 1, gives true.
                            if (((int) statement.getLong(columnIndexOrThrow2)) == 0) {
                                arrayList.add(new SearchItem(text, false));
                            } else {
                                arrayList.add(new SearchItem(text, true));
                            }
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed even if reading a row throws.
                        statement.close();
                    }
                default:
                    // The argument must be a non-null JSON string; a null value fails the check
                    // before parsing.
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    return AppUtils.fromJson(LiveResponse.class, str);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
