package app.data.dao;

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
import com.google.android.gms.internal.measurement.I2_2;

import java.util.ArrayList;

import converters.ImagesMetaConverter;
import app.model.AddedPost;

/**
 * Lists added posts against a status; despite the name, rows with that status are left out because
 * the query uses !=.
 */
public final class AddedPostsByStatusQuery implements Function1 {
    public final PostDaoImpl repository;
    public final AddPostStatus status;

    public AddedPostsByStatusQuery(PostDaoImpl repository, AddPostStatus status) {
        this.repository = repository;
        this.status = status;
    }

    @Override
    public final Object invoke(Object p0) {
        PostDaoImpl postDaoImpl = this.repository;
        AddPostStatus addPostStatus = this.status;
        c1.a_2 _connection = (c1.a_2) p0;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Rows equal to the bound status are excluded; all others are returned.
        String _sql = "SELECT * FROM posts_added WHERE add_status!=?";
        c1.c_2 _stmt = _connection.e1(_sql);
        try {
            I2_2 converter = postDaoImpl.converter;
            Intrinsics.checkNotNullParameter(addPostStatus, "status");
            _stmt.l(1, addPostStatus.getValue());
            int _columnIndexOfId = I9.g_2.e(_stmt, "id");
            int _columnIndexOfPid = I9.g_2.e(_stmt, "pid");
            int _columnIndexOfAudioRecord = I9.g_2.e(_stmt, "audio_recorded");
            // Column names must match the table exactly, including the capital P in audio_Path.
            int _columnIndexOfAudioPath = I9.g_2.e(_stmt, "audio_Path");
            int _columnIndexOfCaption = I9.g_2.e(_stmt, "caption");
            int _columnIndexOfTags = I9.g_2.e(_stmt, "tags");
            int _columnIndexOfImagesPath = I9.g_2.e(_stmt, "images_path");
            int _columnIndexOfAddStatus = I9.g_2.e(_stmt, "add_status");
            int _columnIndexOfAudioMd5 = I9.g_2.e(_stmt, "audio_md5");
            int _columnIndexOfAudioUri = I9.g_2.e(_stmt, "audio_uri");
            int _columnIndexOfAudioTitle = I9.g_2.e(_stmt, "audio_title");
            int _columnIndexOfSenderSlug = I9.g_2.e(_stmt, "sender_slug");
            int _columnIndexOfUploadType = I9.g_2.e(_stmt, "upload_type");
            int _columnIndexOfUploadSource = I9.g_2.e(_stmt, "upload_source");
            int _columnIndexOfImagesToRemove = I9.g_2.e(_stmt, "images_to_remove");
            int _columnIndexOfAddType = I9.g_2.e(_stmt, "add_type");
            int _columnIndexOfImagesMeta = I9.g_2.e(_stmt, "images_meta");
            int _columnIndexOfWorkState = I9.g_2.e(_stmt, "work_state");
            int _columnIndexOfResponseStatus = I9.g_2.e(_stmt, "response_status");
            ArrayList _result = new ArrayList();
            while (_stmt.Y0()) {
                Integer id = _stmt.Z(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.S(_columnIndexOfId));
                String pid = _stmt.s0(_columnIndexOfPid);
                // The recorded flag is kept as an integer column, and nonzero means true.
                int audioRecorded = (int) _stmt.S(_columnIndexOfAudioRecord);
                boolean recorded = audioRecorded != 0;
                String audioPath = _stmt.s0(_columnIndexOfAudioPath);
                String caption = _stmt.s0(_columnIndexOfCaption);
                String tags = _stmt.s0(_columnIndexOfTags);
                String imagesPath = _stmt.s0(_columnIndexOfImagesPath);
                AddPostStatus addPostStatus2 = I2_2.f((int) _stmt.S(_columnIndexOfAddStatus));
                String audioMd5 = _stmt.s0(_columnIndexOfAudioMd5);
                Uri audioUri = I2_2.i(_stmt.s0(_columnIndexOfAudioUri));
                String audioTitle = _stmt.s0(_columnIndexOfAudioTitle);
                String senderSlug = _stmt.s0(_columnIndexOfSenderSlug);
                String type = _stmt.s0(_columnIndexOfUploadType);
                Intrinsics.checkNotNullParameter(type, "type");
                // Enum columns are stored as constant names; an unknown name throws and aborts the
                // whole list.
                PostUploadType uploadType = PostUploadType.valueOf(type);
                String type2 = _stmt.s0(_columnIndexOfUploadSource);
                Intrinsics.checkNotNullParameter(type2, "type");
                PostUploadSource uploadSource = PostUploadSource.valueOf(type2);
                String imagesToRemove = _stmt.s0(_columnIndexOfImagesToRemove);
                String addType = _stmt.s0(_columnIndexOfAddType);
                Intrinsics.checkNotNullParameter(addType, "addType");
                PostAddType addType2 = PostAddType.valueOf(addType);
                String imagesMetaStr = _stmt.Z(_columnIndexOfImagesMeta) ? null : _stmt.s0(_columnIndexOfImagesMeta);
                ImagesMeta imagesMeta = ImagesMetaConverter.toImagesMeta(imagesMetaStr);
                String workStateStr = _stmt.s0(_columnIndexOfWorkState);
                AddPostWorkState workState = PostDaoImpl.convertToWorkState(workStateStr);
                // response_status may be null; it is converted only when present.
                String responseStatus = _stmt.Z(_columnIndexOfResponseStatus) ? null : _stmt.s0(_columnIndexOfResponseStatus);
                ResponseStatus responseStatus2 = responseStatus != null ? ResponseStatus.valueOf(responseStatus) : null;
                _result.add(new AddedPost(id, pid, recorded, audioPath, caption, tags, imagesPath, addPostStatus2, audioMd5, audioUri, audioTitle, senderSlug, uploadType, uploadSource, imagesToRemove, addType2, imagesMeta, workState, responseStatus2));
            }
            return _result;
        } finally {
            // Closed in finally so a failed conversion does not leak the statement.
            _stmt.close();
        }
    }
}
