/*
 * Inserts one AudioUpload row through the dao's insertAdapter on the SQLiteConnection it is
 * invoked with, then returns Unit.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.AudioUpload;

public final class ConnectionInsertLambda implements Function1 {
  public final AudioUploadDaoImpl dao;
  public final AudioUpload item;

  public ConnectionInsertLambda(AudioUploadDaoImpl audioUploadDaoImpl, AudioUpload audioUpload) {
    this.dao = audioUploadDaoImpl;
    this.item = audioUpload;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument must be an SQLiteConnection: any other type fails the cast, and null fails the
    // not-null check before the insert runs.
    SQLiteConnection _connection = (SQLiteConnection) obj;
    Intrinsics.checkNotNullParameter(_connection, "_connection");
    this.dao.insertAdapter.insert(_connection, this.item);
    return Unit.INSTANCE;
  }
}
