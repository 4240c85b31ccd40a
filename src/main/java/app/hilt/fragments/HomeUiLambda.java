/*
 * Post and list callbacks for home fragments, one body per variant fixed at construction. Variant
 * 1 opens a profile post's comments, 2 feeds stations into SearchResult's adapter and toggles its
 * title view, 3 handles a station screen's post action, and any other variant writes an edited
 * feed post back into the home view model. The station branch mirrors the feed's dispatch but
 * builds playback paths from the station's own id and type, and it throws on an action ordinal it
 * does not list.
 */
package app.hilt.fragments;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import app.navigation.actions.ActionProfileToCommentsContainer;
import com.gardenor.app.ui.home.profile.posts.UserPosts;

import app.databinding.ListRefreshBinding2;

import android.widget.TextView;

import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;



import ui.fragment.home.StationsAdapter;
import app.navigation.actions2.ActionStationSelf;
import app.navigation.actions2.ActionStationToPlaylist;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.station.StationArgs;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.ui.home.feed.Feed;
import java.util.UUID;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class HomeUiLambda implements Function1 {
    // Selects which callback body invoke() runs
    public final int variant;
    /**
     * Cast per branch to UserPosts, SearchResult, Station or Feed; a variant paired with another
     * fragment fails with ClassCastException.
     */
    public final BaseHomeFragment fragment;

    public HomeUiLambda(BaseHomeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 1:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post, "post");
                UUID postId = post.getPid();
                // The comments destination takes the post id as a string; the remaining literal
                // arguments are passed as they stand.
                AppUtils.navigateWithAction(NavHostFragment.findNavController((UserPosts) this.fragment), new ActionProfileToCommentsContainer(postId.toString(), 90, true, false, null, false));
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                SearchResult searchResult = (SearchResult) this.fragment;
                // The list is submitted even when null, and the title view is shown only for an
                // empty list, hidden for a non-empty one.
                searchResult.getStationAdapter().getValue().submitList(list);
                if (list != null) {
                    ListRefreshBinding2 binding = searchResult.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int visibility = list.isEmpty() ? View.VISIBLE : View.GONE;
                    TextView textView = binding.titleView;
                    textView.setVisibility(visibility);
                    textView.setText(AppUtils.getStringFromView(textView, 2132017417));
                }
                return Unit.INSTANCE;
            case 3:
                DisplayPost stationPost = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(stationPost, "post");
                PostContentResponse postContent = stationPost.getContent();
                PostAction action = postContent.getAction();
                int ordinal = action.ordinal();
                Station station = (Station) this.fragment;
                // Ordinal 1 plays: a post other than the current source starts, while the current
                // one toggles between stop and resume on the playing flag.
                if (ordinal == 1) {
                    Pair currentPlaying = station.getHomeViewModel().currentSource();
                    UUID stationPostId = stationPost.getPid();
                    if (currentPlaying == null || !Intrinsics.areEqual(currentPlaying.getSecond(), stationPostId.toString())) {
                        String postIdStr = stationPostId.toString();
                        StationArgs args = StationArgs.Companion.fromBundle(station.requireArguments());
                        String stationTypeArg = station.requireArguments().getString("stationType");
                        // Album-station test: a missing or blank "stationType" argument falls back
                        // to Station.isUserStation on the parsed category; otherwise only the
                        // exact value "u" counts. Example: "g" gives false and a general path, ""
                        // defers to the category.
                        boolean isAlbumStation = (stationTypeArg == null || stationTypeArg.isBlank()) ? Station.isUserStation(StationArgs.Companion.fromBundle(station.requireArguments()).getCategory()) : Intrinsics.areEqual(station.requireArguments().getString("stationType"), "u");
                        // Related playback overrides the station context entirely; the station id
                        // is used only on the two station paths.
                        if (station.getHomeViewModel().isRelatedPlaybackEnabled()) {
                            MediaId mediaId = new MediaId("/related", postIdStr, null);
                            station.getMediaViewModel().playFromMediaId(mediaId.buildPath(), null);
                        } else {
                            String stationId = args.getStationId();
                            if (isAlbumStation) {
                                // Example: post p in station s plays as MediaId("/stations/user/",
                                // p, s); the general branch differs only in its base path.
                                MediaId userMediaId = new MediaId("/stations/user/", postIdStr, stationId);
                                station.getMediaViewModel().playFromMediaId(userMediaId.buildPath(), null);
                            } else {
                                MediaId generalMediaId = new MediaId("/stations/general/", postIdStr, stationId);
                                station.getMediaViewModel().playFromMediaId(generalMediaId.buildPath(), null);
                            }
                        }
                    } else if (Intrinsics.areEqual(station.getMediaViewModel().playing.getValue(), Boolean.TRUE)) {
                        // A playing flag of exactly TRUE stops; null or false resumes.
                        station.getMediaViewModel().stopPlayback();
                    } else {
                        station.getMediaViewModel().resumePlayback();
                    }
                } else if (ordinal == 0 || ordinal == 2) {
                    // these actions need no handling here
                } else if (ordinal == 3) {
                    // Same live type order as the feed: live user, then playlist type, then
                    // general station.
                    LiveType liveType = postContent.isLiveUser() ? LiveType.USER : postContent.isPlaylistType() ? LiveType.USER_STATION : LiveType.GENERAL_STATION;
                    station.joinLiveRoom(postContent.getSlug(), liveType, null);
                } else if (ordinal == 4) {
                    PostContentType contentType = postContent.getContentType();
                    switch (contentType) {
                        case CHANNEL:
                        case ARTIST:
                        case GENRE:
                        case STATION:
                        case PLAYLIST: {
                            StationType category = stationPost.getStationType();
                            String idOrSlug = postContent.getSlug();
                            // A null slug or category throws before navigating; the station screen
                            // navigates to itself with the new id and category.
                            Intrinsics.checkNotNullParameter(idOrSlug, "stationId");
                            Intrinsics.checkNotNullParameter(category, "category");
                            AppUtils.navigateFromFragment(station, new ActionStationSelf(idOrSlug, category));
                            break;
                        }
                        case STORE_PLAYLIST: {
                            AppUtils.navigateFromFragment(station, new ActionStationToPlaylist(postContent.getSlug()));
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    // Any ordinal outside 0 to 4 throws NoWhenBranchMatchedException, whereas the
                    // feed handler ignores unlisted actions.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                DisplayPost feedPost = (DisplayPost) obj;
                // A null post is ignored; otherwise the post is written into the home view model
                // first, and only then is the selection cleared with null.
                if (feedPost != null) {
                    Feed feed = (Feed) this.fragment;
                    feed.getHomeViewModel().updatePost(feedPost);
                    feed.getPostActionsViewModel().selectPost(null);
                }
                return Unit.INSTANCE;
        }
    }
}
