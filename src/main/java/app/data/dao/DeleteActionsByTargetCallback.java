/*
 * Deletes every actions_data row that has the captured target id and action type, once invoked
 * with a database connection. The action type is converted to its stored text through the DAO's
 * converter. The prepared statement is closed in finally on both success and failure.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.gardenor.app.domain.model.ActionUpdateType;
import com.gardenor.app.data.db.Converters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteActionsByTargetCallback implements Function1 {
    public final String targetId;
    public final ActionDaoImpl dao;
    public final ActionUpdateType actionType;

    public DeleteActionsByTargetCallback(ActionDaoImpl actionDaoImpl, ActionUpdateType actionUpdateType, String str) {
        this.targetId = str;
        this.dao = actionDaoImpl;
        this.actionType = actionUpdateType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            String str = this.targetId;
            ActionDaoImpl actionDaoImpl = this.dao;
            ActionUpdateType actionUpdateType = this.actionType;
            SQLiteConnection database = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(database, "_connection");
            // Here target_id comes first in the WHERE clause, so it binds to index 1 and the
            // action type to index 2. This is the reverse of the sibling delete by type.
            SQLiteStatement statement = database.prepare("DELETE FROM actions_data WHERE target_id=? AND action_type=?");
            try {
                statement.bindText(1, str);
                Converters converter = actionDaoImpl.converter;
                statement.bindText(2, converter.fromActionUpdateType(actionUpdateType));
                // One step executes the delete; if no rows match, nothing is deleted and no error
                // is raised.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable th) {
            // Failures, including a null connection, propagate unchanged through rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
