/*
 * Small callback objects that HomeActivity registers on its LiveData, flows and views; each holds
 * the activity and calls back into it. Observers handle the session end, the rejoin of a previous
 * live room, finished uploads and sheet expansion. Flow collectors handle the live banner, premium
 * playlists and pending products. Only MicToggleClickListener and PostUploadObserver keep state
 * between calls.
 */
package home

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gardenor.app.R
import app.model.AddedPost
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.AlreadyJoinedErrorType
import com.gardenor.app.domain.model.CommonCommands
import com.gardenor.app.domain.model.LiveAttendee
import app.model.LiveConnected
import com.gardenor.app.domain.model.LiveResponse
import com.gardenor.app.domain.model.Playlist
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.actions.BaseActivity
import com.gardenor.app.ui.home.viewmodels.PaymentsViewModel
import app.util2.UiHelpers.showSnackbar
import kotlinx.coroutines.flow.FlowCollector

// HomeActivity's callbacks, one class each, as the activity's lambdas were; [kind] is the
// activity's lambda number for it.

/** The bottom bar's action button: opens the actions sheet (post audio, go live). */
class ActionButtonClickListener(private val kind: Int, private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.navController.navigate(R.id.feedActions)
    }
}

/** What FeedActions' rows open through the activity: the live row, the go-live list (FeedActionLive). */
class FeedActionsRows(private val activity: HomeActivity) : BaseActivity.Actions {
    override fun stationActions() {
        activity.navController.navigate(R.id.feedActionLive)
    }
}

/** The session's end (sessionEvents SUCCESS after clearUserSession): back to onboarding, once. */
class SessionEventObserver(private val kind: Int, private val activity: HomeActivity) : Observer<ResponseStatus?> {
    override fun onChanged(value: ResponseStatus?) {
        if (value == ResponseStatus.SUCCESS) {
            activity.openOnboarding()
            // Clearing the value after navigating stops a later re-delivery of SUCCESS, such as to
            // an observer added again, from opening onboarding a second time.
            activity.homeViewModel.sessionEvents.value = null
        }
    }
}

/**
 * The details of the live room that the user was last in (rejoining it): once loaded, the room is
 * joined again through the live permissions, its details going with CONNECT.
 */
class LiveObserverHolder(private val kind: Int, private val activity: HomeActivity) :
    Observer<Triple<ResponseStatus, AlreadyJoinedErrorType, LiveResponse?>?> {
    override fun onChanged(value: Triple<ResponseStatus, AlreadyJoinedErrorType, LiveResponse?>?) {
        // A null value does nothing; only the status and the room details decide the next step.
        val (status, _, details) = value ?: return
        when (status) {
            // Loading shows the wait dialog, and every other status hides it before acting.
            ResponseStatus.LOADING -> activity.showLoadingDialog(messageRes = R.string.please_wait)
            ResponseStatus.SUCCESS -> {
                activity.showLoadingDialog(hide = true)
                // The room setup is copied with joiningPreviousLive set, so the join counts as a
                // rejoin; a success without details only hides the dialog.
                details?.let { activity.requestLivePermissions(it.toRoomSetup().copy(joiningPreviousLive = true)) }
            }
            else -> {
                activity.showLoadingDialog(hide = true)
                // Any status other than loading or success shows that status's own message on the
                // bottom bar.
                showSnackbar(activity.binding.bottomBar.root, activity.getString(status.stringId))
            }
        }
    }
}

/** The live room stored as joined: the live banner shows while there is one and hides without. */
class LiveCallback(private val kind: Int, private val activity: HomeActivity) : FlowCollector<LiveConnected?> {
    override suspend fun emit(value: LiveConnected?) {
        activity.updateLiveBanner(value == null)
    }
}

/** A premium playlist whose free part ended: its sheet offers to buy it. */
class MediaEventCallback(private val activity: HomeActivity) : FlowCollector<Playlist> {
    override suspend fun emit(value: Playlist) {
        activity.showPlaylistSheet(value)
    }
}

/** The live banner's mic button: mutes or unmutes the user in the room and swaps its icon. */
class MicToggleClickListener(
    private val attendee: LiveAttendee,
    private val micButton: ImageView,
    private val activity: HomeActivity
) : View.OnClickListener {
    /**
     * A local copy taken when the listener is built and flipped on each click; the attendee is not
     * read again afterwards.
     */
    private var audioEnabled = attendee.canSpeak

    override fun onClick(view: View) {
        // The command is picked from the state before the flip: while unmuted it sends MUTE_SELF,
        // then the flag turns false and the icon shows muted.
        activity.sendServiceCommand(if (audioEnabled) CommonCommands.MUTE_SELF else CommonCommands.UN_MUTE_SELF, null)
        audioEnabled = !audioEnabled
        micButton.setImageResource(if (audioEnabled) R.drawable.ic_mic_unmuted else R.drawable.ic_mic_muted)
    }
}

/** A product left pending (ITEM_UNAVAILABLE): the billing client reconnects, and its setup queries the purchases again. */
class PendingSkuCallback(private val activity: HomeActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.startBillingClient()
    }
}

/** Posts whose upload finished: the user is told once per post. */
class PostUploadObserver(private val kind: Int, private val activity: HomeActivity) : Observer<List<AddedPost>> {
    /**
     * Holds the ids already announced for as long as the observer lives; a null id also counts
     * once.
     */
    private val told = HashSet<Int?>()

    override fun onChanged(value: List<AddedPost>) {
        // HashSet.add returns true only for an id not yet in the set, so a list of already
        // announced uploads shows nothing, and a list with any new id shows a single snackbar.
        if (value.any { told.add(it.id) }) {
            showSnackbar(activity.binding.bottomBar.root, activity.getString(R.string.post_uploaded))
        }
    }
}

/** A Play purchase logged with the server: the answer (paymentStatus) is shown. */
class PurchasedPaymentCallback(private val kind: Int, private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        // ViewModelProvider on the activity returns the activity-scoped PaymentsViewModel that
        // holds the last payment answer; if there is no answer yet, nothing is shown.
        val status = ViewModelProvider(activity)[PaymentsViewModel::class.java].paymentStatus.value ?: return
        showSnackbar(activity.binding.bottomBar.root, activity.getString(status.stringId))
    }
}

/** The player or a sheet expanded or collapsed: the status bar takes the colour that goes with it. */
class ExpandedStateObserver(private val kind: Int, private val activity: HomeActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // The colour follows the current destination's id, or 0 when there is none, whatever value
        // arrives.
        activity.updateStatusBarColor(activity.navController.currentDestination?.id ?: 0)
    }
}
