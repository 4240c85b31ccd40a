/*
 * Fetches one page of followers or, when followers is false, of followed users.
 */
package com.gardenor.app.di.cache

import api.UserApi
import app.dto.UsersRequest
import app.dto.Users

suspend fun userConnectionsFetch(key: UsersRequest, api: UserApi): Users {
    return if (key.followers)
        api.getFollowers(key.username, key.page)
    else api.getFollowing(key.username, key.page)
}
