/*
 * Base fragment that gives home screens shared helpers for showing errors, starting live rooms and
 * launching purchases through the hosting HomeActivity. The activity is reached through a lazy
 * cast, so outside that host these helpers quietly do nothing. Starting a room asks the subclass's
 * view model for a record option. Either a dialog defers the choice to RecordOptionHandler, or
 * openLiveRoom runs directly, which passes a LiveRoomSetup to the activity's permission request.
 */
package com.gardenor.app.utils.base

import com.gardenor.app.ui.home.browse.search.EmptyAction
import actions.RecordOptionHandler
import actions.RetryAction
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.LiveRoomSetup
import com.gardenor.app.domain.model.LiveType
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.showShortFragmentToast
import app.beldetra.RecordOptionDialog
import kotlinx.coroutines.launch
import app.util2.SnackbarAction
import app.util2.UiHelpers

open class BaseHomeFragment : Fragment {

    /**
     * Resolved on first access and then cached. If it is first read before the fragment is
     * attached, the null result stays cached.
     */
    private val activityDelegate = lazy { activity as? HomeActivity }
    val homeActivity: HomeActivity? by activityDelegate

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onStart() {
        super.onStart()

        // For these destinations, a call is posted to the activity's root view once its binding is available.
        when (this) {
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Subclasses override this to supply their view model. With the default null, startLiveRoom
     * returns without doing anything.
     */
    open fun getHomeViewModel(): HomeViewModel? = null

    fun showErrorSnackbar(@StringRes stringRes: Int, action: SnackbarAction?) {
        // Anchors on the activity's bottom bar root when one is available, and otherwise on this
        // fragment's own view.
        val view = homeActivity?.requireBinding()?.bottomBar?.root ?: this.view
        UiHelpers.showSnackbar(
            view,
            getString(stringRes),
            action
        )
    }

    /**
     * A null roomId becomes an empty string, and canSpeak is passed on as isPublic.
     */
    fun openLiveRoom(
        roomId: String?,
        liveType: LiveType,
        recordSession: Boolean,
        canSpeak: Boolean,
        joiningKey: String?,
        postContentSlug: String,
        isJoiningAsModerator: Boolean
    ) {
        homeActivity?.requestLivePermissions(
            LiveRoomSetup(
                roomId = roomId.orEmpty(),
                liveType = liveType,
                isRecording = recordSession,
                isPublic = canSpeak,
                joiningKey = joiningKey,
                postContentSlug = postContentSlug,
                joiningAsModerator = isJoiningAsModerator
            )
        )
    }

    /**
     * Joining never records and never joins as moderator. It always allows speaking and uses an
     * empty content slug.
     */
    fun joinLiveRoom(roomId: String, liveType: LiveType, joiningKey: String?) {
        openLiveRoom(
            roomId = roomId,
            liveType = liveType,
            recordSession = false,
            canSpeak = true,
            joiningKey = joiningKey,
            postContentSlug = "",
            isJoiningAsModerator = false
        )
    }

    fun startLiveRoom(
        hostName: String,
        roomId: String?,
        liveType: LiveType,
        canSpeak: Boolean,
        postContentSlug: String
    ) {
        val homeViewModel = getHomeViewModel() ?: return

        val recordOption = homeViewModel.getRecordOption(roomId.orEmpty())

        // If a dialog is needed, RecordOptionHandler receives the same room details and makes the
        // choice. Otherwise the host opens the room directly as moderator, with no joining key,
        // and the recording flag comes from the option.
        if (recordOption.showRecordingDialog()) {
            RecordOptionDialog().apply {
                this.sessionHost = hostName
                this.recordOption = recordOption
                this.onRecordOptionSelected = RecordOptionHandler(
                    homeViewModel,
                    roomId,
                    this@BaseHomeFragment,
                    liveType,
                    canSpeak,
                    postContentSlug
                )
                onDismissListener = {
                    // Do nothing
                }
            }.show(parentFragmentManager, null)
        } else {
            openLiveRoom(
                roomId = roomId,
                liveType = liveType,
                recordSession = recordOption.recordSession(),
                canSpeak = canSpeak,
                joiningKey = null,
                postContentSlug = postContentSlug,
                isJoiningAsModerator = true
            )
        }
    }

    fun startPaymentWithGooglePlay(skuId: String, extras: Bundle? = null) {
        // repeatOnLifecycle reruns the block each time the fragment re-enters STARTED. The
        // purchase call is therefore made again after every stop and restart, until the lifecycle
        // scope ends.
        lifecycleScope.launch {
            // extras is not used here.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                homeActivity?.processPurchaseWithGooglePlay(skuId)
            }
        }
    }

    @JvmOverloads
    fun handleResponseStatus(
        status: ResponseStatus,
        retryAction: SnackbarAction? = null,
        onBadRequest: () -> Unit = EmptyAction,
        showToast: Boolean = false
    ) {
        // Timeout, server and network errors show the status message with the caller's retry
        // action. A 401 instead offers a log-in action, and any other status is ignored. When
        // showToast is set, a toast without any action replaces the snackbar.
        when (status) {
            ResponseStatus.TIMEOUT_EXCEPTION, ResponseStatus.SERVER_ERROR, ResponseStatus.SERVER_404_ERROR, ResponseStatus.SERVER_403_ERROR, ResponseStatus.NETWORK_CONNECTION_ERROR -> {
                if (showToast) {
                    showShortFragmentToast(getString(status.stringId))
                } else {
                    showErrorSnackbar(status.stringId, retryAction)
                }
            }
            // Nothing is shown for a 400; the caller's handler alone decides what happens.
            ResponseStatus.SERVER_400_ERROR -> {
                onBadRequest()
            }
            ResponseStatus.SERVER_401_ERROR -> {
                if (showToast) {
                    showShortFragmentToast(getString(status.stringId))
                } else {
                    showErrorSnackbar(status.stringId, SnackbarAction(R.string.log_in, RetryAction(this)))
                }
            }
            else -> {}
        }
    }
}
