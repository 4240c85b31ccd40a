/*
 * Kotlin single-argument callback that applies an observed value or a tapped post to one of
 * several targets, with caseId picking both the argument type and the cast type of the target.
 * Deleted post ids and added comments update the home view model before the owning fragment's own
 * view model is reset, and a loading flag drives a carousel adapter. A list of audio files becomes
 * display items whose playback state follows the add-post view model's current selection. Any
 * other caseId handles a post tap in a single-post screen by navigating, playing or joining a live
 * room; only the audio branch returns something other than Unit, the updated list.
 */
package app.hilt.fragments;

import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.search.CarouselPosts;
import com.gardenor.app.utils.AppUtils;
import app.navigation.actions3.StationNavigationAction;
import app.navigation.actions3.PlaylistNavigationAction;

import java.util.UUID;

import kotlin.Pair;
import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import app.dto.ImportedAudioFile;
import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostActionHandler2 implements Function1 {
    /**
     * Values 1 to 4 have their own cases; every other value, 0 included, runs the SinglePost
     * post-tap branch.
     */
    public final int caseId;
    public final Object target;

    public PostActionHandler2(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.caseId) {
            case 1:
                String deletedPostId = (String) obj;
                // Null ids are ignored; the profile query is reset to null only after the deletion
                // has been passed to the home view model.
                if (deletedPostId != null) {
                    UserPosts userPosts = (UserPosts) target;
                    userPosts.getHomeViewModel().onPostDeleted(deletedPostId);
                    userPosts.getProfileViewModel().setQuery(null);
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                // Null is ignored, so the adapter keeps its previous loading-more state.
                if (bool != null) {
                    ((CarouselPosts) target).getPostsAdapter().setLoadingMore(bool);
                }
                return unit;
            case 3:
                Pair pair = (Pair) obj;
                if (pair != null) {
                    Station station = (Station) target;
                    HomeViewModel homeViewModel = station.getHomeViewModel();
                    String commentPostId = (String) pair.getFirst();
                    Comment commentAdded = (Comment) pair.getSecond();
                    Intrinsics.checkNotNullParameter(commentPostId, "postId");
                    Intrinsics.checkNotNullParameter(commentAdded, "commentAdded");
                    // Only the post the comment belongs to gets the new comment.
                    homeViewModel.updateComment(commentPostId, commentAdded, false);
                    // Clearing comes after the update, so the station view model's pending comment
                    // is dropped only once the home view model has applied it.
                    station.getStationViewModel().clearComment();
                }
                return unit;
            case 4:
                List<AudioFile> list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                AddPostViewModel addPostViewModel = (AddPostViewModel) target;
                String selectedPath = "";
                // currentAudioState pairs the selected index with its playback state; index -1
                // means nothing is selected, and an index past the end of the new list throws
                // IndexOutOfBoundsException from list.get.
                if (((Number) addPostViewModel.currentAudioState.getFirst()).intValue() != -1) {
                    AudioFile audioFile = list.get(((Number) addPostViewModel.currentAudioState.getFirst()).intValue());
                    if (audioFile != null && audioFile.getFilePath() != null) {
                        selectedPath = audioFile.getFilePath();
                    }
                }
                MutableLiveData<List<ImportedAudioFile>> audioItems = addPostViewModel.getAudioItems();
                AudioState audioState = addPostViewModel.currentAudioState.getSecond();
                int selectedPosition = addPostViewModel.getSelectedPosition();
                Intrinsics.checkNotNullParameter(audioState, "state");
                List<AudioFile> list2 = list;
                // Each file maps to one item; with currentAudioState (2, PLAYING) and four files,
                // index 2 supplies the selected path, so that file gets PLAYING and the view
                // model's selected position while the rest get STOPPED and 0, and any other file
                // with the same path gets the same state.
                ArrayList<ImportedAudioFile> arrayList = new ArrayList<>(list2.size());
                for (AudioFile audioFile2 : list2) {
                    String filePath = audioFile2.getFilePath();
                    arrayList.add(new ImportedAudioFile(audioFile2.getPk(), audioFile2.getName(), audioFile2.getDuplicateName(), filePath, audioFile2.getDuration(), selectedPath.equals(filePath) ? audioState : AudioState.STOPPED, audioFile2.getArtistName(), audioFile2.getContentUri(), audioFile2.getSize(), selectedPath.equals(audioFile2.getFilePath()) ? selectedPosition : 0));
                }
                // LiveData.setValue must run on the main thread; the value returned is the list
                // just set.
                audioItems.setValue(arrayList);
                return audioItems.getValue();
            default:
                DisplayPost post2 = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post2, "post");
                PostContentResponse content = post2.getContent();
                PostAction action = content.getAction();
                PostAction postAction = PostAction.VIEW;
                SinglePost singlePost = (SinglePost) target;
                // Only VIEW, PLAY and JOIN actions do anything; other actions fall through and
                // return Unit.
                if (action == postAction) {
                    PostContentType type = content.getContentType();
                    // Channel, artist, genre, station and playlist content open a station screen
                    // by slug and station type; store playlists open a playlist screen; other
                    // content types do nothing.
                    switch (type) {
                        case CHANNEL:
                        case ARTIST:
                        case GENRE:
                        case STATION:
                        case PLAYLIST: {
                            StationType category = post2.getStationType();
                            String stationId = content.getSlug();
                            Intrinsics.checkNotNullParameter(stationId, "stationId");
                            Intrinsics.checkNotNullParameter(category, "category");
                            AppUtils.navigateFromFragment(singlePost, new StationNavigationAction(stationId, category));
                            break;
                        }
                        case STORE_PLAYLIST:
                            AppUtils.navigateFromFragment(singlePost, new PlaylistNavigationAction(content.getSlug()));
                            break;
                        default:
                            break;
                    }
                } else if (content.getAction() == PostAction.PLAY) {
                    // A null current source means nothing is loaded, so the toggle is skipped and
                    // playback starts fresh below.
                    Pair currentMedia = singlePost.getHomeViewModel().currentSource();
                    UUID postId = post2.getPid();
                    if (currentMedia != null) {
                        String uuid2 = postId.toString();
                        // The post is already the current media: toggle playback
                        if (Intrinsics.areEqual(currentMedia.getSecond(), uuid2)) {
                            if (Intrinsics.areEqual(singlePost.getMediaViewModel().playing.getValue(), Boolean.TRUE)) {
                                singlePost.getMediaViewModel().pause();
                                return unit;
                            }
                            singlePost.getMediaViewModel().play();
                            return unit;
                        }
                    }
                    // Unplayable posts do nothing; an unlocked post with related playback enabled
                    // plays from "/related" keyed by its post id, while a locked post, or related
                    // playback turned off, uses "/".
                    if (post2.getPlayable()) {
                        boolean relatedEnabled = singlePost.getHomeViewModel().isRelatedPlaybackEnabled();
                        String path = !post2.isLocked() && relatedEnabled ? "/related" : "/";
                        String postKey = postId.toString();
                        MediaId mediaId = new MediaId(path, postKey, null);
                        singlePost.getMediaViewModel().playFromMediaId(mediaId.buildPath(), null);
                    }
                } else if (content.getAction() == PostAction.JOIN) {
                    // The live type follows a precedence: a live user gives USER, otherwise a
                    // playlist-type room gives USER_STATION, otherwise GENERAL_STATION.
                    singlePost.joinLiveRoom(content.getSlug(), content.isLiveUser() ? LiveType.USER : content.isPlaylistType() ? LiveType.USER_STATION : LiveType.GENERAL_STATION, null);
                }
                return unit;
        }
    }
}
