/*
 * Serves two unrelated callers through one Function1, picked by branch. Branch 0 builds a list of
 * AddedPost from the posts_added rows whose add_status differs from a given AddPostStatus. Every
 * other value takes a pair carrying a ResponseStatus and updates an Edit screen's progress and
 * error views. The owner and status fields are cast per branch, a PostDaoImpl and AddPostStatus
 * for 0 and an Edit and EditType otherwise, so pairing a branch with the wrong objects fails with
 * ClassCastException. Branch 0 closes its statement in finally, and the other branch ignores a
 * null pair.
 */
package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.databinding.EditFieldBinding;

import android.net.Uri;

import com.gardenor.app.data.db.entities.AddPostStatus;
import com.gardenor.app.data.db.entities.AddPostWorkState;
import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.data.db.entities.PostUploadType;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.ImagesMeta;
import com.gardenor.app.ui.home.profile.edit.Edit;
import com.gardenor.app.ui.home.profile.edit.EditType;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.google.android.gms.internal.measurement.I2_2;

import java.util.ArrayList;

import actions.EditStatusAction;
import converters.ImagesMetaConverter;
import kotlin.Pair;
import app.model.AddedPost;

public final class AddedPostsLambda implements Function1 {
    /**
     * 0 selects the posts_added read; any other value selects the Edit status handler.
     */
    public final int branch;
    /**
     * PostDaoImpl for branch 0 and Edit for every other value; it is cast on each invoke.
     */
    public final Object owner;
    /**
     * AddPostStatus for branch 0 and EditType otherwise, typed as Enum so one field serves both.
     */
    public final Enum status;


    /**
     * Parameters arrive as owner, status, branch, not in field order.
     */
    public AddedPostsLambda(Object obj, Enum enumVal, int i) {
        this.branch = i;
        this.owner = obj;
        this.status = enumVal;
    }

    /**
     * p0 is the _connection argument for branch 0 and a Pair, possibly null, for the others.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.branch) {
            case 0: {
                PostDaoImpl postDaoImpl = (PostDaoImpl) this.owner;
                AddPostStatus addPostStatus = (AddPostStatus) this.status;
                c1.a_2 _connection = (c1.a_2) p0;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // The != filter excludes the given status: rows with any other add_status value
                // are kept, and the list is empty when every row has this one.
                String _sql = "SELECT * FROM posts_added WHERE add_status!=?";
                c1.c_2 _stmt = _connection.e1(_sql);
                try {
                    I2_2 converter = postDaoImpl.converter;
                    // A null status is caught only after the statement exists, inside try, so
                    // finally still closes it.
                    Intrinsics.checkNotNullParameter(addPostStatus, "status");
                    _stmt.l(1, addPostStatus.getValue());
                    // Column positions are resolved by name once, before the loop, and reused for
                    // each AddedPost built.
                    int _columnIndexOfId = I9.g_2.e(_stmt, "id");
                    int _columnIndexOfPid = I9.g_2.e(_stmt, "pid");
                    int _columnIndexOfAudioRecord = I9.g_2.e(_stmt, "audio_recorded");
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
                        int audioRecorded = (int) _stmt.S(_columnIndexOfAudioRecord);
                        // Nonzero audio_recorded values, such as 1, read as true; 0 reads as
                        // false.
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
                        // Enum columns hold constant names; valueOf throws
                        // IllegalArgumentException on an unknown name, ending the whole read with
                        // rows built so far discarded and the statement closed by finally.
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
                        String responseStatus = _stmt.Z(_columnIndexOfResponseStatus) ? null : _stmt.s0(_columnIndexOfResponseStatus);
                        // A null response status text leaves the field null; any other text must
                        // name a ResponseStatus constant.
                        ResponseStatus responseStatus2 = responseStatus != null ? ResponseStatus.valueOf(responseStatus) : null;
                        // Each value goes in by position, matching the AddedPost constructor's
                        // parameter order; two String columns swapped by mistake would compile and
                        // store the wrong data.
                        _result.add(new AddedPost(id, pid, recorded, audioPath, caption, tags, imagesPath, addPostStatus2, audioMd5, audioUri, audioTitle, senderSlug, uploadType, uploadSource, imagesToRemove, addType2, imagesMeta, workState, responseStatus2));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            default: {
                Pair pair = (Pair) p0;
                // A null pair skips all view changes and falls through to return Unit.
                if (pair != null) {
                    ResponseStatus responseStatus = (ResponseStatus) pair.a;
                    // Cases key on ResponseStatus declaration position: ordinal 0 shows the
                    // progress bar, ordinal 1 hides both views, and every other ordinal shows the
                    // error view and passes the status on. Reordering the constants changes these
                    // outcomes.
                    int statusIndex = responseStatus.ordinal();
                    Edit edit = (Edit) this.owner;
                    switch (statusIndex) {
                        case 0: {
                            EditFieldBinding binding = edit.binding;
                            // binding must be set before this runs; when it is null the Kotlin
                            // runtime throws UninitializedPropertyAccessException naming binding,
                            // and the throw null after it is never reached.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // setVisibility takes View constants, 0 being VISIBLE and 8 GONE, so
                            // this shows the spinner and removes the error view from layout.
                            binding.stateView.progressBar.setVisibility(0);
                            EditFieldBinding binding2 = edit.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.stateView.errorView.setVisibility(8);
                            break;
                        }
                        case 1: {
                            // Ordinal 1 hides both the spinner and the error view, each read from
                            // binding after its own null check.
                            EditFieldBinding binding = edit.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.stateView.progressBar.setVisibility(8);
                            EditFieldBinding binding2 = edit.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.stateView.errorView.setVisibility(8);
                            break;
                        }
                        default: {
                            EditFieldBinding binding = edit.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.stateView.progressBar.setVisibility(8);
                            EditFieldBinding binding2 = edit.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.stateView.errorView.setVisibility(0);
                            // The error view stays shown while handleResponseStatus$default gets
                            // the screen, the status and an EditStatusAction. That action is built
                            // from the screen, the whole pair and the EditType in status, which is
                            // cast here.
                            BaseHomeFragment.handleResponseStatus$default(edit, responseStatus, null, new EditStatusAction(edit, pair, (EditType) this.status), 10);
                            break;
                        }
                    }
                }
                // Every branch other than 0 ends here with Unit, whether or not the pair was null.
                return Unit.INSTANCE;
            }
        }
    }
}
