/*
 * Loads every row of posts_added whose add_status differs from a given status and turns each row
 * into an AddedPost. The object is a function: the caller hands invoke a SQLiteConnection. invoke
 * then prepares the query, binds the status's numeric value, resolves each column's position by
 * name once, steps through the rows and adds one AddedPost per row to a list. Stored values are
 * converted with the repository's Converters, ImagesMetaConverter and
 * PostDaoImpl.convertToWorkState, and enum columns are parsed from their stored names. The
 * statement is closed in finally whether the read completes or throws.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import com.gardenor.app.data.db.entities.AddPostStatus;
import com.gardenor.app.data.db.entities.AddPostWorkState;
import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.data.db.entities.PostUploadType;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.ImagesMeta;
import com.gardenor.app.data.db.Converters;

import java.util.ArrayList;

import com.gardenor.app.data.converters.ImagesMetaConverter;
import app.model.AddedPost;

public final class AddedPostsByStatusQuery implements Function1 {
    /**
     * Only its converter field is read, once per invoke, before any row is handled.
     */
    public final PostDaoImpl repository;
    /**
     * Status to leave out: rows whose add_status equals this status's getValue() are not returned.
     */
    public final AddPostStatus status;

    public AddedPostsByStatusQuery(PostDaoImpl repository, AddPostStatus status) {
        this.repository = repository;
        this.status = status;
    }

    /**
     * p0 must be a SQLiteConnection; another type fails the cast and null fails the not-null
     * check. The result is a raw ArrayList of AddedPost, empty when the table is empty or every
     * row carries the excluded status.
     */
    @Override
    public final Object invoke(Object p0) {
        PostDaoImpl postDaoImpl = this.repository;
        AddPostStatus addPostStatus = this.status;
        SQLiteConnection _connection = (SQLiteConnection) p0;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        String _sql = "SELECT * FROM posts_added WHERE add_status!=?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            Converters converter = postDaoImpl.converter;
            // A null status is caught only after prepare, inside try, so the finally block still
            // closes the statement.
            Intrinsics.checkNotNullParameter(addPostStatus, "status");
            _stmt.bindLong(1, addPostStatus.getValue());
            // A name missing from the result columns throws here, before any row is read; these
            // indexes are then reused for every row.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
            int _columnIndexOfAudioRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_recorded");
            int _columnIndexOfAudioPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_Path");
            int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caption");
            int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
            int _columnIndexOfImagesPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images_path");
            int _columnIndexOfAddStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "add_status");
            int _columnIndexOfAudioMd5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_md5");
            int _columnIndexOfAudioUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_uri");
            int _columnIndexOfAudioTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_title");
            int _columnIndexOfSenderSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_slug");
            int _columnIndexOfUploadType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "upload_type");
            int _columnIndexOfUploadSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "upload_source");
            int _columnIndexOfImagesToRemove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images_to_remove");
            int _columnIndexOfAddType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "add_type");
            int _columnIndexOfImagesMeta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images_meta");
            int _columnIndexOfWorkState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "work_state");
            int _columnIndexOfResponseStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response_status");
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                Integer id = _stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfId));
                String pid = _stmt.getText(_columnIndexOfPid);
                int audioRecorded = (int) _stmt.getLong(_columnIndexOfAudioRecord);
                // Stored as an integer flag: 1, or any other nonzero value, reads as true, and 0
                // reads as false.
                boolean recorded = audioRecorded != 0;
                String audioPath = _stmt.getText(_columnIndexOfAudioPath);
                String caption = _stmt.getText(_columnIndexOfCaption);
                String tags = _stmt.getText(_columnIndexOfTags);
                String imagesPath = _stmt.getText(_columnIndexOfImagesPath);
                AddPostStatus addPostStatus2 = converter.toAddPostStatus((int) _stmt.getLong(_columnIndexOfAddStatus));
                String audioMd5 = _stmt.getText(_columnIndexOfAudioMd5);
                Uri audioUri = converter.toUri(_stmt.getText(_columnIndexOfAudioUri));
                String audioTitle = _stmt.getText(_columnIndexOfAudioTitle);
                String senderSlug = _stmt.getText(_columnIndexOfSenderSlug);
                String type = _stmt.getText(_columnIndexOfUploadType);
                Intrinsics.checkNotNullParameter(type, "type");
                // valueOf needs the exact constant name; unknown text throws
                // IllegalArgumentException and ends the whole read, discarding rows already built,
                // with the statement still closed by finally.
                PostUploadType uploadType = PostUploadType.valueOf(type);
                String type2 = _stmt.getText(_columnIndexOfUploadSource);
                Intrinsics.checkNotNullParameter(type2, "type");
                PostUploadSource uploadSource = PostUploadSource.valueOf(type2);
                String imagesToRemove = _stmt.getText(_columnIndexOfImagesToRemove);
                String addType = _stmt.getText(_columnIndexOfAddType);
                Intrinsics.checkNotNullParameter(addType, "addType");
                PostAddType addType2 = PostAddType.valueOf(addType);
                // id, images_meta and response_status are the only columns tested with isNull, so
                // they are the ones allowed to come back null.
                String imagesMetaStr = _stmt.isNull(_columnIndexOfImagesMeta) ? null : _stmt.getText(_columnIndexOfImagesMeta);
                ImagesMeta imagesMeta = ImagesMetaConverter.toImagesMeta(imagesMetaStr);
                String workStateStr = _stmt.getText(_columnIndexOfWorkState);
                AddPostWorkState workState = PostDaoImpl.convertToWorkState(workStateStr);
                String responseStatus = _stmt.isNull(_columnIndexOfResponseStatus) ? null : _stmt.getText(_columnIndexOfResponseStatus);
                // A NULL response_status leaves the field null; any other text must name a
                // ResponseStatus constant.
                ResponseStatus responseStatus2 = responseStatus != null ? ResponseStatus.valueOf(responseStatus) : null;
                // Arguments are positional in the AddedPost constructor's order; swapping two
                // String columns such as caption and tags still compiles but misplaces data.
                _result.add(new AddedPost(id, pid, recorded, audioPath, caption, tags, imagesPath, addPostStatus2, audioMd5, audioUri, audioTitle, senderSlug, uploadType, uploadSource, imagesToRemove, addType2, imagesMeta, workState, responseStatus2));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
