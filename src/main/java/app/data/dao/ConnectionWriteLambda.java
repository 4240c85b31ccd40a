/*
 * Passes one AudioUpload to the dao's deleteAdapter on the SQLiteConnection supplied at invoke
 * time, so the change runs on whichever connection the caller opened.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.AudioUpload;

public final class ConnectionWriteLambda implements Function1 {
  public final AudioUploadDaoImpl dao;
  public final AudioUpload item;

  public ConnectionWriteLambda(AudioUploadDaoImpl audioUploadDaoImpl, AudioUpload audioUpload) {
    this.dao = audioUploadDaoImpl;
    this.item = audioUpload;
  }

  @Override
  public final Object invoke(Object obj) {
    SQLiteConnection _connection = (SQLiteConnection) obj;
    Intrinsics.checkNotNullParameter(_connection, "_connection");
    // The item is fixed at construction, so every invoke hands the same object to the adapter.
    this.dao.deleteAdapter.handle(_connection, this.item);
    return Unit.INSTANCE;
  }
}
