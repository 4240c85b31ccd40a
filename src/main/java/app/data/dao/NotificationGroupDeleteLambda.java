/*
 * Deletes the notification_groups row whose group_id matches the captured NotificationGroup,
 * running a prepared DELETE on the connection passed to invoke.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.domain.model.NotificationGroup;

public final class NotificationGroupDeleteLambda implements Function1 {
  public final NotificationGroupDaoImpl dao;
  public final NotificationGroup group;

  public NotificationGroupDeleteLambda(NotificationGroupDaoImpl notificationGroupDaoImpl, NotificationGroup notificationGroup) {
    this.dao = notificationGroupDaoImpl;
    this.group = notificationGroup;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      SQLiteConnection _connection = (SQLiteConnection) obj;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      String sql = "DELETE FROM notification_groups WHERE group_id=?";
      SQLiteStatement prepare = _connection.prepare(sql);
      try {
        // The group is converted with NotificationGroupDaoImpl.toDbValue and bound to the single
        // placeholder at index 1, since SQLite parameters are one-based.
        prepare.bindText(1, NotificationGroupDaoImpl.toDbValue(this.group));
        prepare.step();
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws; that
        // exception then reaches the outer catch and is rethrown unchanged.
        prepare.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
