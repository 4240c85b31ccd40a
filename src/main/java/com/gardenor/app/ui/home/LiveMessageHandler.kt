/*
 * Turns messages posted to a looper into live-session UI and view-model updates on HomeActivity.
 * handleMessage branches on the type of msg.obj. LiveServiceCommands can unbind the service.
 * LiveConnectionAlerts drive the loading dialog, the room-state reset and error snackbars or
 * dialogs. LiveDataAlerts copy Bundle values into liveViewModel. Payloads travel in msg.data under
 * fixed string keys, so the sender and this handler must agree on each key and its type.
 * LiveData.setValue only accepts main-thread calls, so the looper passed in has to be the main
 * looper.
 */
package com.gardenor.app.ui.home

import app.ui.base2.LaunchServiceAction
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.os.bundleOf
import app.database.DeferredAction
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.core.ResponseStatus.NETWORK_CONNECTION_ERROR
import com.gardenor.app.domain.core.ResponseStatus.SERVER_400_ERROR
import com.gardenor.app.domain.core.ResponseStatus.SERVER_401_ERROR
import com.gardenor.app.domain.core.ResponseStatus.SERVER_403_ERROR
import com.gardenor.app.domain.core.ResponseStatus.SERVER_404_ERROR
import com.gardenor.app.domain.core.ResponseStatus.SERVER_ERROR
import com.gardenor.app.domain.core.ResponseStatus.TIMEOUT_EXCEPTION
import com.gardenor.app.domain.model.AlreadyJoinedErrorType
import com.gardenor.app.domain.model.LiveAttendee
import com.gardenor.app.domain.model.LiveConnectionAlerts
import com.gardenor.app.domain.model.LiveConnectionAlerts.DISCONNECT_PREVIOUS_LIVE
import com.gardenor.app.domain.model.LiveConnectionAlerts.ERROR
import com.gardenor.app.domain.model.LiveConnectionAlerts.FINISHED
import com.gardenor.app.domain.model.LiveConnectionAlerts.FINISHING
import com.gardenor.app.domain.model.LiveConnectionAlerts.JOINED
import com.gardenor.app.domain.model.LiveConnectionAlerts.JOINING
import com.gardenor.app.domain.model.LiveConnectionAlerts.LEAVING
import com.gardenor.app.domain.model.LiveConnectionAlerts.LEFT
import com.gardenor.app.domain.model.LiveConnectionAlerts.STARTED
import com.gardenor.app.domain.model.LiveConnectionAlerts.STARTING
import com.gardenor.app.domain.model.LiveDataAlerts
import com.gardenor.app.domain.model.LiveDataAlerts.ATTENDEES
import com.gardenor.app.domain.model.LiveDataAlerts.CONNECTED_RESPONSE
import com.gardenor.app.domain.model.LiveDataAlerts.LIVE_CONNECTION_STATE
import com.gardenor.app.domain.model.LiveDataAlerts.LIVE_TOPIC
import com.gardenor.app.domain.model.LiveDataAlerts.REACTION_RECEIVED
import com.gardenor.app.domain.model.LiveDataAlerts.SPEAKER_REQUEST
import com.gardenor.app.domain.model.LiveDataAlerts.SPEAKER_REQUEST_SENT
import com.gardenor.app.domain.model.LiveResponse
import com.gardenor.app.domain.model.LiveServiceCommands
import com.gardenor.app.domain.model.LiveServiceCommands.UNBIND
import com.gardenor.app.utils.showShortToast
import compat.BundleHelper
import app.beldetra.AlreadyJoinedDialog
import java.util.concurrent.ConcurrentHashMap
import app.util2.SnackbarAction
import app.util2.UiHelpers.showSnackbar

/**
 * Holds a strong reference to the activity, and handles each message on the given looper's thread
 * in the order it was posted.
 */
internal class LiveMessageHandler(
    private val activity: HomeActivity,
    looper: Looper,
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        // Dispatch uses only the runtime type of msg.obj and never reads msg.what. Messages of the
        // same obj type differ only by their enum value and their Bundle.
        when (val message: Any? = msg.obj) {
            is LiveServiceCommands -> when (message) {
                // Only UNBIND does anything. Any other LiveServiceCommands value is dropped and
                // does not reach the base Handler.
                UNBIND -> activity.disconnectLiveService(false)
                else -> {}
            }

            is LiveConnectionAlerts -> {
                // Read once here, but only the ERROR branch uses it.
                val msgData: Bundle? = msg.data
                when (message) {
                    // STARTING, JOINING, FINISHING and LEAVING each show the loading dialog with
                    // their own numeric message resource. A later JOINED, STARTED, LEFT, FINISHED,
                    // DISCONNECT_PREVIOUS_LIVE or ERROR hides the dialog again.
                    STARTING -> activity.showLoadingDialog(messageRes = 2132018078)

                    JOINING -> activity.showLoadingDialog(messageRes = 2132017595)

                    JOINED, STARTED -> {
                        // Entering a room, whether joined or started, halts mediaViewModel
                        // playback first.
                        activity.mediaViewModel.stopPlayback()
                        activity.showLoadingDialog(hide = true)
                    }

                    FINISHING -> {
                        // The slug has to be read here, while liveResponse still holds the room,
                        // because LEFT or FINISHED later sets liveResponse to null. If there is no
                        // current room or the slug is blank, queryEvent keeps its old value.
                        val currentLive: LiveResponse? = activity.liveViewModel.liveResponse.value
                        if (currentLive != null) {
                            if (!currentLive.channelSlug.isBlank()) {
                                val channelSlug: String = currentLive.channelSlug
                                activity.billingViewModel.queryEvent.value = channelSlug
                            }
                        }
                        activity.showLoadingDialog(messageRes = 2132017546)
                    }

                    LEAVING -> activity.showLoadingDialog(messageRes = 2132017603)

                    LEFT, FINISHED -> {
                        // Clears the room state that the LiveDataAlerts branches fill in, so the
                        // next room does not show the old topic, attendees, requests or reaction.
                        // attendeeCount, connectionState, joinedState and speakerRequestSent are
                        // not reset and keep their last values.
                        activity.showLoadingDialog(hide = true)
                        // Reset the state of the live room
                        val liveViewModel = activity.liveViewModel
                        liveViewModel.reactionId.value = null
                        liveViewModel.topic.value = null
                        liveViewModel.attendees.value = null
                        liveViewModel.liveResponse.value = null
                        liveViewModel.updateRequests(null)
                        liveViewModel.reactionId.value = null
                    }

                    DISCONNECT_PREVIOUS_LIVE -> {
                        activity.showLoadingDialog(hide = true)
                        activity.showShortToast("Leave live to join another")
                    }

                    ERROR -> {
                        // The dialog is hidden before any error handling. If the Bundle carries no
                        // usable error, the user sees nothing else.
                        activity.showLoadingDialog(hide = true)
                        if (msgData != null) {
                            // If live_connection_error holds no ResponseStatus, the alert ends
                            // here with no message.
                            val liveConnectionError: ResponseStatus? =
                                BundleHelper.getSerializableCompat(
                                    msgData,
                                    "live_connection_error",
                                    ResponseStatus::class.java
                                )
                            if (liveConnectionError != null) {
                                // The failed command is optional, and only the network-type errors
                                // below look at it.
                                val liveCommand: LiveServiceCommands? =
                                    BundleHelper.getSerializableCompat(
                                        msgData,
                                        "live_connection_command",
                                        LiveServiceCommands::class.java
                                    )
                                when (liveConnectionError) {
                                    TIMEOUT_EXCEPTION, SERVER_ERROR, NETWORK_CONNECTION_ERROR -> {
                                        // CONNECT maps to 1, DISCONNECT maps to 2, and any other
                                        // or null command maps to -1. For example,
                                        // TIMEOUT_EXCEPTION after DISCONNECT gives 2 and shows the
                                        // snackbar. The same error with no command gives -1, skips
                                        // the snackbar and ends the handler without a message.
                                        val commandCode: Int =
                                            if (liveCommand != null)
                                                when (liveCommand) { LiveServiceCommands.CONNECT -> 1; LiveServiceCommands.DISCONNECT -> 2; else -> -1 }
                                            else -1
                                        if (commandCode == 1 || commandCode == 2) {
                                            val errorMessage: String =
                                                activity.getString(liveConnectionError.stringId)
                                            // The snackbar is anchored on the bottom bar. Its
                                            // action receives the failed command and the whole
                                            // original Bundle, so it sees the same extras the
                                            // service sent.
                                            showSnackbar(
                                                activity.binding.bottomBar.root,
                                                errorMessage,
                                                SnackbarAction(
                                                    actionTitle = 2132018116,
                                                    actionToPerform = LaunchServiceAction(
                                                        activity,
                                                        liveCommand,
                                                        msgData,
                                                    )
                                                ),
                                            )
                                            return
                                        }
                                    }

                                    SERVER_400_ERROR -> {
                                        // A 400 gets its own UI only when the Bundle names an
                                        // AlreadyJoinedErrorType.
                                        val alreadyJoinedErrorType: AlreadyJoinedErrorType? =
                                            BundleHelper.getSerializableCompat(
                                                msgData,
                                                "live_join_error_type",
                                                AlreadyJoinedErrorType::class.java
                                            )
                                        if (alreadyJoinedErrorType != null) {
                                            // ALREADY_MODERATOR maps to 1 and ALREADY_SPEAKER to
                                            // 2. Any other type maps to -1 and, like a missing
                                            // type, leaves the 400 with no message.
                                            val errorTypeCode =
                                                when (alreadyJoinedErrorType) { AlreadyJoinedErrorType.ALREADY_MODERATOR -> 1; AlreadyJoinedErrorType.ALREADY_SPEAKER -> 2; else -> -1 }
                                            if (errorTypeCode == 1 || errorTypeCode == 2) {
                                                // The dialog gets a deferred call rather than data,
                                                // so getLastLiveDetails runs with this error type
                                                // only when the dialog invokes it.
                                                val viewModel: () -> Unit = {
                                                    activity.liveViewModel.getLastLiveDetails(alreadyJoinedErrorType)
                                                }
                                                val dialog: AlreadyJoinedDialog = AlreadyJoinedDialog()
                                                dialog.joinedErrorType = alreadyJoinedErrorType
                                                dialog.viewModel = viewModel
                                                // Shown through navigateRouter's child fragment
                                                // manager with a null tag.
                                                dialog.show(
                                                    activity.navigateRouter.childFragmentManager,
                                                    null,
                                                )
                                                return
                                            }
                                        }
                                    }

                                    SERVER_401_ERROR -> {
                                        val errorMessage: String =
                                            activity.getString(liveConnectionError.stringId)
                                        // The action is a DeferredAction with code 1 and the
                                        // activity as its object. What that code triggers is
                                        // decided inside DeferredAction.
                                        showSnackbar(
                                            activity.binding.bottomBar.root,
                                            errorMessage,
                                            SnackbarAction(
                                                actionTitle = 2132018064,
                                                actionToPerform = DeferredAction(
                                                    code = 1,
                                                    obj = activity,
                                                )
                                            ),
                                        )
                                        return
                                    }

                                    SERVER_403_ERROR -> {
                                        val errorMessage: String =
                                            activity.getString(liveConnectionError.stringId)
                                        // A 403 shows only the status text, with no action button.
                                        showSnackbar(
                                            activity.binding.bottomBar.root,
                                            errorMessage,
                                        )
                                        return
                                    }

                                    SERVER_404_ERROR -> {
                                        // Unlike the other statuses, a 404 uses a fixed message
                                        // resource instead of liveConnectionError.stringId.
                                        val errorMessage: String =
                                            activity.getString(2132017623)
                                        showSnackbar(
                                            activity.binding.bottomBar.root,
                                            errorMessage,
                                        )
                                        return
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }

            is LiveDataAlerts -> {
                // Each data alert copies one value from the Bundle into liveViewModel. A missing
                // key falls back to the Bundle default: false for booleans, 0 for ints.
                val msgData: Bundle? = msg.data
                when (message) {
                    CONNECTED_RESPONSE -> {
                        if (msgData != null) {
                            val liveResponse: LiveResponse? =
                                BundleHelper.getParcelableCompat(
                                    msgData,
                                    "live_room_details",
                                    LiveResponse::class.java
                                )

                            // A room with an empty slug is ignored and liveResponse stays as it
                            // was. A slug made only of spaces still passes this check.
                            if (liveResponse != null && liveResponse.channelSlug.isNotEmpty()) {
                                activity.liveViewModel.liveResponse.value = liveResponse
                                // Navigates to liveFragmentMain, passing the response as
                                // liveDetails, only when live_room_screen_open is set and the
                                // activity has no pending action.
                                if (msgData.getBoolean("live_room_screen_open") && !activity.hasPendingAction) {
                                    activity.navController.navigate(
                                        R.id.liveFragmentMain,
                                        bundleOf("liveDetails" to liveResponse),
                                        null
                                    )
                                }
                            }
                        }
                    }

                    LIVE_CONNECTION_STATE -> {
                        if (msgData != null) {
                            // Stored as a raw int, whose meaning is set by the sender. A missing
                            // key stores 0.
                            val connectionState: Int = msgData.getInt("live_room_connection_state")
                            activity.liveViewModel.connectionState.value = connectionState
                        }
                    }

                    LIVE_TOPIC -> {
                        if (msgData != null) {
                            val topic: String? = msgData.getString("live_room_topic")
                            // A missing topic keeps the previous topic instead of clearing it.
                            if (topic != null)
                                activity.liveViewModel.topic.value = topic
                        }
                    }

                    ATTENDEES -> {
                        if (msgData != null) {
                            // Read as a serializable ConcurrentHashMap and cast, unchecked, to
                            // String keys with LiveAttendee values. Anything else under the key
                            // becomes null.
                            val liveAttendees: ConcurrentHashMap<String, LiveAttendee>? =
                                BundleHelper.getSerializableCompat(
                                    msgData,
                                    "live_room_attendees",
                                    ConcurrentHashMap::class.java
                                ) as? ConcurrentHashMap<String, LiveAttendee>
                            // The list copies the map values in the map's iteration order, which
                            // ConcurrentHashMap does not define, so attendee order may change
                            // between messages. A missing map sets attendees to null.
                            activity.liveViewModel.attendees.setValue(
                                if (liveAttendees != null)
                                    ArrayList(liveAttendees.values)
                                else null
                            )
                            // For example, a map of 3 attendees gives 3, and a missing map gives
                            // 0.
                            activity.liveViewModel.attendeeCount.value = liveAttendees?.size ?: 0
                            val user: LiveAttendee? = BundleHelper.getParcelableCompat(
                                msgData,
                                "live_room_my_details",
                                LiveAttendee::class.java
                            )
                            // The user's own record replaces joinedState only when it is present.
                            // Otherwise the previous value stays.
                            if (user != null) activity.liveViewModel.joinedState.value = user
                        }
                    }

                    SPEAKER_REQUEST -> {
                        if (msgData != null) {
                            val speakerRequests: ConcurrentHashMap<String, LiveAttendee>? =
                                BundleHelper.getSerializableCompat(
                                    msgData,
                                    "live_room_speaker_requests",
                                    ConcurrentHashMap::class.java
                                ) as? ConcurrentHashMap<String, LiveAttendee>
                            // Requests pass through updateRequests, with null when the map is
                            // missing. LEFT and FINISHED make the same call to clear them.
                            activity.liveViewModel.updateRequests(
                                if (speakerRequests != null)
                                    ArrayList(speakerRequests.values)
                                else null
                            )
                        }
                    }

                    SPEAKER_REQUEST_SENT -> {
                        if (msgData != null) {
                            val requestSent: Boolean =
                                msgData.getBoolean("live_room_speaker_request_sent")
                            activity.liveViewModel.speakerRequestSent.value = requestSent
                        }
                    }

                    REACTION_RECEIVED -> {
                        if (msgData != null) {
                            val reactionType: Int = msgData.getInt("live_room_reaction")
                            // A missing key publishes 0. LEFT and FINISHED later reset it to null.
                            activity.liveViewModel.reactionId.value = reactionType
                        }
                    }
                }
            }

            else -> super.handleMessage(msg)
        }
    }
}
