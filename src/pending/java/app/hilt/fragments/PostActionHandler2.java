package app.hilt.fragments;

import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.search.CarouselPosts;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.utils.AppUtils;
import app.carousel.ui.CarouselPostsAdapter;
import app.dto.ImportedAudioFile;
import app.navigation.actions3.StationNavigationAction;
import app.callbacks2.PlaylistDirections;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Post-related callback chosen by caseId; target's type must match the cast in that case.
 */
public final class PostActionHandler2 implements Function1 {
    public final int caseId;
    public final Object target;

    public PostActionHandler2(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.f(post, "post");
                String uuid = post.postId.toString();
                Intrinsics.e(uuid, "toString(...)");
                // The post UUID is passed as a string argument to the comments screen.
                AppUtils.navigateWithAction(K0.c_2.b((Liked) target), new LikedToCommentsContainerAction(uuid));
                return unit;
            case 1:
                String deletedPostId = (String) obj;
                if (deletedPostId != null) {
                    UserPosts userPosts = (UserPosts) target;
                    userPosts.getHomeViewModel().onPostDeleted(deletedPostId);
                    // The deleted id is reset to null after handling, so the same deletion is not
                    // handled again.
                    userPosts.getProfileViewModel().setDeletedPostId(null);
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                // Null loading flags are ignored.
                if (bool != null) {
                    ((CarouselPostsAdapter) ((CarouselPosts) target).postsAdapter.getValue()).setLoadingMore(bool);
                }
                return unit;
            case 3:
                Pair pair = (Pair) obj;
                if (pair != null) {
                    Station station = (Station) target;
                    HomeViewModel homeViewModel = station.getHomeViewModel();
                    String commentPostId = (String) pair.a;
                    Comment commentAdded = (Comment) pair.b;
                    Intrinsics.f(commentPostId, "postId");
                    Intrinsics.f(commentAdded, "commentAdded");
                    androidx.lifecycle.n_2 feedPosts = homeViewModel.feedPosts;
                    // If the feed has no value yet, null is posted back and the feed stays empty.
                    Iterable iterable = (List) feedPosts.d();
                    ArrayList updated;
                    if (iterable != null) {
                        // Presizes from the feed size, or 10 when the size is not known.
                        updated = new ArrayList<>(na.k_2.m(iterable, 10));
                        for (DisplayPost item : (Iterable<DisplayPost>) iterable) {
                            // Only the post the comment belongs to gets the new comment
                            if (Intrinsics.a(item.postId.toString(), commentPostId)) {
                                // Only the comment field is replaced in the copy; the mask keeps
                                // the other fields from the original.
                                item = DisplayPost.copy$default(item, false, 0, null, commentAdded, false, false, 0L, false,
                                        false, 268435327);
                            }
                            updated.add(item);
                        }
                    } else {
                        updated = null;
                    }
                    // A new list is posted so observers see a change even though most items are
                    // the same objects.
                    feedPosts.k(updated);
                    station.getStationViewModel().refresh();
                }
                return unit;
            case 4:
                List<AudioFile> list = (List) obj;
                Intrinsics.f(list, "it");
                AddPostViewModel addPostViewModel = (AddPostViewModel) target;
                String selectedPath = "";
                // An index of -1 means no track is selected, so no row keeps its playback state.
                if (((Number) addPostViewModel.currentAudioState.a).intValue() != -1) {
                    // The index must be within list; a stale index throws here.
                    AudioFile audioFile = (AudioFile) list.get(((Number) addPostViewModel.currentAudioState.a).intValue());
                    if (audioFile != null && audioFile.filePath != null) {
                        selectedPath = audioFile.filePath;
                    }
                }
                androidx.lifecycle.n_2 audioItems = addPostViewModel.audioItems;
                AudioState audioState = addPostViewModel.currentAudioState.b;
                int selectedPosition = addPostViewModel.selectedPosition;
                Intrinsics.f(audioState, "state");
                List<AudioFile> list2 = list;
                ArrayList arrayList = new ArrayList(na.k_2.m(list2, 10));
                for (AudioFile audioFile2 : list2) {
                    String filePath = audioFile2.filePath;
                    // Only the row whose path matches the selected one keeps the current state and
                    // position; the rest are STOPPED at 0.
                    arrayList.add(new ImportedAudioFile(audioFile2.pk, audioFile2.name, audioFile2.duplicateName, filePath, audioFile2.duration, selectedPath.equals(filePath) ? audioState : AudioState.STOPPED, audioFile2.artistName, audioFile2.contentUri, audioFile2.size, selectedPath.equals(audioFile2.filePath) ? selectedPosition : 0));
                }
                audioItems.k(arrayList);
                // Returns the value just posted, which may lag if the post is not applied
                // synchronously.
                return (List) audioItems.d();
            default:
                DisplayPost post2 = (DisplayPost) obj;
                Intrinsics.f(post2, "post");
                PostContentResponse content = post2.content;
                PostAction action = content.getAction();
                PostAction postAction = PostAction.VIEW;
                SinglePost singlePost = (SinglePost) target;
                if (action == postAction) {
                    PostContentType type = content.getContentType();
                    // Station-like content opens the station screen by slug, store playlists open
                    // their own screen, and any other type does nothing.
                    switch (type) {
                        case CHANNEL:
                        case ARTIST:
                        case GENRE:
                        case STATION:
                        case PLAYLIST: {
                            StationType category = post2.getStationType();
                            String stationId = content.getSlug();
                            Intrinsics.f(stationId, "stationId");
                            Intrinsics.f(category, "category");
                            AppUtils.navigateFromFragment(singlePost, new StationNavigationAction(stationId, category));
                            break;
                        }
                        case STORE_PLAYLIST:
                            AppUtils.navigateFromFragment(singlePost, PlaylistDirections.toStorePlaylist(content.getSlug()));
                            break;
                        default:
                            break;
                    }
                } else if (content.getAction() == PostAction.PLAY) {
                    Pair currentMedia = singlePost.getHomeViewModel().getCurrentMedia();
                    UUID postId = post2.postId;
                    if (currentMedia != null) {
                        String uuid2 = postId.toString();
                        // The post is already the current media: toggle playback
                        if (Intrinsics.a(currentMedia.b, uuid2)) {
                            // Anything other than TRUE, including no value yet, counts as not
                            // playing and resumes.
                            if (Intrinsics.a(singlePost.getMediaViewModel().isPlaying.d(), Boolean.TRUE)) {
                                singlePost.getMediaViewModel().pause();
                                return unit;
                            }
                            singlePost.getMediaViewModel().play();
                            return unit;
                        }
                    }
                    // Non-playable posts that are not already current do nothing.
                    if (post2.playable) {
                        boolean relatedEnabled = singlePost.getHomeViewModel().isRelatedPlaybackEnabled();
                        // Related playback is used only for unlocked posts with the setting on;
                        // otherwise the plain root path is used.
                        String path = !post2.isLocked && relatedEnabled ? "/related" : "/";
                        String postKey = postId.toString();
                        MediaId mediaId = new MediaId(4, path, postKey, null);
                        singlePost.getMediaViewModel().playMedia(mediaId.buildPath(), null);
                    }
                } else if (content.getAction() == PostAction.JOIN) {
                    // Live type order: a live user wins, then a playlist means a user station,
                    // otherwise a general station.
                    singlePost.joinLiveRoom(content.getSlug(), content.isLiveUser() ? LiveType.USER : content.isPlaylistType() ? LiveType.USER_STATION : LiveType.GENERAL_STATION, null);
                }
                return unit;
        }
    }
}
