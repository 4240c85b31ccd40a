/*
 * Loads one user's details from UserApi by the given key.
 */
package com.gardenor.app.di.cache

import api.UserApi

suspend fun profileFetch(key: String, api: UserApi) = api.getUser(key)
