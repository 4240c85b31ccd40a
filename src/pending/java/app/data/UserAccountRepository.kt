package app.data

import androidx.core.content.edit
import api.UserApi
import app.dto.ProfileDetails
import app.dto.ProfileUpdateRequest
import app.dto.UserAccount
import app.preferences.PreferenceStorage
import app.result.Result
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.model.UserDetails
import com.google.gson.Gson
import org.mobilenativefoundation.store.store5.impl.b_2
import java.util.Date

class UserAccountRepository(
    private val preferences: PreferenceStorage,
    private val request: Request,
    private val api: UserApi,
    private val userStore: b_2<*, UserDetailsResponse>,
    private val profileStore: b_2<*, ProfileDetails>
) {

    /**
     * Despite the name, this follows the given user and returns a string result.
     */
    suspend fun fetchAccount(account: String): Result<String> {
        return request.normalRequest(
            apiCall = api.followUser(user = account),
            defaultValue = "",
            parseSuspend = LiveResponseOrString(1)
        )
    }

    /**
     * Returns null when no account has been saved under "user_account".
     */
    fun getUserAccount(): UserAccount? {
        return preferences.sharedPreferences.getString(
            "user_account",
            null
        )?.let { tokenString ->
            Gson().d(
                UserAccount::class.java,
                tokenString
            )
        }
    }

    /**
     * Sends account as a patch to the current user; the fallback has empty strings, zeros, false
     * flags and the current date.
     */
    suspend fun fetchUserDetails(
        account: ProfileUpdateRequest,
    ): Result<UserDetails> {
        return request.normalRequest(
            apiCall = api.patchCurrentUser(
                user = account
            ),
            defaultValue = UserDetails(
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
            parseSuspend = UserDetailsParser(1)
        )
    }

    /**
     * Writes under the same "user_account" key that getUserAccount reads, so the two must stay in
     * sync.
     */
    fun saveUserAccount(userAccount: UserAccount) {
        preferences.sharedPreferences.edit {
            putString(
                "user_account",
                Gson().i(userAccount)
            )
        }
    }

    fun saveUserProfile(
        userProfile: ProfileDetails,
    ) {
        preferences.saveUserProfile(userProfile)
    }
}
