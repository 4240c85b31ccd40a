/*
 * Base for generated insert helpers: a subclass supplies the insert SQL and a bind step that
 * copies one entity into the prepared statement, and these methods prepare, bind, step and close
 * that statement. insert writes one entity, insertAll reuses one statement for a whole array, and
 * insertAndGetId also reads the new row id. Null entities and null arrays are skipped without
 * touching the database.
 */
package app.core;

import actions.ActionDao;
import app.db.util.Closeables;
import app.store.Cursor2;
import app.store.Database;
import billing.ChannelRepository;
import components.DefaultComponent;
import registry.RegistryBuilder;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;


public abstract class EntityInserter {
    public static ActionDao.Callback callback;

    public EntityInserter() {
    }

    public EntityInserter(int i) {
    }

    public void insert(Database connection, Object entity) {
        try {
            Intrinsics.checkNotNullParameter(connection, "connection");
            if (entity == null) {
                return;
            }
            Cursor2 st = connection.prepare(getSql());
            try {
                bind(st, entity);
                // One step executes the insert; on failure the statement is closed with the error
                // attached, and the error is rethrown.
                st.moveToNext();
            } catch (Throwable th) {
                Closeables.closeFinally(st, th);
                throw th;
            }
            st.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void insertAll(Database connection, Object[] entities) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (entities == null) {
            return;
        }
        Cursor2 st = connection.prepare(getSql());
        try {
            // Null elements are skipped; after each row, reset clears the step state so the same
            // statement runs again with the next binding.
            for (Object entity : entities) {
                if (entity != null) {
                    bind(st, entity);
                    st.moveToNext();
                    st.reset();
                }
            }
        } catch (Throwable th) {
            Closeables.closeFinally(st, th);
            throw th;
        }
        Closeables.closeFinally(st, null);
    }

    public long insertAndGetId(Database connection, Object entity) {
        try {
            Intrinsics.checkNotNullParameter(connection, "connection");
            if (entity == null) {
                // -1 is returned for a null entity, and also when the statement changed no rows.
                return -1L;
            }
            Cursor2 st = connection.prepare(getSql());
            try {
                bind(st, entity);
                st.moveToNext();
            } catch (Throwable th) {
                Closeables.closeFinally(st, th);
                throw th;
            }
            st.close();
            // Only ask for the new row id when the statement changed a row
            if (ChannelRepository.changedRowCount(connection) != 0) {
                // last_insert_rowid() returns the rowid of the latest successful insert on this
                // connection, and column 0 holds it.
                Cursor2 st2 = connection.prepare("SELECT last_insert_rowid()");
                long longValue;
                try {
                    st2.moveToNext();
                    longValue = st2.readLong(0);
                } catch (Throwable th) {
                    Closeables.closeFinally(st2, th);
                    throw th;
                }
                st2.close();
                return longValue;
            }
            return -1L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public abstract String getSql();

    public abstract List queryList(String sql, List args);

    public abstract void bind(Cursor2 statement, Object obj);

    /**
     * Builds a registry for the context with two DefaultComponent instances, added in this order.
     */
    public static void registerAdapters(Context context) {
        RegistryBuilder builder = new RegistryBuilder(context);
        builder.add(new DefaultComponent());
        builder.add(new DefaultComponent());
        builder.build();
    }

    // Passes a checked exception from close() on without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so checked throwables pass through; the
        // declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
