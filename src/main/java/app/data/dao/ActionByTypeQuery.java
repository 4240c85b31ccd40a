/*
 * Returns the first actions_data row with a given action type as an ActionData, or null if no row
 * has that type. Only the type is bound, and the query has no ORDER BY, so which of several
 * matching rows comes back depends on the order the database reads them.
 */
package app.data.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.model.ActionData;
import com.gardenor.app.domain.model.ActionUpdateType;
import com.gardenor.app.data.db.Converters;
import kotlin.jvm.functions.Function1;

public final class ActionByTypeQuery implements Function1 {
    public final ActionUpdateType $action;
    public final ActionDaoImpl $this_ActionLookup;

    public ActionByTypeQuery(ActionDaoImpl actionDaoImpl, ActionUpdateType actionUpdateType) {
        this.$this_ActionLookup = actionDaoImpl;
        this.$action = actionUpdateType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            ActionDaoImpl dao = this.$this_ActionLookup;
            ActionUpdateType type = this.$action;
            SQLiteConnection connection = (SQLiteConnection) obj;
            SQLiteStatement statement = connection.prepare("SELECT * FROM actions_data WHERE action_type=? LIMIT 1");
            Object result;
            try {
                Converters typeConverter = dao.converter;
                // The DAO's converter turns the enum into the text that is compared with
                // action_type.
                statement.bindText(1, typeConverter.fromActionUpdateType(type));
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int targetIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_id");
                int actionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "action_type");
                int extrasIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extras");
                // step() is called only once: LIMIT 1 allows at most one row, and false means
                // nothing matched.
                boolean hasRow = statement.step();
                Integer id = null;
                result = null;
                if (hasRow) {
                    if (!statement.isNull(idIndex)) {
                        // A stored id of 7 gives the Integer 7; a NULL id leaves id null in the
                        // ActionData.
                        id = (int) statement.getLong(idIndex);
                        result = id;
                    }
                    String targetId = statement.getText(targetIdIndex);
                    String actionName = statement.getText(actionTypeIndex);
                    // Reading the type back relies on valueOf, so the column must hold the exact
                    // name of a constant.
                    ActionUpdateType actionType = ActionUpdateType.valueOf(actionName);
                    String extras = statement.getText(extrasIndex);
                    result = new ActionData(id, targetId, actionType, extras);
                }
            } finally {
                // The statement is released in finally, so a failed read does not leave it open.
                statement.close();
            }
            return result;
        } catch (Throwable throwable) {
            // The original throwable is rethrown without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
