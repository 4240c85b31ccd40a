/*
 * Refreshes tokens: saveSyncTime sends the given string as refreshToken through
 * UserApi.refreshToken and parses the body with UserOrDeviceParser(1). Its fallback is a response
 * whose accessTokenExpiration is the time of the call.
 */
package app.data

import api.UserApi
import app.dto.UserTokenRefreshBody
import app.dto.UserTokenRefreshResponse
import app.result.Result
import com.gardenor.app.domain.core.Request
import java.util.Date

class LastSyncRepository(
    private val request: Request,
    private val api: UserApi
) {

    suspend fun saveSyncTime(
        account: String,
    ): Result<UserTokenRefreshResponse> {
        return request.normalRequest(
            api.refreshToken(
                UserTokenRefreshBody(
                    refreshToken = account
                )
            ),
            UserTokenRefreshResponse(
                accessTokenExpiration = Date()
            ),
            UserOrDeviceParser(1) as (String?) -> UserTokenRefreshResponse
        )
    }
}
