/*
 * Updates one recorded file entry through the connection it receives, using the DAO and the file
 * captured when it was built.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import com.gardenor.app.data.db.entities.RecordedFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one RecordedFile through the DAO's updateAdapter and returns Unit.
 */
public final class RecordedFileWriter implements Function1 {
    public final RecordedFile $file;
    public final RecordedFileDaoImpl $this_ActionLookup;

    public RecordedFileWriter(RecordedFileDaoImpl recordedFileDaoImpl, RecordedFile recordedFile) {
        this.$this_ActionLookup = recordedFileDaoImpl;
        this.$file = recordedFile;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // No count of changed rows is returned. The method has no catch, so any exception from the
        // adapter reaches the caller.
        this.$this_ActionLookup.updateAdapter.handle(connection, this.$file);
        return Unit.INSTANCE;
    }
}
