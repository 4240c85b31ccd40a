package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



import app.navigation2.ActionActualSearchToPlaylist;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;


import kotlin.NoWhenBranchMatchedException;
import app.navigation2.SearchToStationAction;

/**
 * One callback class for several screens; branch decides how owner and the argument are cast: 0
 * DAO read, 1 Liked status, 2 UserPosts visibility, 3 SearchResult click, 4 Station comment click,
 * otherwise Playlist click.
 */
public final class AudioFilesAndUiLambda implements Function1 {
    public final int branch;
    public final Object owner;

    public AudioFilesAndUiLambda(int i, Object obj) {
        this.branch = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.branch) {
            default:
                DisplayPost post = (DisplayPost) p0;
                Intrinsics.checkNotNullParameter(post, "post");
                // Branches on the action ordinal: 0 and 2 do nothing, 1 plays, 3 opens live, 4
                // navigates; any other value throws.
                int componentCount = post.getContent().getAction().ordinal();
                switch (componentCount) {
                    case 0:
                    case 2:
                        break;
                    case 1:
                        String postId = post.getPid().toString();
                        Intrinsics.checkNotNullExpressionValue(postId, "toString(...)");
                        // Related searches use the "/related" path so playback is built for that
                        // context.
                        String extraPath = ((SearchResult) this.owner).getHomeViewModel().isRelatedPlaybackEnabled() ? "/related" : "/";
                        MediaId mediaId = new MediaId(extraPath, postId, null);
                        ((SearchResult) this.owner).getMediaViewModel().playFromMediaId(mediaId.buildPath(), null);
                        break;
                    case 3:
                        ((SearchResult) this.owner).joinLiveRoom(post.getContent().getSlug(),
                                post.getContent().isLiveUser() ? LiveType.USER : post.getContent().isPlaylistType() ? LiveType.USER_STATION : LiveType.GENERAL_STATION,
                                null);
                        break;
                    case 4:
                        PostContentType type = post.getContent().getContentType();
                        switch (type) {
                            case CHANNEL:
                            case ARTIST:
                            case GENRE:
                            case STATION:
                            case PLAYLIST:
                                StationType stationType = post.getStationType();
                                AppUtils.navigateFromFragment((SearchResult) this.owner, new SearchToStationAction(post.getContent().getSlug(), stationType, false));
                                return Unit.INSTANCE;
                            case STORE_PLAYLIST:
                                String playlistSlug = post.getContent().getSlug();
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
        }
    }
}
