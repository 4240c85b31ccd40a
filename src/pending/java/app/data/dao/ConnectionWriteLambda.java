package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.AudioUpload;

/**
 * Deletes one AudioUpload through the dao's delete adapter on the given connection.
 */
public final class ConnectionWriteLambda implements Function1 {
  public final AudioUploadDaoImpl dao;
  public final AudioUpload item;

  public ConnectionWriteLambda(AudioUploadDaoImpl audioUploadDaoImpl, AudioUpload audioUpload) {
    this.dao = audioUploadDaoImpl;
    this.item = audioUpload;
  }

  @Override
  public final Object invoke(Object obj) {
    c1.a_2 _connection = (c1.a_2) obj;
    Intrinsics.checkNotNullParameter(_connection, "_connection");
    this.dao.deleteAdapter.d(_connection, this.item);
    return Unit.INSTANCE;
  }
}
