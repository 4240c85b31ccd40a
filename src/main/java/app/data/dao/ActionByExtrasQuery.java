/*
 * Looks up the first actions_data row that matches an action type, an extras value and a target
 * id, and maps it to an ActionData, or to null when no row matches. The DAO builds an instance
 * holding the three keys and the DAO itself, then applies it to a SQLiteConnection. invoke
 * prepares the statement, binds the keys, reads at most one row and closes the statement before it
 * returns.
 */
package app.data.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.model.ActionData;
import com.gardenor.app.domain.model.ActionUpdateType;
import com.gardenor.app.data.db.Converters;
import kotlin.jvm.functions.Function1;

public final class ActionByExtrasQuery implements Function1 {
    /**
     * The DAO's converter turns the action type into text before it is bound. The two strings are
     * bound exactly as given.
     */
    public final ActionUpdateType $action;
    public final String $extras;
    public final ActionDaoImpl $this_ActionLookup;
    public final String $value;

    public ActionByExtrasQuery(ActionDaoImpl actionDaoImpl, ActionUpdateType actionUpdateType, String str, String str2) {
        this.$this_ActionLookup = actionDaoImpl;
        this.$action = actionUpdateType;
        this.$extras = str;
        this.$value = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            ActionDaoImpl dao = this.$this_ActionLookup;
            ActionUpdateType type = this.$action;
            String extrasValue = this.$extras;
            String targetId = this.$value;
            SQLiteConnection connection = (SQLiteConnection) obj;
            // Because of LIMIT 1, when several rows share all three keys only the first row the
            // database yields comes back.
            SQLiteStatement statement = connection.prepare("SELECT * FROM actions_data WHERE action_type=? AND extras=? AND target_id=? LIMIT 1");
            Object result;
            try {
                Converters typeConverter = dao.converter;
                // Bind indexes start at 1 and follow the order of the question marks: type first,
                // then extras, then target id.
                statement.bindText(1, typeConverter.fromActionUpdateType(type));
                statement.bindText(2, extrasValue);
                statement.bindText(3, targetId);
                // Each column lookup throws if the result has no column of that name, and all four
                // lookups happen before any row is read.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int targetIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_id");
                int actionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "action_type");
                int extrasIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extras");
                boolean hasRow = statement.step();
                Integer id = null;
                result = null;
                // When step() finds no row, result stays null, so a missing action reaches the
                // caller as null rather than as an exception.
                if (hasRow) {
                    if (!statement.isNull(idIndex)) {
                        // A NULL id leaves id null in the ActionData. Otherwise the 64-bit value
                        // is cast down to int.
                        id = (int) statement.getLong(idIndex);
                        result = id;
                    }
                    String rowTargetId = statement.getText(targetIdIndex);
                    String actionName = statement.getText(actionTypeIndex);
                    // valueOf needs the stored text to be the exact name of a constant; any other
                    // text makes it throw.
                    ActionUpdateType actionType = ActionUpdateType.valueOf(actionName);
                    String extras = statement.getText(extrasIndex);
                    result = new ActionData(id, rowTargetId, actionType, extras);
                }
            } finally {
                // Closing in finally releases the statement even when binding or reading throws.
                statement.close();
            }
            return result;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Casting to the type parameter lets a checked exception escape with no throws clause. The
     * RuntimeException return type is never produced; it only lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
