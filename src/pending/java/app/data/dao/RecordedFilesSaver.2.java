// Piece of RecordedFilesSaver.java: the kind 0 of RecordedFilesSaver (RecordedFileDaoImpl's insert
// adapter, whose insert is written in the DAO itself). Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted.

// imports
import androidx.sqlite.SQLiteConnection;
import com.gardenor.app.data.db.entities.RecordedFile;
import kotlin.Unit;

            /**
             * Kind 0 receives the SQLite connection as obj and passes it, with the RecordedFile
             * array held in $info, to the DAO's recordedFilesAdapter, then returns Unit. The whole
             * array goes over in one call.
             */
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                ((RecordedFileDaoImpl) this.$this_ActionLookup).recordedFilesAdapter.f(connection, (RecordedFile[]) this.$info);
                return Unit.INSTANCE;
            }
