/*
 * Routes a clicked search-result post by the ordinal of its content type: to a station screen, to
 * direct playback, to a playlist screen, or to the search fragment's intent-extras handling. It is
 * called as a two-argument Kotlin function with the post and a Boolean flag, and returns Unit
 * whenever it completes.
 */
package app.navigation2;

import app.dto.CarouselPost;

import android.os.Bundle;

import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.search.BajaSearch;
import com.gardenor.app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles post clicks from the search screen, routing by the post's content type.
 */
public final class PostClickHandler implements Function2 {
    public final BajaSearch search;

    public PostClickHandler(BajaSearch search) {
        this.search = search;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final CarouselPost post = (CarouselPost) p1;
        // Unboxing needs p2 to be a non-null Boolean, even though the flag is only read for
        // playlist posts.
        final boolean boolValue = ((Boolean) p2).booleanValue();
        // A null post passes the cast above but throws here, before any routing.
        Intrinsics.checkNotNullParameter(post, "post");
        final PostContentType model = post.getModel();
        MediaId mediaId = null;
        // The cases match PostContentType ordinals, so reordering that enum's constants changes
        // the routing; ordinal 0 and any value above 13 do nothing.
        switch (model.ordinal()) {
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                AppUtils.navigateFromFragment(search, new ActionSearchScreenToStation(post.getSlug(), post.getStationType()));
                return Unit.INSTANCE;
            case 1:
                final String slug = post.getSlug();
                String s = "/";
                // Example: with related playback enabled, the media id becomes MediaId("/related",
                // slug, null), and its built path is what gets played.
                if (search.getHomeViewModel().isRelatedPlaybackEnabled()) {
                    s = "/related";
                }
                mediaId = new MediaId(s, slug, null);
                search.getMediaViewModel().playFromMediaId(mediaId.buildPath(), null);
                return Unit.INSTANCE;
            case 5:
                final String slug2 = post.getSlug();
                boolean b = boolValue;
                // An owned post always opens the playlist with false; otherwise the caller's flag
                // passes through unchanged, so true stays true.
                if (post.isOwned()) {
                    b = false;
                }
                Intrinsics.checkNotNullParameter(slug2, "playlistSlug");
                final SearchToPlaylistAction action2 = new SearchToPlaylistAction(slug2, b);
                AppUtils.navigateFromFragment(search, action2);
                return Unit.INSTANCE;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                final String slug3 = post.getSlug();
                final Bundle bundle = new Bundle();
                // Live user content is keyed by username only. Other posts get a station slug plus
                // a station type of "u" for live sessions and "g" otherwise.
                if (post.isLiveUserContent()) {
                    bundle.putString("username", slug3);
                } else {
                    bundle.putString("stationSlug", slug3);
                    String s2 = "g";
                    if (post.isLiveSession()) {
                        s2 = "u";
                    }
                    bundle.putString("stationType", s2);
                }
                search.handleIntentExtras(bundle);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
