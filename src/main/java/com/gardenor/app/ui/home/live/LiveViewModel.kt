/*
 * Holds the state of a live audio room screen: LiveData that callers fill (attendees, requests,
 * topic, reaction, connection) and a StateFlow for the user's own attendee entry, from which
 * role-based views are derived. The attendee list fans out through map into moderators, speakers,
 * listeners, counts and hasAttendees. joinedState alone drives muteState, while joinedState
 * combined with requests drives hasUnseenRequests. updateRequests prunes seenRequestIds before
 * posting the new list, so the seen set only holds ids that are still requested.
 */
package com.gardenor.app.ui.home.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.AlreadyJoinedErrorType
import com.gardenor.app.domain.model.LiveAttendee
import com.gardenor.app.domain.model.LiveResponse
import com.gardenor.app.domain.model.LiveRole
import com.gardenor.app.domain.sources.LiveSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LiveViewModel constructor(val repository: LiveSource) :
    ViewModel() {
    val liveResponse = MutableLiveData<LiveResponse>()
    val attendeeCount = MutableLiveData<Int>()
    val joinedState = MutableStateFlow<LiveAttendee?>(null)
    val joinedStateFlow = joinedState.asStateFlow()
    /**
     * Status, the error type the caller passed in, and the last live's data, which is null while
     * loading.
     */
    val lastLiveDetails = MutableLiveData<kotlin.Triple<ResponseStatus, AlreadyJoinedErrorType, LiveResponse?>>()
    /**
     * Room connections as the repository's DAO emits them, observed directly from the database.
     */
    val liveFlow = repository.database.getLiveConnectionDao().observeLiveConnections()
    val attendees = MutableLiveData<List<LiveAttendee>>()

    init {
        attendees.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, ArrayList())
    }

    val moderators = attendees.map { attendeeList ->
        attendeeList.filter { it.privilege == LiveRole.MODERATOR.role }
    }
    /**
     * Counts the canSpeak flag, not the role: a moderator with canSpeak true and a speaker with it
     * false give "1". The text is meant to be bound straight to a view.
     */
    val speakerCount = attendees.map { attendeeList ->
        attendeeList.count { it.canSpeak }.toString()
    }

    /**
     * Counts every non-moderator, speakers included: one moderator, two speakers and three
     * listeners give "5".
     */
    val listenerCount = attendees.map { attendeeList ->
        attendeeList.count { it.privilege != LiveRole.MODERATOR.role }.toString()
    }

    /** Those who may speak (moderators and speakers), and the listeners; none without a room. */
    val speakers = attendees.map { attendeeList -> attendeeList?.filter { it.privilege != LiveRole.LISTENER.role } }
    val listeners = attendees.map { attendeeList -> attendeeList?.filter { it.privilege == LiveRole.LISTENER.role } }

    /**
     * The live screen's bottom bar by the user's role: 0 the moderator's mute-all, 1 a speaker's own
     * mic, -1 neither (a listener), -2 no room yet.
     */
    val muteState = joinedState.map { attendee ->
        when (attendee?.privilege) {
            LiveRole.MODERATOR.role -> 0
            LiveRole.SPEAKER.role -> 1
            LiveRole.LISTENER.role -> -1
            else -> -2
        }
    }

    /**
     * False for an empty list or a single attendee, true from two upward.
     */
    val hasAttendees = attendees.map { it.size > 1 }
    val showRequests = MutableLiveData<Boolean>()
    val requests = MutableLiveData<List<LiveAttendee>?>()
    /**
     * User ids of requests already seen; only updateRequests removes entries.
     */
    val seenRequestIds = HashSet<Int>()
    var canModerate = false

    // -2: no attendee yet, -1: not a moderator, 0: no unseen requests, 1: at least one unseen request
    val hasUnseenRequests = combine(
        requests.asFlow(),
        joinedState
    ) { requests, attendee ->
        attendee?.let {
            // Example: for a moderator with requests from ids 4 and 7 and seen {4}, the result is
            // 1; once 7 is seen as well, or when requests is null, it is 0.
            if (attendee.privilege == LiveRole.MODERATOR.role) {
                requests?.any {
                    !seenRequestIds.contains(it.userId)
                }?.let { unseen ->
                    if (unseen) 1 else 0
                } ?: 0
            } else -1
        } ?: -2
    }
    val topic = MutableLiveData<String>()
    val reactionId = MutableLiveData<Int>()

    /** The live service's connection to the room (a LiveConnectionState.state), null when no service runs. */
    val connectionState = MutableLiveData<Int?>()

    /** Whether the user's request to speak went to a moderator (LiveMessageHandler, SPEAKER_REQUEST_SENT). */
    val speakerRequestSent = MutableLiveData<Boolean>()

    /**
     * LOADING with null data is posted first, so an observer can show progress before the
     * repository answers; the type passes through unchanged into both triples.
     */
    fun getLastLiveDetails(type: AlreadyJoinedErrorType) {
        viewModelScope.launch {
            lastLiveDetails.postValue(Triple(ResponseStatus.LOADING, type, null))
            repository.getLastLive()
                .let { response -> lastLiveDetails.postValue(Triple(response.status, type, response.data)) }
        }
    }
    fun updateRequests(data: ArrayList<LiveAttendee>?) {
        val ids = mutableSetOf<Int>()
        data?.map { it.userId }?.let { ids.addAll(it) }
        // Example: seen {3, 5} and new ids 5 and 8 leave seen {5}; null data empties the set. The
        // set changes at once, while postValue delivers the list later on the main thread.
        seenRequestIds.retainAll(ids)
        requests.postValue(data)
    }
}
