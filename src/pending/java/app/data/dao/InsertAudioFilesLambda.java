package app.data.dao;

import com.gardenor.app.data.db.entities.AudioFile;

/**
 * Inserts a batch of audio files through the DAO's insert adapter on the supplied connection.
 */
public final class InsertAudioFilesLambda implements Ba.l_2 {
    public final AudioFileDaoImpl repository;
    public final AudioFile[] files;

    public InsertAudioFilesLambda(AudioFileDaoImpl repository, AudioFile[] files) {
        this.repository = repository;
        this.files = files;
    }

    @Override
    public final Object invoke(Object p0) {
        c1.a_2 _connection = (c1.a_2) p0;
        Ca.i_2.f(_connection, "_connection");
        // The whole array goes to the adapter in one call; how conflicts and empty arrays are
        // handled is up to that adapter.
        this.repository.insertAdapter.f(_connection, this.files);
        return ma.l_2.a;
    }
}
