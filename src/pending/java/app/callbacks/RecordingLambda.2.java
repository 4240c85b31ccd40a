// Piece of RecordingLambda.java: the kinds 1 of RecordingLambda, whose targets
// (RecordedFileDaoImpl (a DAO query written in the DAO)) wait for what the build does not hold (see below). Each case goes back into the switch of RecordingLambda with its screen,
// together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into RecordingLambda against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 1: app.utils.LocaleUtils (pending);
// com.google.android.gms.internal.measurement.I2_2 (a shrunk name), held by no file.

// imports
import app.data.dao.RecordedFileDaoImpl;
import app.store.Cursor2;
import app.store.Database;
import app.utils.LocaleUtils;
import com.gardenor.app.data.db.entities.RecordedFile;
import com.google.android.gms.internal.measurement.I2_2;

            /**
             * Kind 1 looks up one recorded audio file by name. It prepares a single-row SELECT on
             * the Database passed as obj, binds the file name held in target, and finds each
             * column's index by name. It then maps the row to a RecordedFile and returns it, or
             * null. The finally block closes the statement whether the mapping returns or throws.
             */
            case 1: { // RecordedFileDaoImpl
                // A null obj throws here, before any statement is prepared.
                Intrinsics.checkNotNullParameter((Database) obj, "_connection");
                Cursor2 query = ((Database) obj).prepare("SELECT * FROM recorded_audio_files WHERE file_name=? LIMIT 1");
                try {
                    // Parameter indexes start at 1.
                    query.writeString(1, (String) this.target);
                    // Each index is looked up by column name once, before the row is read, and
                    // each read below uses its matching index, so the table's column order does
                    // not matter.
                    int columnIndexOrThrow = LocaleUtils.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = LocaleUtils.getColumnIndexOrThrow(query, "file_name");
                    int columnIndexOrThrow3 = LocaleUtils.getColumnIndexOrThrow(query, "content_uri");
                    int columnIndexOrThrow4 = LocaleUtils.getColumnIndexOrThrow(query, "artist_name");
                    int columnIndexOrThrow5 = LocaleUtils.getColumnIndexOrThrow(query, "duration");
                    int columnIndexOrThrow6 = LocaleUtils.getColumnIndexOrThrow(query, "size");
                    int columnIndexOrThrow7 = LocaleUtils.getColumnIndexOrThrow(query, "file_path");
                    int columnIndexOrThrow8 = LocaleUtils.getColumnIndexOrThrow(query, "recorded");
                    RecordedFile recordedFile = null;
                    // LIMIT 1 means at most one row; no row returns null.
                    if (query.moveToNext()) {
                        long j = query.readLong(columnIndexOrThrow);
                        String text = query.readText(columnIndexOrThrow2);
                        String text2 = query.readText(columnIndexOrThrow3);
                        // The content_uri text goes through I2_2.i before it reaches the
                        // RecordedFile constructor.
                        I2_2 converter = ((RecordedFileDaoImpl) this.type).converter;
                        // Duration is narrowed to int, and recorded is true for any nonzero value.
                        recordedFile = new RecordedFile(j, text, I2_2.i(text2), query.readText(columnIndexOrThrow4), (int) query.readLong(columnIndexOrThrow5), query.readLong(columnIndexOrThrow6), query.readText(columnIndexOrThrow7), ((int) query.readLong(columnIndexOrThrow8)) != 0);
                    }
                    // null here means no row had that file_name.
                    return recordedFile;
                } finally {
                    query.close();
                }
            }
