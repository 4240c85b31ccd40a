// Piece of DispatchCallback.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1, 2, 3, 5, default of DispatchCallback, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of DispatchCallback with its
// screen, together with the imports it uses; then this file is deleted. Kinds 0 (RecordedFiles) and 4 (SearchResult)
// stand in DispatchCallback.java; the `return Unit.INSTANCE;` after its switch stands only while the switch has no default.

// imports
import app.actions.RetryAction;
import app.comparators.ListenerComparator;
import app.data.dao.RecordedFileDaoImpl;
import app.databinding.LiveBaseBinding;
import app.live.SpeakersAdapter;
import android.net.Uri;
import app.store.Cursor2;
import app.store.Database;
import app.util2.SnackbarAction;
import app.utils.LocaleUtils;
import com.gardenor.app.data.db.entities.RecordedFile;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.post.all.AllYourPosts;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.google.android.gms.internal.measurement.I2_2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

                case 1:
                    DisplayPost post = (DisplayPost) obj;
                    Intrinsics.checkNotNullParameter(post, "post");
                    AllYourPosts this$02 = (AllYourPosts) this.target;
                    Pair currentMedia = this$02.getPlayerViewModel().getCurrentMedia();
                    UUID uuid = post.postId;
                    // A post that is not the current media starts playing by id; tapping the
                    // current post toggles between pause and resume.
                    if (currentMedia == null || !Intrinsics.areEqual(currentMedia.getSecond(), uuid.toString())) {
                        String mediaId = uuid.toString();
                        Intrinsics.checkNotNullExpressionValue(mediaId, "toString(...)");
                        // For example a post id "abc" gives a media path built from "/library/"
                        // and "abc".
                        String buildPath = new MediaId(4, "/library/", mediaId, null).buildPath();
                        this$02.getMediaViewModel().playFromMediaId(buildPath, null);
                    } else if (Intrinsics.areEqual(this$02.getMediaViewModel().isPlaying.d(), Boolean.TRUE)) {
                        this$02.getMediaViewModel().pause();
                    } else {
                        this$02.getMediaViewModel().resume();
                    }
                    return Unit.INSTANCE;
                case 2:
                    RecordedFileDaoImpl this$03 = (RecordedFileDaoImpl) this.target;
                    Database _connection = (Database) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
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
                        ArrayList arrayList = new ArrayList();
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
                        return arrayList;
                    } finally {
                        // The cursor is closed even when a read or the converter throws.
                        prepare.close();
                    }
                case 3:
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    Saved this$04 = (Saved) this.target;
                    // The argument is the previous saved state, so the request asks for the
                    // opposite state.
                    this$04.getHomeViewModel().onSavedToggled(!booleanValue);
                    return Unit.INSTANCE;
                case 5:
                    ResponseStatus responseStatus2 = (ResponseStatus) obj;
                    if (responseStatus2 != null) {
                        Invitation invitation = (Invitation) this.target;
                        // Null statuses are skipped; the snackbar offers a retry bound to this
                        // invitation.
                        BaseHomeFragment.handleResponseStatus$default(invitation, responseStatus2, new SnackbarAction(2132018116, new RetryAction(0, invitation)), null, 12);
                    }
                    return Unit.INSTANCE;
                default:
                    ArrayList arrayList2 = (ArrayList) obj;
                    Live this$05 = (Live) this.target;
                    if (arrayList2 != null) {
                        // Keeps the first attendee for each user id and drops later duplicates
                        // before sorting.
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            LiveAttendee liveAttendee = (LiveAttendee) it.next();
                            if (!hashSet.contains(liveAttendee.getUserId())) {
                                hashSet.add(liveAttendee.getUserId());
                                arrayList3.add(liveAttendee);
                            }
                        }
                        SpeakersAdapter speakersAdapter = this$05.listenersAdapter;
                        if (speakersAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("listenersAdapter");
                            throw null;
                        }
                        speakersAdapter.submitList(CollectionsKt.sortedWith(arrayList3, new ListenerComparator<>()));
                    }
                    LiveBaseBinding liveBaseBinding = this$05.binding;
                    if (liveBaseBinding != null) {
                        // Visibility follows the raw list, so a null or empty list hides the view
                        // even though no list was submitted.
                        liveBaseBinding.listenersView.setVisibility((arrayList2 == null || arrayList2.isEmpty()) ? 8 : 0);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
