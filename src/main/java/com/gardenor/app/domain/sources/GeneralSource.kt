/*
 * Keeps the app's local state: settings in a shared-preferences store, and records of user actions
 * (votes, follows, RSVPs, saves, hearts, notification settings, station-request answers) in one
 * table of the app database. Preference reads and writes run on the caller's thread, while most
 * database methods switch to Dispatchers.IO. insertActionDataInDB mostly toggles: when a record of
 * the opposite or the same kind is already stored, it removes or rewrites that record instead of
 * adding one. deleteActionDataFromDB removes an action's record, and for paired kinds its
 * opposite's as well. clearStorageData wipes both stores.
 */
package com.gardenor.app.domain.sources

import app.dto.Topic
import app.model.ActionData
import api.UserApi
import app.preferences.PreferenceStorage
import com.gardenor.app.domain.model.LiveRecordOption
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.model.ActionUpdateType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeneralSource(
    private val database: AppDatabase,
    val preferences: PreferenceStorage,
    request: Request,
    private val dataSource: UserApi
    ) {


        /**
         * Empties every database table, then clears every preference key, all on the IO
         * dispatcher; apply() writes the preferences asynchronously, so the method can return
         * before they reach disk.
         */
        suspend fun clearStorageData() {
            withContext(Dispatchers.IO) {
                database.clearAllTables()
                preferences.preferences.edit().run {
                    clear()
                    apply()
                }
            }
        }

    /**
     * Falls back to system_theme both when the key is missing and when getString yields null.
     */
    fun getAppTheme(): String {
            return preferences.preferences.getString("app_theme", "system_theme")
                ?: "system_theme"
        }

        /**
         * Written asynchronously with apply(); getAppLanguage reads through PreferenceStorage's
         * own method, not this key directly.
         */
        fun setAppLanguage(language: String) {
            preferences.preferences.edit().run {
                putString("app_language", language)
                apply()
            }
        }

        /**
         * Returns the stored record of this type for the target, or null; insertActionDataInDB
         * uses the same updateAction lookup to decide between inserting and removing.
         */
        suspend fun getExistingActionData(type: ActionUpdateType, targetId: String): ActionData? {
            return withContext(Dispatchers.IO) {
                database.getPostStatsRecordDao().updateAction(type,targetId)
            }
        }

        /**
         * Defaults to true when the key was never written, for example after clearStorageData.
         */
        fun isPostsOnRegion(): Boolean {
            return preferences.preferences.getBoolean("posts_on_region", true)
        }

        /** Stores what isPostsOnRegion reads: true shows posts of every topic, false those of the selected topics. */
        fun setTopicsEnabled(enabled: Boolean) {
            preferences.preferences.edit().putBoolean("posts_on_region", enabled).apply()
        }

        /**
         * Undoes the local record of an action. For each paired kind (thumbs up/down and the three
         * follow/unfollow pairs), both the given type and its opposite are removed for the target,
         * so neither remains, whichever one insertActionDataInDB had stored.
         */
        suspend fun deleteActionDataFromDB(actionData: ActionData) {
            withContext(Dispatchers.IO) {
                val postDao = database.getPostStatsRecordDao()
                val targetId = actionData.targetId
                val actionType = actionData.action
                when (actionData.action) {
                    ActionUpdateType.THUMBS_UP, ActionUpdateType.THUMBS_DOWN -> {
                        postDao.deleteAction(actionType, targetId)
                        // Example: THUMBS_UP on target t deletes THUMBS_UP/t and then
                        // THUMBS_DOWN/t.
                        val oppositeType = if (actionType == ActionUpdateType.THUMBS_UP) ActionUpdateType.THUMBS_DOWN else ActionUpdateType.THUMBS_UP
                        postDao.deleteAction(oppositeType, targetId)
                    }
                    ActionUpdateType.FOLLOW, ActionUpdateType.UNFOLLOW -> {
                        postDao.deleteAction(actionType, targetId)
                        val oppositeType = if (actionType == ActionUpdateType.FOLLOW) ActionUpdateType.UNFOLLOW else ActionUpdateType.FOLLOW
                        postDao.deleteAction(oppositeType, targetId)
                    }
                    ActionUpdateType.FOLLOW_U_STN, ActionUpdateType.UNFOLLOW_U_STN -> {
                        postDao.deleteAction(actionType, targetId)
                        val oppositeType = if (actionType == ActionUpdateType.FOLLOW_U_STN) ActionUpdateType.UNFOLLOW_U_STN else ActionUpdateType.FOLLOW_U_STN
                        postDao.deleteAction(oppositeType, targetId)
                    }
                    ActionUpdateType.FOLLOW_G_STN, ActionUpdateType.UNFOLLOW_G_STN -> {
                        postDao.deleteAction(actionType, targetId)
                        val oppositeType = if (actionType == ActionUpdateType.FOLLOW_G_STN) ActionUpdateType.UNFOLLOW_G_STN else ActionUpdateType.FOLLOW_G_STN
                        postDao.deleteAction(oppositeType, targetId)
                    }
                    // Only the given type is removed, because these two kinds are not opposites of
                    // each other here or in insertActionDataInDB.
                    ActionUpdateType.CANCEL_SCHEDULED_LIVE, ActionUpdateType.RSVP -> {
                        postDao.deleteAction(actionType, targetId)
                    }
                    ActionUpdateType.SAVE -> {
                        postDao.deleteAction(actionType, targetId)
                    }
                    ActionUpdateType.NOTIFICATION_SETTING -> {
                        postDao.hasAction(ActionUpdateType.NOTIFICATION_SETTING, targetId)
                    }
                    ActionUpdateType.REJECT_STATION_REQUEST, ActionUpdateType.ACCEPT_STATION_REQUEST -> {
                        // The third value of the extras triple is a Boolean, negated below and
                        // re-serialized with Gson for the second update.
                        val extras = actionData.parseExtrasTriple()
                        postDao.updatePayload(actionType,targetId,actionData.extras)
                        postDao.updatePayload(actionType,targetId,Gson().toJson(extras.copy(third = !extras.third)))
                    }
                    ActionUpdateType.HEART -> {
                        postDao.deleteAction(actionType, targetId)
                    }
                }
            }
        }

        /**
         * Records an action for its target, checking what is already stored for it.
         */
        suspend fun insertActionDataInDB(actionData: ActionData) {
            withContext(Dispatchers.IO) {
                val postDao = database.getPostStatsRecordDao()
                val targetId = actionData.targetId
                when (actionData.action) {
                    ActionUpdateType.THUMBS_UP, ActionUpdateType.THUMBS_DOWN -> {
                        val oppositeType = if (actionData.action == ActionUpdateType.THUMBS_UP) ActionUpdateType.THUMBS_DOWN else ActionUpdateType.THUMBS_UP
                        // If the opposite vote is stored, a copy of it is inserted with the new
                        // action. Otherwise a stored vote of the same type is deleted, so a second
                        // tap undoes it. Only when neither exists is the new record inserted.
                        // Example: stored THUMBS_DOWN/t plus incoming THUMBS_UP/t inserts the down
                        // record copied with action THUMBS_UP.
                        val oppositeAction = postDao.updateAction(oppositeType, targetId)
                        if (oppositeAction != null) {
                            postDao.insert(oppositeAction.copy(action = actionData.action))
                        } else {
                            val action = postDao.updateAction(actionData.action, targetId)
                            if (action != null) {
                                postDao.delete(action)
                            } else {
                                postDao.insert(actionData)
                            }
                        }
                    }
                    ActionUpdateType.FOLLOW, ActionUpdateType.UNFOLLOW -> {
                        // Follow and unfollow cancel out. A stored opposite record is deleted and
                        // nothing is inserted, so FOLLOW after a stored UNFOLLOW leaves no record;
                        // otherwise the new one is stored. The else branch cannot run, because the
                        // outer when already limits action to these two values.
                        val existingAction = postDao.updateAction(when (actionData.action) {
                            ActionUpdateType.FOLLOW -> ActionUpdateType.UNFOLLOW
                            ActionUpdateType.UNFOLLOW -> ActionUpdateType.FOLLOW
                            else -> throw IllegalArgumentException("Never gonna happen")
                        }, targetId)
                        if (existingAction != null) postDao.delete(existingAction) else postDao.insert(actionData)
                    }
                    ActionUpdateType.FOLLOW_U_STN, ActionUpdateType.UNFOLLOW_U_STN -> {
                        // Same cancel-out rule as FOLLOW/UNFOLLOW, applied to the _U_STN pair.
                        val existingAction = postDao.updateAction(when (actionData.action) {
                            ActionUpdateType.FOLLOW_U_STN -> ActionUpdateType.UNFOLLOW_U_STN
                            ActionUpdateType.UNFOLLOW_U_STN -> ActionUpdateType.FOLLOW_U_STN
                            else -> throw IllegalArgumentException("Never gonna happen")
                        }, targetId)
                        if (existingAction != null) postDao.delete(existingAction) else postDao.insert(actionData)
                    }
                    ActionUpdateType.FOLLOW_G_STN, ActionUpdateType.UNFOLLOW_G_STN -> {
                        // Same cancel-out rule as FOLLOW/UNFOLLOW, applied to the _G_STN pair.
                        val existingAction = postDao.updateAction(when (actionData.action) {
                            ActionUpdateType.FOLLOW_G_STN -> ActionUpdateType.UNFOLLOW_G_STN
                            ActionUpdateType.UNFOLLOW_G_STN -> ActionUpdateType.FOLLOW_G_STN
                            else -> throw IllegalArgumentException("Never gonna happen")
                        }, targetId)
                        if (existingAction != null) postDao.delete(existingAction) else postDao.insert(actionData)
                    }
                    ActionUpdateType.CANCEL_SCHEDULED_LIVE, ActionUpdateType.RSVP -> {
                        // Unlike the pairs above, the lookup uses the same type. Sending RSVP
                        // twice stores it and then removes it, and an RSVP and a
                        // CANCEL_SCHEDULED_LIVE can both be stored for one target.
                        val existingAction = postDao.updateAction(when (actionData.action) {
                            ActionUpdateType.RSVP -> ActionUpdateType.RSVP
                            ActionUpdateType.CANCEL_SCHEDULED_LIVE -> ActionUpdateType.CANCEL_SCHEDULED_LIVE
                            else -> throw IllegalArgumentException("Never gonna happen")
                        }, targetId)
                        if (existingAction != null) postDao.delete(existingAction) else postDao.insert(actionData)

                    }
                    // SAVE and HEART insert without any lookup, so repeating them does not toggle.
                    ActionUpdateType.SAVE -> {
                        postDao.insert(actionData)
                    }
                    ActionUpdateType.NOTIFICATION_SETTING -> {
                        // Toggles on the record that deleteByType returns for this type and
                        // target: insert when none is stored, delete it when one is.
                        val existingAction = postDao.deleteByType(actionData.action, targetId)
                        if (existingAction == null) postDao.insert(actionData) else postDao.delete(existingAction)
                    }
                    ActionUpdateType.REJECT_STATION_REQUEST, ActionUpdateType.ACCEPT_STATION_REQUEST -> {
                        // Each lookup matches type, target and the exact extras JSON. The type
                        // comes from extras.third, not from actionData.action: true picks
                        // ACCEPT_STATION_REQUEST and false picks REJECT_STATION_REQUEST. The first
                        // two lookups use that type, with the given extras and with third negated;
                        // the last two use the other type in the same two ways.
                        val extras = actionData.parseExtrasTriple()
                        val requestAction = postDao.findAction(
                            when(extras.third){
                                true -> ActionUpdateType.ACCEPT_STATION_REQUEST
                                false -> ActionUpdateType.REJECT_STATION_REQUEST
                                },targetId,actionData.extras)
                        val toggledRequestAction = postDao.findAction(
                            if (extras.third) ActionUpdateType.ACCEPT_STATION_REQUEST else ActionUpdateType.REJECT_STATION_REQUEST,
                            targetId, Gson().toJson(extras.copy(third = !extras.third)))
                        val oppositeAction = postDao.findAction(
                            if (extras.third) ActionUpdateType.REJECT_STATION_REQUEST else ActionUpdateType.ACCEPT_STATION_REQUEST,
                            targetId, actionData.extras)
                        val toggledOppositeAction = postDao.findAction(
                            if (extras.third) ActionUpdateType.REJECT_STATION_REQUEST else ActionUpdateType.ACCEPT_STATION_REQUEST,
                            targetId, Gson().toJson(extras.copy(third = !extras.third)))
                        // Nothing is changed when the same request with the same extras is already stored
                        if (requestAction == null) {
                            // Deletes the first non-null of the three other matches, in this
                            // order, then inserts actionData; with no match, actionData is just
                            // inserted. Example: for a stored REJECT with third false and incoming
                            // extras with third true, only toggledOppositeAction (REJECT, third
                            // false) matches, so it is replaced.
                            handleStationRequestData(toggledRequestAction ?: oppositeAction ?: toggledOppositeAction, actionData)
                        }
                    }
                    ActionUpdateType.HEART -> {
                        postDao.insert(actionData)
                    }
                }
            }
        }

        /**
         * Returns an empty list when selected_topics was never written; otherwise Gson parses the
         * stored JSON array and throws on malformed JSON.
         */
        fun getSelectedTopics(): List<Topic> {
        val topicsList = preferences.preferences.getString("selected_topics", null)

        return if (topicsList == null) {
            ArrayList()  // Return an empty list if there is no data
        } else {
            val listType = object : TypeToken<List<Topic>>() {}.type
            Gson().fromJson(topicsList, listType)  // Deserialize the JSON into a list of Topic objects
        }
    }

    /**
     * The pending notification-setting change for the setting pid, if any.
     */
    suspend fun getNotificationActionData(targetId : String): ActionData? {
        // Uses the same deleteByType lookup as the NOTIFICATION_SETTING branch of
        // insertActionDataInDB.
        return withContext(Dispatchers.IO) {
            database.getPostStatsRecordDao().deleteByType(ActionUpdateType.NOTIFICATION_SETTING,targetId)
        }
    }

    /**
     * Deletes updateAction when one is given, then inserts deleteAction. This method does not
     * switch dispatcher itself; insertActionDataInDB calls it already on IO.
     */
    suspend fun handleStationRequestData(updateAction: ActionData?, deleteAction: ActionData) {
        if (updateAction != null) {
            database.getPostStatsRecordDao().delete(updateAction)
        }
        database.getPostStatsRecordDao().insert(deleteAction)
    }

    /**
     * Alias for clearStorageData, with the same database and preference wipe.
     */
    suspend fun clear() = clearStorageData()

    fun getAppLanguage(): String = preferences.getAppLanguage()

    /**
     * Whether live sessions in the room (the user's or a station's) are recorded; unset rooms ask
     * each time.
     */
    fun getLiveRecordOption(roomId: String): LiveRecordOption =
        LiveRecordOption.fromValue(preferences.preferences.getInt("live_record_option_$roomId", LiveRecordOption.ALLOW_RECORD_CURRENT_SESSION.value))

    /**
     * Stores the option's integer value under a per-room key, the same key getLiveRecordOption
     * reads. Example: room r1 uses live_record_option_r1.
     */
    fun setLiveRecordOption(roomId: String, option: LiveRecordOption) {
        preferences.preferences.edit().putInt("live_record_option_$roomId", option.value).apply()
    }
}
