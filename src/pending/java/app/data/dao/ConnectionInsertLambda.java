package app.data.dao;

import app.model.AudioUpload;

/**
 * Inserts one AudioUpload through the dao's insert adapter on the given connection.
 */
public final class ConnectionInsertLambda implements Ba.l_2 {
  public final AudioUploadDaoImpl dao;
  public final AudioUpload item;

  public ConnectionInsertLambda(AudioUploadDaoImpl audioUploadDaoImpl, AudioUpload audioUpload) {
    this.dao = audioUploadDaoImpl;
    this.item = audioUpload;
  }

  @Override
  public final Object invoke(Object obj) {
    c1.a_2 _connection = (c1.a_2) obj;
    Ca.i_2.f(_connection, "_connection");
    this.dao.insertAdapter.e(_connection, this.item);
    return ma.l_2.a;
  }
}
