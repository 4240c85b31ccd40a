/*
 * Inserts the one captured ActionData row through the DAO's insert adapter when invoked with a
 * database connection. It returns Unit and reports no row id.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;

import app.model.ActionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InsertActionCallback implements Function1 {
    public final ActionDaoImpl dao;
    public final ActionData action;

    public InsertActionCallback(ActionDaoImpl actionDaoImpl, ActionData actionData) {
        this.dao = actionDaoImpl;
        this.action = actionData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection database = (SQLiteConnection) obj;
        // A null connection throws here, before the insert is attempted.
        Intrinsics.checkNotNullParameter(database, "_connection");
        this.dao.insertAdapter.insert(database, this.action);
        return Unit.INSTANCE;
    }
}
