// Piece of DispatchCallback.java (see WORKFLOW.md, 'Pieces A.2'): the tags 0 to 5 of DispatchCallback, whose screens are not in the build yet. Each case goes back into DispatchCallback's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import app.actions.RetryAction;
import app.audio.support.AudioFilesAdapter;
import app.comparators.ListenerComparator;
import app.data.dao.RecordedFileDaoImpl;
import app.databinding.LiveBaseBinding;
import app.databinding.ListRefreshBinding2;
import app.databinding.SearchBaseBinding;
import app.live.SpeakersAdapter;
import android.net.Uri;
import android.widget.TextView;
import app.store.Cursor2;
import app.store.Database;
import app.util2.SnackbarAction;
import app.utils.LocaleUtils;
import com.gardenor.app.data.db.entities.RecordedFile;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.SearchResultType;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;
import com.gardenor.app.ui.home.post.all.AllYourPosts;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.google.android.gms.internal.measurement.I2_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

                case 0:
                    List scannedAudios = (List) obj;
                    RecordedFiles this$0 = (RecordedFiles) this.target;
                    ((AudioFilesAdapter) this$0.audioAdapter.getValue()).submitList(scannedAudios);
                    SearchBaseBinding searchBaseBinding = this$0.binding;
                    if (searchBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE: the empty view shows for a null or
                    // empty list and hides otherwise.
                    int i = scannedAudios != null && !scannedAudios.isEmpty() ? 8 : 0;
                    searchBaseBinding.emptyView.setVisibility(i);
                    return Unit.INSTANCE;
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
                case 4:
                    ResponseStatus responseStatus = (ResponseStatus) obj;
                    // A null status is ignored. Ordinal 0 shows the refresh spinner only while the
                    // station list is still empty, so refreshes over a filled list stay quiet.
                    if (responseStatus != null) {
                        int ordinal = responseStatus.ordinal();
                        SearchResult searchResult = (SearchResult) this.target;
                        switch (ordinal) {
                            case 0:
                                if (searchResult.searchType == SearchResultType.STATION) {
                                    Collection collection = searchResult.getSearchViewModel().stations.d();
                                    if (collection == null || collection.isEmpty()) {
                                        ListRefreshBinding2 listRefreshBinding2 = searchResult.binding;
                                        if (listRefreshBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        listRefreshBinding2.refreshLayout.setRefreshing(true);
                                        break;
                                    }
                                }
                                break;
                            case 1:
                                if (searchResult.searchType == SearchResultType.STATION) {
                                    ListRefreshBinding2 listRefreshBinding22 = searchResult.binding;
                                    if (listRefreshBinding22 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    listRefreshBinding22.refreshLayout.setRefreshing(false);
                                    return Unit.INSTANCE;
                                }
                                break;
                            default:
                                // Any other status stops the spinner, shows the empty text when no
                                // stations were loaded, and passes the status to the shared
                                // handler. Non-station searches are left unchanged.
                                if (searchResult.searchType == SearchResultType.STATION) {
                                    ListRefreshBinding2 listRefreshBinding23 = searchResult.binding;
                                    if (listRefreshBinding23 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    listRefreshBinding23.refreshLayout.setRefreshing(false);
                                    Collection collection2 = searchResult.getSearchViewModel().stations.d();
                                    if (collection2 == null || collection2.isEmpty()) {
                                        ListRefreshBinding2 listRefreshBinding24 = searchResult.binding;
                                        if (listRefreshBinding24 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextView textView = listRefreshBinding24.emptyText;
                                        textView.setVisibility(0);
                                        textView.setText(AppUtils.getString(textView, 2132017417));
                                    }
                                    BaseHomeFragment.handleResponseStatus$default(searchResult, responseStatus, null, null, 14);
                                    break;
                                }
                                break;
                        }
                    }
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
