package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.NetworkCache;

/**
 * Inserts one NetworkCache entry through the dao's insert adapter on the given connection.
 */
public final class LiveWriteLambda implements Function1 {
  public final NetworkCacheDaoImpl dao;
  public final NetworkCache item;

  public LiveWriteLambda(NetworkCacheDaoImpl networkCacheDaoImpl, NetworkCache networkCache) {
    this.dao = networkCacheDaoImpl;
    this.item = networkCache;
  }

  @Override
  public final Object invoke(Object obj) {
    c1.a_2 _connection = (c1.a_2) obj;
    Intrinsics.checkNotNullParameter(_connection, "_connection");
    this.dao.insertAdapter.e(_connection, this.item);
    return Unit.INSTANCE;
  }
}
