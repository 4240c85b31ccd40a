package app.ui.fragment;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.ui.home.station.requests.StationRequests;
import com.gardenor.app.ui.home.station.requests.StationRequestsArgs;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import collectors.PostActionsViewModel;
import kotlin.Unit;

/**
 * Mode 0 takes a DisplayPost for Library history playback. Any other mode takes a username for
 * StationRequests.
 */
public final class ActionInvoker implements Function1 {
    public final BaseHomeFragment target;
    public final int mode;

    public ActionInvoker(BaseHomeFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                DisplayPost post = (DisplayPost) arg;

                Intrinsics.f(post, "post");
                Library library = (Library) this.target;

                PostActionsViewModel actions = (PostActionsViewModel) library.postActionsViewModel.getValue();
                // The post is recorded in history before playback starts.
                actions.addToHistory(post.key);
                // The media path is built under "/history/" from the post id.
                MediaId mediaId = new MediaId(4, "/history/", post.postId.toString(), null);
                MediaViewModel mediaViewModel = (MediaViewModel) library.mediaViewModel.getValue();
                mediaViewModel.play(mediaId.buildPath(), null);
                break;
            default:
                String username = (String) arg;

                Intrinsics.f(username, "username");
                StationRequests requests = (StationRequests) this.target;

                // Arguments are read twice from the same bundle; both reads give the same slug and
                // flag.
                StationRequestsArgs args = StationRequestsArgs.Factory.fromBundle(requests.e0());
                StationRequestsArgs args2 = StationRequestsArgs.Factory.fromBundle(requests.e0());
                String stationSlug = args.stationSlug;

                requests.getHomeViewModel().addRequest(stationSlug, username, args2.isUserStation);
                // Shows a toast with a fixed string resource once the request is added.
                String string = requests.A(2132017185);

                Intrinsics.e(string, "getString(...)");
                AppUtils.showShortFragmentToast(requests, string);
        }
        return Unit.a;
    }
}
