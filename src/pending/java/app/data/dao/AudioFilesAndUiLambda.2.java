// Piece of AudioFilesAndUiLambda.java (see WORKFLOW.md, 'Pieces A.2'): the branches 0 to 3 and 5 (default) of AudioFilesAndUiLambda,
// whose targets (the DAO reads (written in the DAO implementations), Liked, UserPosts, SearchResult, Playlist) are not in the build yet. Each case goes back into the switch of
// AudioFilesAndUiLambda with its screen, together with the imports it uses; then this file is deleted.

// imports
import app.databinding.AbstractListFragmentBinding;
import android.net.Uri;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.callbacks2.IntentActionRunner;
import app.navigation.fragment.FragmentHelper;
import app.navigation2.ActionActualSearchToPlaylist;
import app.util2.SnackbarAction;
import com.gardenor.app.R;
import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.OrderStatus;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.google.android.gms.internal.measurement.I2_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import mappers.UserMapper;
import playlist.PlaylistActionsSheet;

            case 0:
                AudioFileDaoImpl audioFileDaoImpl = (AudioFileDaoImpl) this.owner;
                c1.a_2 _connection = (c1.a_2) p0;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                String _sql = "SELECT * FROM audio_files";
                c1.c_2 _stmt = _connection.e1(_sql);
                try {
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
                        Uri contentUri = I2_2.i(contentUriStr);
                        String artistName = _stmt.s0(_columnIndexOfArtistName);
                        int duration = (int) _stmt.S(_columnIndexOfDuration);
                        long size = _stmt.S(_columnIndexOfSize);
                        String filePath = _stmt.s0(_columnIndexOfFilePath);
                        int recordedValue = (int) _stmt.S(_columnIndexOfRecorded);
                        // Nonzero means recorded.
                        boolean recorded = recordedValue != 0;
                        _result.add(new AudioFile(pk, audioFileName, audioDuplicateName, contentUri, artistName, duration, size, filePath, recorded));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            case 1:
                Liked liked = (Liked) this.owner;
                Pair pairObj = (Pair) p0;
                if (pairObj != null) {
                    ResponseStatus responseStatus = (ResponseStatus) pairObj.a;
                    switch (responseStatus.ordinal()) {
                        case 0:
                            Collection mandalist = liked.getHomeViewModel().posts.d();
                            // While loading, the refresh spinner shows only when no posts are
                            // displayed yet, so reloading an existing list keeps it quiet.
                            if (mandalist == null || mandalist.isEmpty()) {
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
                                abstractListFragmentBinding2.cancelButton.setEnabled(false);
                            }
                            break;
                        case 1:
                            AbstractListFragmentBinding abstractListFragmentBinding3 = liked.binding;
                            if (abstractListFragmentBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            abstractListFragmentBinding3.refreshLayout.setRefreshing(false);
                            AbstractListFragmentBinding abstractListFragmentBinding4 = liked.binding;
                            if (abstractListFragmentBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Ordinal 1 stops the spinner and hides the empty state.
                            abstractListFragmentBinding4.emptyState.container.setVisibility(8);
                            break;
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
                return Unit.INSTANCE;
            case 2:
                boolean visible = ((Boolean) p0).booleanValue();
                ((UserPosts) this.owner).getHomeViewModel().setRefreshEnabled(!visible);
                return Unit.INSTANCE;
            case 3:
                DisplayPost post = (DisplayPost) p0;
                Intrinsics.checkNotNullParameter(post, "post");
                // Branches on the action ordinal: 0 and 2 do nothing, 1 plays, 3 opens live, 4
                // navigates; any other value throws.
                int componentCount = post.content.getAction().ordinal();
                switch (componentCount) {
                    case 0:
                    case 2:
                        break;
                    case 1:
                        String postId = post.postId.toString();
                        Intrinsics.checkNotNullExpressionValue(postId, "toString(...)");
                        // Related searches use the "/related" path so playback is built for that
                        // context.
                        String extraPath = ((SearchResult) this.owner).getHomeViewModel().isRelatedSearch() ? "/related" : "/";
                        MediaId mediaId = new MediaId(4, extraPath, postId, null);
                        ((MediaViewModel) ((SearchResult) this.owner).mediaViewModel.getValue()).playFromMediaId(mediaId.buildPath(), null);
                        break;
                    case 3:
                        ((SearchResult) this.owner).openLive(post.content.getSlug(),
                                post.content.isUser() ? LiveType.USER : post.content.isUserStation() ? LiveType.USER_STATION : LiveType.GENERAL_STATION,
                                null);
                        break;
                    case 4:
                        PostContentType type = post.content.getContentType();
                        switch (type) {
                            case CHANNEL:
                            case ARTIST:
                            case GENRE:
                            case STATION:
                            case PLAYLIST:
                                StationType stationType = post.getStationType();
                                AppUtils.navigateFromFragment((SearchResult) this.owner, UserMapper.createStationAction(post.content.getSlug(), stationType, false));
                                return Unit.INSTANCE;
                            case STORE_PLAYLIST:
                                String playlistSlug = post.content.getSlug();
                                Intrinsics.checkNotNullParameter(playlistSlug, "playlistSlug");
                                AppUtils.navigateFromFragment((SearchResult) this.owner, new ActionActualSearchToPlaylist(playlistSlug));
                                return Unit.INSTANCE;
                            // Other content types do nothing when opened.
                            default:
                                return Unit.INSTANCE;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 5:
                DisplayPost post3 = (DisplayPost) p0;
                Intrinsics.checkNotNullParameter(post3, "post");
                Bundle mediaBundle = null;
                // A disabled post is not played; the playlist's order state decides which sheet,
                // if any, is shown.
                if (post3.isDisabled) {
                    com.gardenor.app.domain.model.Playlist apiPlaylist = ((Playlist) this.owner).getPlaylist();
                    OrderStatus orderStatus = apiPlaylist.getOrderStatus();
                    switch (orderStatus) {
                        // A paid order shows nothing here.
                        case ORDER_PAID:
                            break;
                        case ORDER_PENDING:
                            v0.j actHost2 = ((Playlist) this.owner).getHomeActivity();
                            // No sheet is shown while the fragment has no host activity.
                            if (actHost2 != null) {
                                IntentActionRunner actionRunner = new IntentActionRunner(3, actHost2);
                                PlaylistActionsSheet sheet = new PlaylistActionsSheet();
                                sheet.listener = actionRunner;
                                sheet.playlist = apiPlaylist;
                                sheet.s0(actHost2.C(), null);
                            }
                            break;
                        case ORDER_BUY:
                            HomeActivity actHost = ((Playlist) this.owner).getHomeActivity();
                            if (actHost != null) {
                                actHost.showPlaylistSheet(apiPlaylist);
                            }
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else if (post3.content.getAction() == PostAction.PLAY) {
                    Pair currentPlaying = ((Playlist) this.owner).getPlayerViewModel().getCurrentMedia();
                    String currentMediaId = currentPlaying != null ? (String) currentPlaying.b : null;
                    UUID playlistPostId = post3.postId;
                    // Clicking the post that is already current toggles pause and play instead of
                    // restarting it.
                    if (currentMediaId != null && currentMediaId.equals(playlistPostId.toString())) {
                        if (Intrinsics.areEqual(((Playlist) this.owner).getMediaViewModel().isPlaying.d(), Boolean.TRUE)) {
                            ((Playlist) this.owner).getMediaViewModel().pause();
                        } else {
                            ((Playlist) this.owner).getMediaViewModel().play();
                        }
                    } else {
                        String newMediaId = playlistPostId.toString();
                        Intrinsics.checkNotNullExpressionValue(newMediaId, "toString(...)");
                        com.gardenor.app.domain.model.Playlist apiPlaylist2 = (com.gardenor.app.domain.model.Playlist) ((Playlist) this.owner).getPlaylistViewModel().playlistState.flow.getValue();
                        // The playlist is sent in the bundle only when it is not ordered;
                        // otherwise the bundle stays null.
                        if (!apiPlaylist2.isOrdered()) {
                            mediaBundle = new Bundle();
                            mediaBundle.putParcelable("playlist", apiPlaylist2);
                        }
                        String contextSlug = apiPlaylist2.getSlug();
                        // The path joins "/playlist/", the post id and the playlist slug, so
                        // playback is tied to this playlist.
                        MediaId mediaId2 = new MediaId("/playlist/", newMediaId, contextSlug);
                        String mediaPath = mediaId2.buildPath();
                        ((Playlist) this.owner).getMediaViewModel().playFromMediaId(mediaPath, mediaBundle);
                    }
                }
                return Unit.INSTANCE;
