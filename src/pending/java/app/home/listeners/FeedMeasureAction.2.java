// Piece of FeedMeasureAction.java: kind 0, FeedActionLive's bottom offset.
// FeedActionLive is in the build, but HomeActivity's binding has no bottomNav. The case goes back into the switch of
// FeedMeasureAction.invoke with it, together with the imports it uses; then this file is deleted.

// imports
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.feed.actions.FeedActionLive;

            /**
             * Case 0 returns, boxed as its result, the pixel height of bottomNav on the
             * HomeActivity that FeedActionLive's s() returns.
             */
            case 0: {
                // Height of the activity's bottom view, or 0 when it is not available
                FragmentActivity host = ((FeedActionLive) target).s();
                // Any other host, including null, becomes null here instead of failing the cast.
                HomeActivity homeActivity = host instanceof HomeActivity ? (HomeActivity) host : null;
                View bottomView;
                int height;
                // getHeight is 0 until the view has been laid out, so a call made before layout
                // also returns 0.
                if (homeActivity != null && (bottomView = homeActivity.getBinding().bottomNav) != null) {
                    height = bottomView.getHeight();
                } else {
                    height = 0;
                }
                // Boxed to Integer; callers receive 0 when the host is not a HomeActivity or the
                // view is absent.
                return height;
            }
