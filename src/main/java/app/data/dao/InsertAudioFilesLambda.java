/*
 * Inserts a batch of AudioFile rows through the DAO's insertAdapter on the SQLiteConnection given
 * to invoke, returning Unit. The array reference is kept as passed, so its contents at invoke time
 * are what get inserted.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.data.db.entities.AudioFile;

public final class InsertAudioFilesLambda implements Function1 {
    public final AudioFileDaoImpl repository;
    public final AudioFile[] files;

    public InsertAudioFilesLambda(AudioFileDaoImpl repository, AudioFile[] files) {
        this.repository = repository;
        this.files = files;
    }

    @Override
    public final Object invoke(Object p0) {
        SQLiteConnection _connection = (SQLiteConnection) p0;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        this.repository.insertAdapter.insert(_connection, this.files);
        return Unit.INSTANCE;
    }
}
