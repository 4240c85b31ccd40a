/*
 * Deletes every actions_data row whose action type, extras and target id all equal the values
 * captured at construction; the delete runs when invoke receives the database connection. Before
 * binding, the DAO's converter turns the action type into its stored text. The statement is closed
 * whether or not the delete succeeds.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.gardenor.app.domain.model.ActionUpdateType;
import com.gardenor.app.data.db.Converters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteActionsByExtrasCallback implements Function1 {
    public final ActionDaoImpl dao;
    public final ActionUpdateType actionType;
    public final String extras;
    public final String targetId;

    public DeleteActionsByExtrasCallback(ActionDaoImpl actionDaoImpl, ActionUpdateType actionUpdateType, String str, String str2) {
        this.dao = actionDaoImpl;
        this.actionType = actionUpdateType;
        this.extras = str;
        this.targetId = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            ActionDaoImpl actionDaoImpl = this.dao;
            ActionUpdateType actionUpdateType = this.actionType;
            String str = this.extras;
            String str2 = this.targetId;
            SQLiteConnection database = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(database, "_connection");
            // Placeholders are numbered from 1 in the order they appear, so the binds below must
            // follow action_type, extras, target_id.
            SQLiteStatement statement = database.prepare("DELETE FROM actions_data WHERE action_type=? AND extras=? AND target_id=?");
            try {
                Converters converter = actionDaoImpl.converter;
                statement.bindText(1, converter.fromActionUpdateType(actionUpdateType));
                statement.bindText(2, str);
                statement.bindText(3, str2);
                // A single step runs the delete. A DELETE yields no rows, so nothing is read back,
                // and matching zero rows is not an error.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                statement.close();
            }
        } catch (Throwable th) {
            // Failures, including a null connection or a bad cast of the argument, reach the
            // caller unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
