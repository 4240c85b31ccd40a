/*
 * A callback that takes a post and flips its like on the station screen through both the home and
 * media view models.
 */
package navigation;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.station.Station;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A post row's heart: kind 1, the station screen, likes or unlikes the post and tells the player,
 * as the feed's heart does.
 */
public final class PostPlaybackAction implements Function1 {
    public final int kind;
    public final Object target;

    public PostPlaybackAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        DisplayPost post = (DisplayPost) obj;
        Station station = (Station) this.target;
        // The old value is read first: toggleLike receives it unchanged, while updateLike receives
        // its negation, so a liked post gives updateLike(id, false, false).
        boolean liked = post.getLiked();
        station.getHomeViewModel10().toggleLike(post.getPid(), liked);
        station.getMediaViewModel().updateLike(post.getPid().toString(), !liked, false);
        return Unit.INSTANCE;
    }
}
