/*
 * Loads the room's attendees one page at a time and merges them into the shared liveAttendees map.
 * The request depends on the room's live type, and each returned attendee is added only if it is
 * not already known. A canSpeak change waiting in pendingAttendeeIds is then applied to that
 * attendee. After each page an ATTENDEES alert is dispatched and, if the response names a next
 * page, a new coroutine fetches it. This repeats until no next page is given. Failures either send
 * an error alert and shut down, send an alert only, or retry with no page number.
 */
package com.gardenor.app.domain.services

import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.LiveAttendee
import com.gardenor.app.domain.model.LiveConnectionAlerts
import com.gardenor.app.domain.model.LiveDataAlerts
import com.gardenor.app.domain.model.LiveType
import android.os.Bundle
import kotlinx.coroutines.launch
import com.gardenor.app.utils.parsePageNumber
import app.dto.AttendeesResponse
import app.data.ParseStringToHolder
import app.data.ParseStringToHolderTwo

internal suspend fun LiveService.fetchAttendees(pageNumber: Int?) {
    val liveType = roomSetup.liveType
    val roomID = roomSetup.roomId
    // A blank joining key is sent as null, so whitespace-only keys are treated the same as no key.
    val joiningKey: String? = roomSetup.joiningKey?.takeUnless { joinKey ->
        joinKey.isBlank()
    }
    // Each branch passes the room-specific API call, an AttendeesResponse(null) and a parser cast
    // to a (String?) -> AttendeesResponse function; only USER_STATION uses ParseStringToHolderTwo.
    val attendeesResult = getSource().run {
        when (liveType) {
            LiveType.GENERAL_STATION -> request.normalRequest(
                liveAPI.getAttendeesGeneral(roomID,joiningKey,pageNumber),
                AttendeesResponse(null), ParseStringToHolder() as (String?) -> AttendeesResponse
            )

            LiveType.USER -> request.normalRequest(
                liveAPI.getAttendeesUser(roomID, joiningKey, pageNumber),  AttendeesResponse(null),ParseStringToHolder() as (String?) -> AttendeesResponse)

            LiveType.USER_STATION -> request.normalRequest(
                liveAPI.getAttendeesUserStation(roomID, joiningKey, pageNumber),AttendeesResponse(null), ParseStringToHolderTwo() as (String?) -> AttendeesResponse)

        }
    }
    val attendeesData = attendeesResult.data
    when (attendeesResult.status) {
        ResponseStatus.LOADING -> {

        }

        ResponseStatus.SUCCESS -> {
            // The next page is read before the null checks; missing data or a missing list ends
            // paging without dispatching an alert.
            val nextPageNumber = attendeesData?.next?.parsePageNumber()
            val responses = attendeesData ?: return@fetchAttendees
            val attendees = responses.attendeeList ?: return@fetchAttendees
            attendees.forEach { attendee ->
                val memberId =attendee.userId
                val existMember: LiveAttendee? = liveAttendees[memberId]
                // Existing entries are kept, so an attendee that shows up on two pages keeps the
                // state already stored for it.
                if (existMember == null) {
                    liveAttendees[memberId] = attendee.toLiveAttendee()
                }
                // Apply a state change that was recorded for this attendee before it was loaded
                val hasPending = pendingAttendeeIds[memberId]
                // The stored flag is inverted: a pending value of true gives canSpeak = false. The
                // entry is removed only once an attendee was found to apply it to.
                if (hasPending != null) {
                    val livingAttendee = liveAttendees[memberId]
                    livingAttendee?.let { liveAttendee ->
                        liveAttendees[memberId] = liveAttendee.copy(
                            canSpeak = !hasPending
                        )
                        pendingAttendeeIds.remove(memberId)
                    }
                }
            }
            // One alert per page, sent before the next page is requested.
            dispatchAlert(LiveDataAlerts.ATTENDEES)
            val nextPage = nextPageNumber ?: return@fetchAttendees
            // The next page runs in its own coroutine on scope, so this call returns without
            // waiting for the rest of the chain.
            scope.launch {
                fetchAttendees(nextPage)
            }

        }


        ResponseStatus.SERVER_401_ERROR, ResponseStatus.SERVER_404_ERROR -> {

            val errorBundle = Bundle()
            errorBundle.putSerializable("live_connection_error", attendeesResult.status)
            sendAlert(LiveConnectionAlerts.ERROR, errorBundle)
            // The error alert is sent before shutdown, so listeners receive it while the service
            // is still running.
            shutdown()
        }

        ResponseStatus.TIMEOUT_EXCEPTION, ResponseStatus.UNKNOWN_IO_EXCEPTION -> scope.launch {
            // The retry passes null instead of the failed page number.
            fetchAttendees(null)
        }


        ResponseStatus.SERVER_403_ERROR -> {

        }

        ResponseStatus.SERVER_ERROR,ResponseStatus.NETWORK_CONNECTION_ERROR -> {

            val errorBundle = Bundle()
            errorBundle.putSerializable("live_connection_error", attendeesResult.status)
            // The alert is sent but the service is not shut down.
            sendAlert(LiveConnectionAlerts.ERROR, errorBundle)
        }

        else -> {}
    }
}
