/*
 * Inserts one NetworkCache entry through the dao's insertAdapter using the SQLiteConnection passed
 * to invoke, returning Unit.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.NetworkCache;

public final class LiveWriteLambda implements Function1 {
  public final NetworkCacheDaoImpl dao;
  public final NetworkCache item;

  public LiveWriteLambda(NetworkCacheDaoImpl networkCacheDaoImpl, NetworkCache networkCache) {
    this.dao = networkCacheDaoImpl;
    this.item = networkCache;
  }

  @Override
  public final Object invoke(Object obj) {
    // A null or non-SQLiteConnection argument fails here, before the adapter is reached, so
    // nothing is written.
    SQLiteConnection _connection = (SQLiteConnection) obj;
    Intrinsics.checkNotNullParameter(_connection, "_connection");
    this.dao.insertAdapter.insert(_connection, this.item);
    return Unit.INSTANCE;
  }
}
