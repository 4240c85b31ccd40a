package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.NotificationGroupInfo;

/**
 * Inserts one NotificationGroupInfo through the dao's insert adapter on the given connection.
 */
public final class GroupWriteLambda implements Function1 {
  public final NotificationGroupDaoImpl dao;
  public final NotificationGroupInfo item;

  public GroupWriteLambda(NotificationGroupDaoImpl notificationGroupDaoImpl, NotificationGroupInfo notificationGroupInfo) {
    this.dao = notificationGroupDaoImpl;
    this.item = notificationGroupInfo;
  }

  @Override
  public final Object invoke(Object obj) {
    c1.a_2 _connection = (c1.a_2) obj;
    Intrinsics.checkNotNullParameter(_connection, "_connection");
    this.dao.insertAdapter.e(_connection, this.item);
    return Unit.INSTANCE;
  }
}
