/*
 * Base class for a schema step from startVersion to endVersion. The connection-based migrate
 * unwraps a SupportSQLiteConnection and forwards its SupportSQLiteDatabase to the database-based
 * overload. Both default paths throw NotImplementedError, so a subclass must override the overload
 * that matches how it is run.
 */
package app.migration

import androidx.room.driver.SupportSQLiteConnection as SupportConnection
import androidx.sqlite.SQLiteConnection as Database
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase

public abstract class Migration(@JvmField public val startVersion: Int, @JvmField public val endVersion: Int) {
    public open fun migrate(connection: Database): Unit = if (connection is SupportConnection) {
        migrate(connection.db)
    } else {
        throw NotImplementedError(
            "Migration functionality with a provided SQLiteDriver requires overriding the " +
                    "migrate(SQLiteConnection) function."
        )
    }

    public open fun migrate(db: SupportDatabase) {
        throw NotImplementedError(
            "Migration functionality with a SupportSQLiteDatabase (without a provided " +
                    "SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function."
        )
    }
}
