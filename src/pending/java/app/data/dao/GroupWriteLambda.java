package app.data.dao;

import app.model.NotificationGroupInfo;

/**
 * Inserts one NotificationGroupInfo through the dao's insert adapter on the given connection.
 */
public final class GroupWriteLambda implements Ba.l_2 {
  public final NotificationGroupDaoImpl dao;
  public final NotificationGroupInfo item;

  public GroupWriteLambda(NotificationGroupDaoImpl notificationGroupDaoImpl, NotificationGroupInfo notificationGroupInfo) {
    this.dao = notificationGroupDaoImpl;
    this.item = notificationGroupInfo;
  }

  @Override
  public final Object invoke(Object obj) {
    c1.a_2 _connection = (c1.a_2) obj;
    Ca.i_2.f(_connection, "_connection");
    this.dao.insertAdapter.e(_connection, this.item);
    return ma.l_2.a;
  }
}
