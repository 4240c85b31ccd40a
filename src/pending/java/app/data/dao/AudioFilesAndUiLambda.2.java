// Piece of AudioFilesAndUiLambda.java: kinds 0 and 1 of invoke()'s switch, for the
// audio files DAO read and Liked, which wait for what the build does not hold (see below). Each case goes
// back into the switch, with the imports it uses, once its screen comes into the build; then this file is deleted.
// What each kind lacks (compiled into AudioFilesAndUiLambda against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): kind 0:
// com.google.android.gms.internal.measurement.I2_2 (a shrunk name), held by no file; c1.* (shrunk), held by no file;
// I9.* (shrunk), held by no file. kind 1: com.gardenor.app.ui.home.profile.posts.Liked (pending); Pair.a;
// SwipeRefreshLayout.c; LoadingBinding.container.

// imports
import app.databinding.AbstractListFragmentBinding;
import android.net.Uri;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.navigation2.ActionActualSearchToPlaylist;
import app.util2.SnackbarAction;
import com.gardenor.app.R;
import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.google.android.gms.internal.measurement.I2_2;
import java.util.ArrayList;
import java.util.Collection;
import mappers.UserMapper;

            /**
             * Two unrelated callbacks share one switch on the lambda's kind, and each takes its
             * owner from this.owner and its input from p0. Kind 0 reads every audio_files row into
             * a list of AudioFile objects, converts the stored content URI through I2_2.i and
             * closes the statement in all cases. Kind 1 reacts to a pair holding a ResponseStatus
             * for the Liked screen. It sets the refresh spinner, empty state, list container and
             * cancel button by the status ordinal, then resets the view model's status.
             */
            case 0:
                AudioFileDaoImpl audioFileDaoImpl = (AudioFileDaoImpl) this.owner;
                c1.a_2 _connection = (c1.a_2) p0;
                /**
                 * A null p0 throws NullPointerException naming _connection before any query is
                 * prepared.
                 */
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                /**
                 * With no WHERE or ORDER BY, every row is returned in whatever order the database
                 * yields; an empty table gives an empty list.
                 */
                String _sql = "SELECT * FROM audio_files";
                c1.c_2 _stmt = _connection.e1(_sql);
                try {
                    // All nine column names go through I9.g_2.e once before the loop, and each
                    // result is reused as the column argument for every row.
                    int _columnIndexOfPk = I9.g_2.e(_stmt, "pk");
                    int _columnIndexOfAudioFileName = I9.g_2.e(_stmt, "audio_file_name");
                    int _columnIndexOfAudioDuplicateName = I9.g_2.e(_stmt, "audio_duplicate_name");
                    int _columnIndexOfContentUri = I9.g_2.e(_stmt, "content_uri");
                    int _columnIndexOfArtistName = I9.g_2.e(_stmt, "artist_name");
                    int _columnIndexOfDuration = I9.g_2.e(_stmt, "duration");
                    int _columnIndexOfSize = I9.g_2.e(_stmt, "size");
                    int _columnIndexOfFilePath = I9.g_2.e(_stmt, "file_path");
                    int _columnIndexOfRecorded = I9.g_2.e(_stmt, "recorded");
                    ArrayList _result = new ArrayList();
                    while (_stmt.Y0()) {
                        // pk is read as a plain long, so a null pk would come back as 0.
                        long pk = _stmt.S(_columnIndexOfPk);
                        String audioFileName = _stmt.s0(_columnIndexOfAudioFileName);
                        String audioDuplicateName = _stmt.s0(_columnIndexOfAudioDuplicateName);
                        String contentUriStr = _stmt.s0(_columnIndexOfContentUri);
                        I2_2 converter = audioFileDaoImpl.converter;
                        // The content_uri text is turned into a Uri by the static I2_2.i before
                        // the AudioFile is built.
                        Uri contentUri = I2_2.i(contentUriStr);
                        String artistName = _stmt.s0(_columnIndexOfArtistName);
                        // duration is narrowed to int by the cast, while size stays a long.
                        int duration = (int) _stmt.S(_columnIndexOfDuration);
                        long size = _stmt.S(_columnIndexOfSize);
                        String filePath = _stmt.s0(_columnIndexOfFilePath);
                        int recordedValue = (int) _stmt.S(_columnIndexOfRecorded);
                        // Nonzero means recorded.
                        boolean recorded = recordedValue != 0;
                        // The constructor arguments follow the column order resolved above: pk,
                        // both names, uri, artist, duration, size, path, recorded.
                        _result.add(new AudioFile(pk, audioFileName, audioDuplicateName, contentUri, artistName, duration, size, filePath, recorded));
                    }
                    return _result;
                } finally {
                    // The statement is closed after the list is built, and also when reading a row
                    // throws.
                    _stmt.close();
                }
            case 1:
                /**
                 * Liked is cast from this.owner before the pair is checked, so a wrong owner type
                 * throws even for a null pair.
                 */
                Liked liked = (Liked) this.owner;
                Pair pairObj = (Pair) p0;
                /**
                 * A null pair skips all UI work and also the resetStatus call, because that call
                 * sits inside this block.
                 */
                if (pairObj != null) {
                    // Only the pair's a element is read; a null status would throw
                    // NullPointerException at ordinal().
                    ResponseStatus responseStatus = (ResponseStatus) pairObj.a;
                    switch (responseStatus.ordinal()) {
                        case 0:
                            // The collection from posts.d() is tested for null and for emptiness,
                            // and both count as no posts shown.
                            Collection mandalist = liked.getHomeViewModel().posts.d();
                            // While loading, the refresh spinner shows only when no posts are
                            // displayed yet, so reloading an existing list keeps it quiet.
                            if (mandalist == null || mandalist.isEmpty()) {
                                // binding is re-read from liked before each view access; a null
                                // binding throws UninitializedPropertyAccessException through the
                                // Intrinsics helper.
                                AbstractListFragmentBinding abstractListFragmentBinding = liked.binding;
                                if (abstractListFragmentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                SwipeRefreshLayout refreshLayout = abstractListFragmentBinding.refreshLayout;
                                // Skips setRefreshing when the layout's c flag is already set, so
                                // an active refresh is not restarted.
                                if (!refreshLayout.c) {
                                    refreshLayout.setRefreshing(true);
                                }
                                AbstractListFragmentBinding abstractListFragmentBinding2 = liked.binding;
                                if (abstractListFragmentBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Example: loading with an empty list shows the spinner and
                                // disables cancelButton, while loading with 20 posts already shown
                                // changes nothing.
                                abstractListFragmentBinding2.cancelButton.setEnabled(false);
                            }
                            break;
                        case 1:
                            AbstractListFragmentBinding abstractListFragmentBinding3 = liked.binding;
                            if (abstractListFragmentBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Ordinal 1 does not touch cancelButton, so it keeps the state the
                            // loading step left it in.
                            abstractListFragmentBinding3.refreshLayout.setRefreshing(false);
                            AbstractListFragmentBinding abstractListFragmentBinding4 = liked.binding;
                            if (abstractListFragmentBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Ordinal 1 stops the spinner and hides the empty state.
                            abstractListFragmentBinding4.emptyState.container.setVisibility(8);
                            break;
                        // Every other ordinal comes here: the empty state is hidden and the
                        // spinner stopped, cancelButton is disabled only when hasMore is false,
                        // and the list container is shown if there are no posts. The status then
                        // goes to handleResponseStatus with a SnackbarAction built from
                        // R.string.try_again and IntentActionRunner(1, liked).
                        default:
                            AbstractListFragmentBinding abstractListFragmentBinding5 = liked.binding;
                            if (abstractListFragmentBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            abstractListFragmentBinding5.emptyState.container.setVisibility(8);
                            // Once there is nothing more to load, the cancel button stays
                            // disabled.
                            if (!liked.getHomeViewModel().hasMore()) {
                                AbstractListFragmentBinding abstractListFragmentBinding6 = liked.binding;
                                if (abstractListFragmentBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                abstractListFragmentBinding6.cancelButton.setEnabled(false);
                            }
                            AbstractListFragmentBinding abstractListFragmentBinding7 = liked.binding;
                            if (abstractListFragmentBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            abstractListFragmentBinding7.refreshLayout.setRefreshing(false);
                            // The posts collection is read again after the spinner stops rather
                            // than reused from the loading case.
                            Collection mandalist2 = liked.getHomeViewModel().posts.d();
                            // With no posts shown after a failure, the list container is made
                            // visible so the handler's message has a place to appear.
                            if (mandalist2 == null || mandalist2.isEmpty()) {
                                AbstractListFragmentBinding abstractListFragmentBinding8 = liked.binding;
                                if (abstractListFragmentBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                abstractListFragmentBinding8.listContainer.setVisibility(0);
                            }
                            BaseHomeFragment.handleResponseStatus$default(liked, responseStatus, new SnackbarAction(R.string.try_again, new IntentActionRunner(1, liked)), null, 12);
                            break;
                    }
                    // Status is reset after every non-null pair so the same status is not handled
                    // twice.
                    liked.getHomeViewModel().resetStatus();
                }
                /**
                 * Every path returns Unit, including the skipped null pair.
                 */
                return Unit.INSTANCE;
