/*
 * Asks SearchApi for suggestions matching the typed query key.
 */
package com.gardenor.app.di.cache

import api.SearchApi

suspend fun searchSuggestionsFetch(key: String, api: SearchApi) = api.suggestSearch(key)
