// Piece of FeedCallbackAdapter.java: the Feed (pull-to-refresh) and Sentry replay (BufferCaptureStrategy) callbacks of FeedCallbackAdapter, whose holders are not joined to it in the build yet (they go back with the interfaces they implement). Each case goes back into FeedCallbackAdapter's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import callback.ResultListener;
import com.gardenor.app.domain.model.AudienceCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.AppUtils;
import app.ui.base.PermissionChecker;
import host.FragmentHost;
import io.sentry.L_2;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.d1_2;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import home.DefaultValueProvider;
import home.LivePermissionRequest;

    /**
     * Pull-to-refresh forces a feed refresh.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.f_2
    public void d() {
        ((Feed) this.this$0).refreshFeed(true);
    }

    /**
     * Two callbacks of the adapter, each casting the object held in this$0 to its holder. The
     * pull-to-refresh callback asks the Feed to refresh with the forced flag. f checks that the
     * BufferCaptureStrategy and its argument are non-null, then hands the value from strategy.e()
     * to it.c.
     */
    @Override // io.sentry.d1_2
    public void f(L_2 it) {
        // The cast throws ClassCastException when this$0 holds a different holder, such as a Feed.
        io.sentry.android.replay.capture.a_2 strategy = (BufferCaptureStrategy) this.this$0;
        Intrinsics.f(strategy, "this$0");
        Intrinsics.f(it, "it");
        // One value passes from the strategy to the argument on each call, and nothing is kept in
        // the adapter.
        it.c(strategy.e());
    }
