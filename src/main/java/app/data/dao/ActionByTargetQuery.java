/*
 * Fetches the first actions_data row for a target id and an action type and returns it as an
 * ActionData, or null when there is none. It follows the same steps as the extras lookup but has
 * no extras key, and its binds run in the order this WHERE clause expects.
 */
package app.data.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.model.ActionData;
import com.gardenor.app.domain.model.ActionUpdateType;
import com.gardenor.app.data.db.Converters;
import kotlin.jvm.functions.Function1;

public final class ActionByTargetQuery implements Function1 {
    public final ActionUpdateType $action;
    public final ActionDaoImpl $this_ActionLookup;
    public final String $value;

    public ActionByTargetQuery(ActionDaoImpl actionDaoImpl, ActionUpdateType actionUpdateType, String str) {
        this.$this_ActionLookup = actionDaoImpl;
        this.$action = actionUpdateType;
        this.$value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            String targetId = this.$value;
            ActionDaoImpl dao = this.$this_ActionLookup;
            ActionUpdateType type = this.$action;
            SQLiteConnection connection = (SQLiteConnection) obj;
            // Target id comes first in this WHERE clause, so it takes index 1 and the converted
            // type takes index 2. Swapping the binds would compare each value against the wrong
            // column.
            SQLiteStatement statement = connection.prepare("SELECT * FROM actions_data WHERE target_id=? AND action_type=? LIMIT 1");
            Object result;
            try {
                statement.bindText(1, targetId);
                Converters typeConverter = dao.converter;
                statement.bindText(2, typeConverter.fromActionUpdateType(type));
                // The four indexes are resolved once from the statement's result columns and
                // reused for the single row read below.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int targetIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_id");
                int actionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "action_type");
                int extrasIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extras");
                boolean hasRow = statement.step();
                Integer id = null;
                result = null;
                if (hasRow) {
                    // A NULL id stays null in the result. A stored 42 becomes the Integer 42.
                    if (!statement.isNull(idIndex)) {
                        id = (int) statement.getLong(idIndex);
                        result = id;
                    }
                    String rowTargetId = statement.getText(targetIdIndex);
                    String actionName = statement.getText(actionTypeIndex);
                    // The stored action_type is parsed by constant name, so text that names no
                    // constant makes valueOf throw out of invoke.
                    ActionUpdateType actionType = ActionUpdateType.valueOf(actionName);
                    String extras = statement.getText(extrasIndex);
                    result = new ActionData(id, rowTargetId, actionType, extras);
                }
            } finally {
                // The statement is closed on every path, whether the read succeeds or throws.
                statement.close();
            }
            return result;
        } catch (Throwable throwable) {
            // Exceptions pass through sneakyThrow, so callers see the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throwing the value as the type parameter gets past Java's checked-exception rule at run
     * time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
