/*
 * Declares calls to read notifications, mark them read, and read or patch notification settings;
 * the list comes back directly from a suspend call, the rest as Calls.
 */
package api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import app.dto.UpdateNotificationSettingBody
import app.dto.NotificationSettings
import app.dto.Notifications

interface NotificationApi {
    @GET("/api/v2/notifications/")
    suspend fun getNotifications(@Query("page") page: Int?): Notifications

    @GET("/api/v2/settings/notifications/")
    fun getNotificationSettings(@Query("page") page: Int?): Call<NotificationSettings>

    /**
     * Paths without a leading slash resolve against the base URL's path, while slashed ones start
     * at the host root; the two match only when the base URL has no path.
     */
    @PUT("api/v2/notifications/mark-all-read/")
    fun markAllNotificationsRead(): Call<Any>

    @PUT("api/v2/notifications/{nid}/mark-read/")
    fun markNotificationRead(@Path("nid") nid: String): Call<Any>

    @PATCH("/api/v2/settings/notifications/{pid}/")
    fun updateNotificationSetting(
        @Path("pid") pid: String,
        @Body body: UpdateNotificationSettingBody
    ): Call<Any>
}
