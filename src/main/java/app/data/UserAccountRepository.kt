/*
 * Account operations: following, account and creator endpoints, profile edits, topics, phone-link
 * codes, and streak and ping calls, each passed to normalRequest with a fallback value. It also
 * keeps a local copy of UserAccount as Gson JSON under the "user_account" key of the shared
 * preferences held by PreferenceStorage. saveUserAccount writes that copy and getUserAccount reads
 * it back, so both must keep the same key and type.
 */
package app.data

import androidx.core.content.edit
import api.UserApi
import app.dto.AppealBody
import app.dto.ApplyForCreatorBody
import app.dto.CreatorApplyResponse
import app.dto.GetOTPBody
import app.dto.GetOTPResponse
import app.dto.PingServerBody
import app.dto.ProfileDetails
import app.dto.ProfileUpdateRequest
import app.dto.Topic
import app.dto.UserAccount
import app.dto.Users
import app.dto.UsersRequest
import app.preferences.PreferenceStorage
import app.result.Result
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.model.UserDetails
import com.google.gson.Gson
import org.mobilenativefoundation.store.store5.Store
import java.util.Date

class UserAccountRepository(
    val preferences: PreferenceStorage,
    val request: Request,
    val api: UserApi,
    val userStore: Store<String, UserDetails>,
    val profileStore: Store<UsersRequest, Pair<Long?, Users>>
) {

    /**
     * Follows the given account. fetchAccount and unfollow differ only in the endpoint they call.
     */
    suspend fun fetchAccount(account: String): Result<Any> {
        return request.normalRequest(
            api.followUser(account),
            ""
        )
    }

    suspend fun unfollow(account: String): Result<Any> =
        request.normalRequest(api.unfollowUser(account), "")

    /**
     * Returns null when nothing is stored under the key. A malformed stored string makes Gson
     * throw instead of returning null.
     */
    fun getUserAccount(): UserAccount? {
        return preferences.preferences.getString(
            "user_account",
            null
        )?.let { tokenString ->
            Gson().fromJson(
                tokenString,
                UserAccount::class.java
            )
        }
    }

    /**
     * The account (creator status, unread counts, linked mobile) from the server.
     */
    suspend fun fetchUserAccount(): Result<UserAccount> =
        request.normalRequest(api.getAccount(), UserAccount(null, null, null, false, false, false, -1, false))

    /**
     * Sends the update and maps the raw body to UserDetails with Gson. The fallback is a
     * placeholder whose Date is the time of the call.
     */
    suspend fun fetchUserDetails(
        account: ProfileUpdateRequest,
    ): Result<UserDetails> {
        return request.normalRequest(
            api.patchCurrentUser(
                account
            ),
            UserDetails(
                null,
                "",
                "",
                "",
                null,
                null,
                null,
                false,
                0L,
                0L,
                "",
                "",
                0L,
                0L,
                false,
                false,
                null,
                "",
                false,
                Date()
            ),
            { Gson().fromJson(it, UserDetails::class.java) }
        )
    }

    /**
     * The topics the server picks for the user (onboarding's first list).
     */
    suspend fun fetchTopics(): Result<List<Topic>> =
        request.normalRequest(api.getPersonalizedTags(), emptyList())

    /**
     * applyForCreator, getCreatorDetails and updateCreatorDetails share one pattern: a default
     * CreatorApplyResponse as fallback and a Gson parser for the body.
     */
    suspend fun applyForCreator(body: ApplyForCreatorBody): Result<CreatorApplyResponse> =
        request.normalRequest(api.addCreator(body), CreatorApplyResponse(), { Gson().fromJson(it, CreatorApplyResponse::class.java) })

    /**
     * The creator account's details: contact address, links, and why it is inactive.
     */
    suspend fun getCreatorDetails(): Result<CreatorApplyResponse> =
        request.normalRequest(api.getCreatorDetails(), CreatorApplyResponse(), { Gson().fromJson(it, CreatorApplyResponse::class.java) })

    suspend fun updateCreatorDetails(body: ApplyForCreatorBody): Result<CreatorApplyResponse> =
        request.normalRequest(api.updateCreatorDetails(body), CreatorApplyResponse(), { Gson().fromJson(it, CreatorApplyResponse::class.java) })

    suspend fun appealCreator(body: AppealBody): Result<Any> = request.normalRequest(api.appealCreator(body), "")

    /**
     * Asks the server to text a one-time code to the number.
     */
    suspend fun requestOtp(phoneNo: String): Result<GetOTPResponse> =
        request.normalRequest(api.requestMobileLink(GetOTPBody(phoneNo)), GetOTPResponse(), { Gson().fromJson(it, GetOTPResponse::class.java) })

    suspend fun updateStreak(): Result<Any> = request.normalRequest(api.updateStreak(), "")

    /**
     * sid and appVersion are sent together in PingServerBody, and callers that omit appVersion
     * send the default value.
     */
    suspend fun ping(sid: String, appVersion: Int = 65): Result<Any> = request.normalRequest(api.sendPing(PingServerBody(sid, appVersion)), "")

    fun saveUserAccount(userAccount: UserAccount) {
        // The androidx edit extension defaults to apply, so the in-memory value updates at once
        // while the disk write happens in the background.
        preferences.preferences.edit {
            putString(
                "user_account",
                Gson().toJson(userAccount)
            )
        }
    }

    fun saveUserProfile(
        userProfile: ProfileDetails,
    ) {
        // The profile is stored by PreferenceStorage's own method, not under the user_account key.
        preferences.saveUserProfile(userProfile)
    }
}
