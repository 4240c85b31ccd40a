/*
 * Declares access to stored live connections: observeLiveConnections is a Flow, and the other
 * members are plain blocking calls.
 */
package app.data.dao

import app.model.LiveConnected
import kotlinx.coroutines.flow.Flow

interface LiveConnectionDao {

    fun observeLiveConnections(): Flow<LiveConnected?>

    fun getAllLiveConnections(): List<LiveConnected>


    fun insert(live: LiveConnected)

    fun delete(live: LiveConnected)


    fun getLiveConnection(): LiveConnected?
}
