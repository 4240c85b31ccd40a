/*
 * Hands one LiveConnected item to the dao's deleteAdapter on the SQLiteConnection given to invoke,
 * then returns Unit.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.LiveConnected;

public final class LiveConnectionWriteLambda implements Function1 {
  public final LiveConnectionDaoImpl dao;
  public final LiveConnected item;

  public LiveConnectionWriteLambda(LiveConnectionDaoImpl liveConnectionDaoImpl, LiveConnected liveConnected) {
    this.dao = liveConnectionDaoImpl;
    this.item = liveConnected;
  }

  @Override
  public final Object invoke(Object obj) {
    SQLiteConnection _connection = (SQLiteConnection) obj;
    Intrinsics.checkNotNullParameter(_connection, "_connection");
    // The item is fixed at construction, so the same LiveConnected goes to the adapter on every
    // invoke.
    this.dao.deleteAdapter.handle(_connection, this.item);
    return Unit.INSTANCE;
  }
}
