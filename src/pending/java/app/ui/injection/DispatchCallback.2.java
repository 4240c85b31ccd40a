// Piece of DispatchCallback.java: the kinds 1, 2, 3, 5 of DispatchCallback, whose targets
// (other screens) wait for what the build does not hold (see below). Each case goes back into the switch of DispatchCallback with its
// screen, together with the imports it uses; then this file is deleted. Kinds 0 (RecordedFiles), 4 (SearchResult)
// and the default (Live) stand in DispatchCallback.java.
// What each kind lacks (compiled into DispatchCallback against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 1:
// com.gardenor.app.ui.home.post.all.AllYourPosts (pending); DisplayPost.postId; constructor MediaId in class MediaId
// cannot be applied to given types. kind 2: app.utils.LocaleUtils (pending);
// com.google.android.gms.internal.measurement.I2_2 (a shrunk name), held by no file. kind 3:
// com.gardenor.app.ui.home.profile.posts.Saved (pending). kind 5: app.actions.RetryAction, held by no file;
// BaseHomeFragment.handleResponseStatus$default().

// imports
import app.actions.RetryAction;
import app.data.dao.RecordedFileDaoImpl;
import android.net.Uri;
import app.store.Cursor2;
import app.store.Database;
import app.util2.SnackbarAction;
import app.utils.LocaleUtils;
import com.gardenor.app.data.db.entities.RecordedFile;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.post.all.AllYourPosts;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.google.android.gms.internal.measurement.I2_2;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

                /**
                 * Case 1 receives a DisplayPost and controls the shared player from the
                 * AllYourPosts screen held in target. The cast throws ClassCastException if target
                 * holds any other type.
                 */
                case 1:
                    DisplayPost post = (DisplayPost) obj;
                    /**
                     * A null post throws here, before any player state is read.
                     */
                    Intrinsics.checkNotNullParameter(post, "post");
                    AllYourPosts this$02 = (AllYourPosts) this.target;
                    /**
                     * currentMedia is a Pair whose second value is compared with the post id as a
                     * string. A null pair means nothing is loaded, so the post starts playing.
                     */
                    Pair currentMedia = this$02.getPlayerViewModel().getCurrentMedia();
                    UUID uuid = post.postId;
                    // A post that is not the current media starts playing by id; tapping the
                    // current post toggles between pause and resume.
                    if (currentMedia == null || !Intrinsics.areEqual(currentMedia.getSecond(), uuid.toString())) {
                        // Because the branch test compared the same string, playback starts only
                        // when the ids differ. For example, currently playing "x" and tapped post
                        // "y" gives a new play request for "y".
                        String mediaId = uuid.toString();
                        // This is a Kotlin null guard on the result of toString, which a UUID
                        // always fills.
                        Intrinsics.checkNotNullExpressionValue(mediaId, "toString(...)");
                        // For example a post id "abc" gives a media path built from "/library/"
                        // and "abc".
                        String buildPath = new MediaId(4, "/library/", mediaId, null).buildPath();
                        // The built path is the only media reference passed on. The second
                        // argument is null.
                        this$02.getMediaViewModel().playFromMediaId(buildPath, null);
                    } else if (Intrinsics.areEqual(this$02.getMediaViewModel().isPlaying.d(), Boolean.TRUE)) {
                        // Only a value equal to Boolean.TRUE counts as playing. A null or false
                        // from isPlaying falls through to resume, so a player with no state yet is
                        // asked to resume.
                        this$02.getMediaViewModel().pause();
                    } else {
                        this$02.getMediaViewModel().resume();
                    }
                    /**
                     * Every branch returns Unit, so the callback matches a Kotlin function type
                     * that returns Unit.
                     */
                    return Unit.INSTANCE;
                /**
                 * Case 2 runs a read on the connection passed in obj, using the DAO in target. It
                 * returns every row of recorded_audio_files as a RecordedFile list in cursor
                 * order. An empty table gives an empty list, not null.
                 */
                case 2:
                    RecordedFileDaoImpl this$03 = (RecordedFileDaoImpl) this.target;
                    Database _connection = (Database) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    /**
                     * The prepared statement's cursor stays open until the finally block below, so
                     * every return and every exception leaves through close.
                     */
                    Cursor2 prepare = _connection.prepare("SELECT * FROM recorded_audio_files");
                    try {
                        // Column indexes are looked up once by name, so the reading loop does not
                        // depend on the column order of SELECT *.
                        int columnIndexOrThrow = LocaleUtils.getColumnIndexOrThrow(prepare, "id");
                        int columnIndexOrThrow2 = LocaleUtils.getColumnIndexOrThrow(prepare, "file_name");
                        int columnIndexOrThrow3 = LocaleUtils.getColumnIndexOrThrow(prepare, "content_uri");
                        int columnIndexOrThrow4 = LocaleUtils.getColumnIndexOrThrow(prepare, "artist_name");
                        int columnIndexOrThrow5 = LocaleUtils.getColumnIndexOrThrow(prepare, "duration");
                        int columnIndexOrThrow6 = LocaleUtils.getColumnIndexOrThrow(prepare, "size");
                        int columnIndexOrThrow7 = LocaleUtils.getColumnIndexOrThrow(prepare, "file_path");
                        int columnIndexOrThrow8 = LocaleUtils.getColumnIndexOrThrow(prepare, "recorded");
                        // Rows are appended one per loop pass. With three rows the list holds
                        // three RecordedFile objects in the order the cursor gave them. There is
                        // no ORDER BY, so no other order is imposed.
                        ArrayList arrayList = new ArrayList();
                        // moveToNext advances one row and returns false after the last one. The
                        // first call moves onto the first row, so no row is skipped.
                        while (prepare.moveToNext()) {
                            long readLong = prepare.readLong(columnIndexOrThrow);
                            String readText = prepare.readText(columnIndexOrThrow2);
                            String readText2 = prepare.readText(columnIndexOrThrow3);
                            I2_2 converter = this$03.converter;
                            Uri i2 = I2_2.i(readText2);
                            // Duration is stored as a long and cut to int, and "recorded" is true
                            // for any value other than 0.
                            arrayList.add(new RecordedFile(readLong, readText, i2, prepare.readText(columnIndexOrThrow4), (int) prepare.readLong(columnIndexOrThrow5), prepare.readLong(columnIndexOrThrow6), prepare.readText(columnIndexOrThrow7), ((int) prepare.readLong(columnIndexOrThrow8)) != 0));
                        }
                        // The list is returned from inside try, and close in finally still runs
                        // before the caller gets it.
                        return arrayList;
                    } finally {
                        // The cursor is closed even when a read or the converter throws.
                        prepare.close();
                    }
                /**
                 * Case 3 unboxes obj as a Boolean, so a null value throws NullPointerException.
                 * For example, true in calls onSavedToggled(false).
                 */
                case 3:
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    Saved this$04 = (Saved) this.target;
                    // The argument is the previous saved state, so the request asks for the
                    // opposite state.
                    this$04.getHomeViewModel().onSavedToggled(!booleanValue);
                    return Unit.INSTANCE;
                /**
                 * Case 5 receives a nullable ResponseStatus for the Invitation screen held in
                 * target.
                 */
                case 5:
                    ResponseStatus responseStatus2 = (ResponseStatus) obj;
                    if (responseStatus2 != null) {
                        // target is cast only after a status has arrived, so a null status never
                        // touches the screen.
                        Invitation invitation = (Invitation) this.target;
                        // Null statuses are skipped; the snackbar offers a retry bound to this
                        // invitation.
                        BaseHomeFragment.handleResponseStatus$default(invitation, responseStatus2, new SnackbarAction(2132018116, new RetryAction(0, invitation)), null, 12);
                    }
                    return Unit.INSTANCE;
