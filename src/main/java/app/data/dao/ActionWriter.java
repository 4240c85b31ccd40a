/*
 * Packages the removal of one ActionData as a function of a SQLiteConnection and returns Unit once
 * the DAO's adapter has run.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import app.model.ActionData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one ActionData through the DAO's deleteAdapter on the given connection (a delete).
 */
public final class ActionWriter implements Function1 {
    public final ActionData $action;
    public final ActionDaoImpl $this_ActionLookup;

    public ActionWriter(ActionDaoImpl actionDaoImpl, ActionData actionData) {
        this.$this_ActionLookup = actionDaoImpl;
        this.$action = actionData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // The adapter receives the whole ActionData object. No count of affected rows comes back
        // to the caller.
        this.$this_ActionLookup.deleteAdapter.handle(connection, this.$action);
        return Unit.INSTANCE;
    }
}
