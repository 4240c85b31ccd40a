// Piece of LiveStateOrNotificationsHandler.java: the default kind of LiveStateOrNotificationsHandler (a notification list for Notifications) and its invoke(List), whose screen wait for what the build does not hold (see below). Each case goes back into LiveStateOrNotificationsHandler's switch with its
// screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into LiveStateOrNotificationsHandler against src/main/java and the class path; A.b
// is a member that the build's A does not hold, or holds privately where said): the default: case, default, or '}'
// expected.

// imports
import app.databinding.LiveBaseBinding;
import com.gardenor.app.domain.model.LiveConnectionState;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.notifications.Notifications;
import com.gardenor.app.utils.base.BaseHomeFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import notifications.NotificationsAdapter;
import notifications.NotificationsClickHandler;

            /**
             * Every kind without its own case ends here; the value is cast to a raw List, so its
             * elements are not checked.
             */
            default:
                /**
                 * A null value passes the cast unchanged and reaches the adapter call as null.
                 */
                invoke((List) it);
                /**
                 * Unit.INSTANCE is what a Kotlin function returning Unit hands back, which lets
                 * this switch serve such a function.
                 */
                return Unit.INSTANCE;

    /**
     * this.fragment is cast to Notifications twice, once to reach the lazy adapter and once for
     * the click handler; a fragment of another type throws ClassCastException at the first cast.
     */
    public final void invoke(List it) {
        // The adapter comes from a lazy holder, so it is created on first use.
        NotificationsAdapter notificationsAdapter = (NotificationsAdapter) ((Notifications) this.fragment).notificationsAdapter.getValue();
        Notifications notifications = (Notifications) this.fragment;
        // A fresh click handler is passed with each list submission.
        notificationsAdapter.s(it, new NotificationsClickHandler(notifications));
    }
