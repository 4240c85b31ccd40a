/*
 * Searches tags by the given name through PostApi.
 */
package com.gardenor.app.di.cache

import api.PostApi

suspend fun tagsFetch(key: String, api: PostApi) = api.searchTags(key)
