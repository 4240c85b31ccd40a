/*
 * Suspending lookup of a cached network response by request, and insertion.
 */
package app.data.dao

import app.model.NetworkCache

interface NetworkCacheDao {

    suspend fun getByRequest(request: String): NetworkCache?

    suspend fun insert(cache: NetworkCache)
}
