/*
 * Holds the notification list and the notification settings for a screen, loading both page by
 * page through the two sources. Notification pages are collected by a NotificationsCollector that
 * receives this view model. Read-state changes update the LiveData list first and then call the
 * source. A settings load starts with a snapshot of the stored groups and an empty set of received
 * group ids. Each page stores its groups and records their ids, and once no further page follows,
 * stored groups that were not received are deleted. A settings change is written to the stored
 * groups first, then either clears a pending action record or is sent to the server.
 */
package com.gardenor.app.ui.home.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collectors.NotificationsCollector
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.model.NotificationGroup
import com.gardenor.app.domain.sources.GeneralSource
import com.gardenor.app.domain.sources.NotificationSource
import com.gardenor.app.utils.parsePageNumber
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dto.Notification
import app.dto.NotificationSetting
import app.dto.NotificationSettings
import app.model.ActionData
import app.model.NotificationGroup as NotificationGroupInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.Result

class NotificationsViewModel(private val source: NotificationSource, private val generalSource: GeneralSource) : ViewModel() {


    internal val refreshFlow = MutableStateFlow(0L)
    val refreshStateFlow = refreshFlow.asStateFlow()

    var pageNumber: Int? = null
    /**
     * Snapshot of the stored groups, taken when a settings load starts at the first page and reset
     * to null after the comparison.
     */
    var notificationSettings: List<NotificationGroupInfo>? = null
    /**
     * Ids of the groups received across all pages of the current settings load.
     */
    private val receivedGroups = HashSet<NotificationGroup>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val loadStatusLiveData = MutableLiveData<ResponseStatus>()
    val settingsStatusLiveData = MutableLiveData<ResponseStatus>()
    val notificationsData = source.getNotifications()
    val notificationsLiveData = MutableLiveData<List<Notification>?>()


    /**
     * With isRead false, every notification gets unread = false and nid is ignored; with isRead
     * true, only the notification whose nid matches changes.
     */
    fun updateNotificationReadState(nid : String, isRead: Boolean){
        // Update notifications live data

        val data = notificationsLiveData.value?.map {
            if (!isRead || it.nid == nid) it.copy(unread = false)
            else it
        }

        // If the list was null, data is null and the list stays null.
        notificationsLiveData.value = data
    }

    /**
     * Deletes the groups of the previously stored settings that were not received from the server.
     */
    suspend fun compareOldAndNewNotificationSettings(){
        // Without a snapshot there is nothing to compare against, so nothing is deleted.
        if (notificationSettings.isNullOrEmpty()) return
        val settingsGroups = HashSet<NotificationGroup>()
        val deleteGroups = HashSet<NotificationGroup>()


        notificationSettings!!.forEach {
            settingsGroups.add(it.id)
        }


        settingsGroups.forEach {
           // For example, stored groups {A, B, C} and received {A, C} put only B into
           // deleteGroups.
           if (!receivedGroups.contains(it))  deleteGroups.add(it)
        }


        deleteGroups.forEach {
            source.deleteNotificationGroup(it)
        }

        // Cleared so that a second call does nothing until a new first-page load takes another
        // snapshot.
        notificationSettings = null

    }


    fun getNotifications(refresh: Boolean) {

        viewModelScope.launch {

            // A refresh restarts from page 1; otherwise the call returns when pageNumber is null
            // or 1.
            if (refresh) pageNumber = null else
                if (pageNumber == null || pageNumber == 1) return@launch
            source.loadNotifications(pageNumber ?: 1)
                    .collect(NotificationsCollector(refresh, this@NotificationsViewModel))
        }

    }

    fun markAllNotificationsAsRead(){
        viewModelScope.launch {
            // The list is updated before the request is sent, so the screen shows the change even
            // if the request fails.
            updateNotificationReadState("", false)
            source.markAllNotificationsAsRead()
        }
    }

    fun markNotificationAsRead(nid: String){
        viewModelScope.launch {
            updateNotificationReadState(nid, true)
            source.markNotificationAsRead(nid)
        }
    }

    fun updateNotificationSetting(setting: NotificationSetting){

        viewModelScope.launch {
            // The stored groups are updated before the server is involved, even when no request
            // follows.
            updateInDB(setting)
            val actionData = generalSource.getNotificationActionData(setting.pid)
            // If a pending record exists for this pid, it is removed and no request is sent in
            // this call.
            if (actionData != null) {
                generalSource.deleteActionDataFromDB(actionData)
                return@launch
            }

            val status = source.updateNotificationSetting(setting.pid, setting.notify).status

            // Statuses are matched by their position in ResponseStatus
            when (status.ordinal) {
                // Ordinals 2 and 6 store the setting as pending action data, serialized as JSON.
                2, 6 -> {
                    generalSource.insertActionDataInDB(
                            ActionData(setting.pid, ActionUpdateType.NOTIFICATION_SETTING, Gson().toJson(setting))
                    )
                }


                // Ordinals 1 and 7 remove the pending record for this pid; all other statuses
                // leave it unchanged.
                1, 7 -> {

                    generalSource.deleteActionDataFromDB(
                            ActionData(setting.pid, ActionUpdateType.NOTIFICATION_SETTING, Gson().toJson(setting))
                    )
                }

                else -> {}
            }


        }
    }


    /**
     * Subclassing TypeToken keeps the generic List type so Gson can decode the categories JSON
     * into NotificationSetting items.
     */
    class NotificationSettingsListType : TypeToken<List<NotificationSetting>>() {}

    private suspend fun updateInDB(setting: NotificationSetting){
        val groups = source.getAllNotificationGroupsAtOnce()
        val newGroups = groups.map {
            if (it.id == setting.categoryGroup) {
                // Only the group matching the setting's categoryGroup is decoded, and the item
                // with the same pid is replaced.
                val subCategories: MutableList<NotificationSetting> = Gson().fromJson(it.categories, NotificationSettingsListType().type)
                val newSubCategories = subCategories.map { item ->
                    if (item.pid == setting.pid) setting else
                        item
                }

                it.copy(categories = Gson().toJson(newSubCategories))
            } else return@map it
        }


        // Every group is written back, including the unchanged ones.
        newGroups.forEach {
            source.insertNotificationGroup(it)
        }
    }


    private suspend fun handleNotificationSettingsResponse(result: Result<NotificationSettings>)
    {
        if (!result.isSuccess()) {
            when (result.status) {
                ResponseStatus.SERVER_ERROR, ResponseStatus.SERVER_400_ERROR -> {
                    // Server errors restart loading from the first page after a five-second pause.
                    delay(5000)
                    // Loading again with a null page retakes the snapshot and clears
                    // receivedGroups; any other failure ends the load.
                    getNotificationSettings(null)
                }

                else -> {
                }
            }
            return
        }

        // Group the settings by their category group
        val map = HashMap<String, ArrayList<NotificationSetting>>()

        result.data?.settings?.map {
            // Settings are grouped by categoryGroup.value; for example, three settings in groups
            // X, X, Y give two lists.
            val list = map[it.categoryGroup.value] ?: ArrayList()
            list.add(it)

            map[it.categoryGroup.value] = list

        }

        map.map {
            // The group id and name come from the first setting in its list, and the whole list
            // becomes the categories JSON.
            val group = NotificationGroupInfo(
                    it.value[0].categoryGroup,
                    it.value[0].categoryGroup.name,
                    Gson().toJson(it.value)
            )


            source.insertNotificationGroup(group)
            receivedGroups.add(group.id)

        }




        val nextPage = result.data?.next.parsePageNumber()
        if (nextPage != null && nextPage > 1) {
            // Each following page is loaded in its own coroutine.
            getNotificationSettings(nextPage)
        }

        // Check if all pages are loaded and set the notificationSettings property to null for
        // further actions
        if (nextPage == null || nextPage == 1) {
            // A missing next page, or one pointing back to page 1, means this was the last page.
            compareOldAndNewNotificationSettings()
        }
    }


    fun getNotificationSettings(page: Int? = null) {
        // Load notification settings
        viewModelScope.launch {
            // Only a first-page load takes a new snapshot and resets the received ids.
            if (page == null || page == 1) {
                notificationSettings = source.getAllNotificationGroupsAtOnce()
                receivedGroups.clear()
            }
            val result = source.loadNotificationSettings(page)
            // The status is posted before the response is handled, including on failure.
            settingsStatusLiveData.value = result.status
            handleNotificationSettingsResponse(result)
        }
    }
}
