/*
 * Removes every actions_data row matching the captured action type and target id, using the
 * database connection given to invoke. It runs the same delete as the target-based callback with
 * the two conditions in the opposite order, so only the bind positions differ.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.gardenor.app.domain.model.ActionUpdateType;
import com.gardenor.app.data.db.Converters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteActionsByTypeCallback implements Function1 {
    public final ActionDaoImpl dao;
    public final ActionUpdateType actionType;
    public final String targetId;

    public DeleteActionsByTypeCallback(ActionDaoImpl actionDaoImpl, ActionUpdateType actionUpdateType, String str) {
        this.dao = actionDaoImpl;
        this.actionType = actionUpdateType;
        this.targetId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            ActionDaoImpl actionDaoImpl = this.dao;
            ActionUpdateType actionUpdateType = this.actionType;
            String str = this.targetId;
            SQLiteConnection database = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(database, "_connection");
            // Action type is the first placeholder and target id the second, and the binds below
            // follow that order.
            SQLiteStatement statement = database.prepare("DELETE FROM actions_data WHERE action_type=? and target_id=?");
            try {
                Converters converter = actionDaoImpl.converter;
                // The converter maps the enum to text, so the comparison uses the same text form
                // the converter produces for action_type.
                statement.bindText(1, converter.fromActionUpdateType(actionUpdateType));
                statement.bindText(2, str);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                // Closing in finally releases the statement on success and on failure.
                statement.close();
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
