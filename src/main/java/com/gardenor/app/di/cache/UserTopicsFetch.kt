/*
 * Fetches one page of curated tags through PostApi2.
 */
package com.gardenor.app.di.cache

import api.PostApi2

suspend fun userTopicsFetch(key: Int, api: PostApi2) = api.getCuratedTags(key)
