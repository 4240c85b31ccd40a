/*
 * Routes a tap on a carousel post by the post's model type. Station-like types open the station,
 * songs start playback, store playlists open the playlist screen, and live types join the room.
 * The second argument says whether the playlist screen may start a purchase.
 */
package app.navigation2;

import app.dto.CarouselPost;


import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.search.CarouselPosts;
import com.gardenor.app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles post clicks in a carousel's posts, routed by the post's content type as on the search
 * screen (PostClickHandler), with this screen's own actions.
 */
public final class CarouselItemListener implements Function2 {
    public final CarouselPosts fragment;

    public CarouselItemListener(CarouselPosts fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both casts are unchecked at compile time. A p2 of null throws NullPointerException when
        // it is unboxed.
        final CarouselPost post = (CarouselPost) p1;
        final boolean automaticBuy = (Boolean) p2;
        switch (post.getModel()) {
            case ARTIST:
            case GENRE:
            case STATION:
            case CHANNEL:
            case PLAYLIST:
                AppUtils.navigateFromFragment(fragment, new ActionCarouselPostsToStation(post.getSlug(), post.getStationType()));
                break;
            case SONG:
                // Playback goes through the related-items path only when the home view model has
                // related playback enabled; otherwise it uses the root path.
                String path = fragment.getHomeViewModel().isRelatedPlaybackEnabled() ? "/related" : "/";
                // The slug becomes the media id's item under the chosen path, and buildPath turns
                // it into the string the media view model plays.
                fragment.getMediaViewModel().playFromMediaId(new MediaId(path, post.getSlug(), null).buildPath(), null);
                break;
            case STORE_PLAYLIST:
                // An owned playlist opens without offering to buy it.
                AppUtils.navigateFromFragment(fragment, new ActionCarouselPostsToPlaylist(post.getSlug(), automaticBuy && !post.isOwned()));
                break;
            case LIVE_USER_PUBLIC:
            case LIVE_USER_PRIVATE:
                fragment.joinLiveRoom(post.getSlug(), LiveType.USER, null);
                break;
            case LIVE_SESSION_STN:
            case LIVE_SESSION_ART:
            case LIVE_SESSION_CHN:
            case LIVE_USER_PLAYLIST:
                // All four types share one call. A post marked as a live session joins as a user
                // station, and any other joins as a general station.
                fragment.joinLiveRoom(post.getSlug(), post.isLiveSession() ? LiveType.USER_STATION : LiveType.GENERAL_STATION, null);
                break;
            // A model type not listed here does nothing.
            default:
                break;
        }
        // A Kotlin Function2 must return a value; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
