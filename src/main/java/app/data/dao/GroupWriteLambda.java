/*
 * Holds a NotificationGroupDaoImpl and one group so the insert can wait until a caller supplies a
 * connection; invoke then returns Unit.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.NotificationGroup;

/**
 * Inserts one NotificationGroup through the dao's insert adapter on the given connection.
 */
public final class GroupWriteLambda implements Function1 {
  public final NotificationGroupDaoImpl dao;
  public final NotificationGroup item;

  public GroupWriteLambda(NotificationGroupDaoImpl notificationGroupDaoImpl, NotificationGroup notificationGroupInfo) {
    this.dao = notificationGroupDaoImpl;
    this.item = notificationGroupInfo;
  }

  @Override
  public final Object invoke(Object obj) {
    // The connection is only known at invoke time, which is why the dao and item are captured up
    // front; a null connection stops here before any write.
    SQLiteConnection _connection = (SQLiteConnection) obj;
    Intrinsics.checkNotNullParameter(_connection, "_connection");
    this.dao.insertAdapter.insert(_connection, this.item);
    return Unit.INSTANCE;
  }
}
