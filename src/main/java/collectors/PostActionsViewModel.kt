/*
 * Holds shared screen state for post actions and the home activity: LiveEvents, MutableStateFlows
 * each paired with a read-only view, LiveData flags for the player, sheet and bottom navigation,
 * and a buffered SharedFlow of products to purchase. The small setter methods write to these
 * holders, so observers react to each new value.
 */
package collectors

import app.dto.LiveRecordSetting
import base.BaseViewModel
import base.LiveEvent
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.domain.model.Comment
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.LiveRecordOption
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.domain.sources.GeneralSource
import java.util.Date
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PostActionsViewModel(source: GeneralSource) : BaseViewModel() {

    // Events
    val queryEvent = LiveEvent<String>()
    /**
     * clearComment sends null here, so observers must treat null as no comment.
     */
    val commentEvent = LiveEvent<Pair<String, Comment>?>()
    val postEvent = LiveEvent<DisplayPost?>()
    val enabledEvent = LiveEvent<Boolean?>()
    val busyEvent = LiveEvent<Boolean?>()
    val loadingEvent = LiveEvent<Boolean?>()
    val stationEvent = LiveEvent<StationData?>()
    val audioEvent = LiveEvent<AudioFile?>()
    val textEvent = LiveEvent<String?>()
    val visibleEvent = LiveEvent<Boolean?>()
    val activeEvent = LiveEvent<Boolean?>()
    val doneEvent = LiveEvent<Boolean?>()
    val messageEvent = LiveEvent<String?>()
    val uploadSourceEvent = LiveEvent<Triple<PostUploadSource, UserDetails, StationData?>>()
    val readyEvent = LiveEvent<Boolean?>()
    val confirmEvent = LiveEvent<Boolean?>()
    /** True when a follow changed elsewhere, so that the profile on screen reloads (Profile clears it). */
    val followState = MutableLiveData<Boolean?>()

    /**
     * Writers update enabledState; observers get enabledFlow, which cannot be written.
     */
    val enabledState = MutableStateFlow(false)
    val enabledFlow = enabledState.asStateFlow()

    val busyState = MutableStateFlow(false)
    val busyFlow = busyState.asStateFlow()

    val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    /**
     * Milliseconds since the epoch from setDate; 0 until a date is set.
     */
    val dateState = MutableStateFlow(0L)
    val dateFlow = dateState.asStateFlow()

    /**
     * A StateFlow only emits a value unequal to the current one, so changing this set in place
     * notifies no collector.
     */
    val selectedSetState = MutableStateFlow(HashSet<String>())

    val skuState = MutableStateFlow(Pair("", false))
    val skuFlow = skuState.asStateFlow()

    /**
     * Starts with an empty id and a default setting that allows recording the current session.
     */
    val commentState = MutableStateFlow<Pair<String, LiveRecordSetting?>>(Pair("", LiveRecordSetting("", "", null, false, LiveRecordOption.ALLOW_RECORD_CURRENT_SESSION)))
    val commentFlow = commentState.asStateFlow()
    var lastQuery: String = ""

    fun selectSku(skuId: String, enabled: Boolean) { skuState.update { Pair(skuId, enabled) } }

    fun setDate(date: Date) { dateState.update { date.time } }

    fun selectComment(id: String, setting: app.dto.LiveRecordSetting?) {
        commentState.update { Pair(id, setting) }
    }

    /**
     * Clears commentEvent only; commentState keeps its last selection.
     */
    fun clearComment() { commentEvent.setValue(null) }

    fun selectPost(post: DisplayPost?) { postEvent.setValue(post) }

    /**
     * Goes to textEvent, not queryEvent, and leaves lastQuery unchanged.
     */
    fun setQuery(query: String?) { textEvent.setValue(query) }

    /** Topics' choice between posts of every topic (true) and those of the chosen topics. */
    fun enableTopics(enabled: Boolean) { enabledEvent.setValue(enabled) }

    // The home activity's shared state (its billingViewModel).
    /** Where the home screen should go next (a nav destination id). */
    val navigationEvents = LiveEvent<Int>()
    /** True once a station's subscription waits to be made (the station screen then subscribes). */
    val pendingSubscribe = LiveEvent<Boolean?>()
    val isPlayerExpanded = MutableLiveData(false)
    val isSheetExpanded = MutableLiveData(false)
    val isBottomNavPinned = MutableLiveData(false)
    /**
     * With no replay, an id emitted while nothing collects is dropped; with collectors, up to 8
     * ids can wait for a slow one.
     */
    private val pendingSkuFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    /** Play Billing products whose purchase the activity should start. */
    val pendingSkus = pendingSkuFlow.asSharedFlow()

    /**
     * tryEmit never suspends. If the buffer is full it returns false, and this id is lost because
     * the result is ignored.
     */
    fun addPendingSku(skuId: String) {
        pendingSkuFlow.tryEmit(skuId)
    }
}
