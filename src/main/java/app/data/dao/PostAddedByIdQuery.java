/*
 * Loads the posts_added row whose id equals the captured postId and maps it to an AddedPost, or
 * returns null when no row matches. invoke receives the database connection, prepares the SELECT,
 * resolves every column position by name, reads at most one row and closes the statement in
 * finally. Enum columns are parsed by name, status and URI columns go through the DAO's converter,
 * image metadata through ImagesMetaConverter and work state through PostDaoImpl. Every stored
 * value must therefore be one these readers accept.
 */
package app.data.dao;

import android.net.Uri;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.gardenor.app.data.converters.ImagesMetaConverter;
import com.gardenor.app.data.db.entities.AddPostStatus;
import com.gardenor.app.data.db.entities.AddPostWorkState;
import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.data.db.entities.PostUploadType;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.ImagesMeta;
import app.model.AddedPost;
import com.gardenor.app.data.db.Converters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostAddedByIdQuery implements Function1 {
    public final int postId;
    public final PostDaoImpl dao;

    public PostAddedByIdQuery(int postId, PostDaoImpl postDaoImpl) {
        this.postId = postId;
        this.dao = postDaoImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int postId = this.postId;
            PostDaoImpl postDaoImpl = this.dao;
            SQLiteConnection database = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(database, "_connection");
            SQLiteStatement statement = database.prepare("SELECT * FROM posts_added WHERE id=?");
            try {
                // The int id widens to a long for binding; index 1 is the only placeholder.
                statement.bindLong(1, postId);
                // Looking columns up by name frees the mapping from the table's column order under
                // SELECT *. A renamed or missing column throws here, before any row is read.
                int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pid");
                int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audio_recorded");
                int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audio_Path");
                int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "caption");
                int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tags");
                int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "images_path");
                int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "add_status");
                int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audio_md5");
                int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audio_uri");
                int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audio_title");
                int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_slug");
                int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "upload_type");
                int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "upload_source");
                int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "images_to_remove");
                int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "add_type");
                int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "images_meta");
                int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "work_state");
                int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "response_status");
                // Stays null unless step finds a row, so an unknown id yields null rather than an
                // exception.
                AddedPost addedPost = null;
                // Only the first result is read; any further rows with the same id are ignored.
                if (statement.step()) {
                    // A NULL id becomes a null Integer; otherwise the stored long is narrowed to
                    // int.
                    Integer id = statement.isNull(columnIndexOrThrow) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow));
                    String text = statement.getText(columnIndexOrThrow2);
                    // Stored as an integer flag: 0 reads as false, and any other value, such as 1
                    // or 2, reads as true.
                    boolean audioRecorded = ((int) statement.getLong(columnIndexOrThrow3)) != 0;
                    String text2 = statement.getText(columnIndexOrThrow4);
                    String text3 = statement.getText(columnIndexOrThrow5);
                    String text4 = statement.getText(columnIndexOrThrow6);
                    String text5 = statement.getText(columnIndexOrThrow7);
                    // The status is stored as an int and turned back into AddPostStatus by the
                    // converter.
                    int addStatusValue = (int) statement.getLong(columnIndexOrThrow8);
                    Converters converter = postDaoImpl.converter;
                    AddPostStatus addStatus = converter.toAddPostStatus(addStatusValue);
                    // Enum.valueOf needs the exact constant name, so a stored upload_type,
                    // upload_source, add_type or non-null response_status that matches no constant
                    // throws IllegalArgumentException. A NULL images_meta is passed to its
                    // converter as null, and a NULL response_status becomes a null field.
                    addedPost = new AddedPost(id, text, audioRecorded, text2, text3, text4, text5, addStatus, statement.getText(columnIndexOrThrow9), converter.toUri(statement.getText(columnIndexOrThrow10)), statement.getText(columnIndexOrThrow11), statement.getText(columnIndexOrThrow12), PostUploadType.valueOf(statement.getText(columnIndexOrThrow13)), PostUploadSource.valueOf(statement.getText(columnIndexOrThrow14)), statement.getText(columnIndexOrThrow15), PostAddType.valueOf(statement.getText(columnIndexOrThrow16)), ImagesMetaConverter.toImagesMeta(statement.isNull(columnIndexOrThrow17) ? null : statement.getText(columnIndexOrThrow17)), PostDaoImpl.convertToWorkState(statement.getText(columnIndexOrThrow18)), statement.isNull(columnIndexOrThrow19) ? null : ResponseStatus.valueOf(statement.getText(columnIndexOrThrow19)));
                }
                return addedPost;
            } finally {
                // The statement is closed on every path, including when a converter or valueOf
                // throws.
                statement.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
