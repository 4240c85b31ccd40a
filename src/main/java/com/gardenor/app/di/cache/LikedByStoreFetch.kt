/*
 * Fetches one page of a post's liked-by users through PostApi2.
 */
package com.gardenor.app.di.cache

import api.PostApi2

suspend fun likedByStoreFetch(key: Pair<String, Int>, api: PostApi2) = api.getPostLikedBy(key.first, key.second)
