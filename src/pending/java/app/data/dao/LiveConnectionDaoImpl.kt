package app.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.a_2
import app.callbacks.DataLoadHandler
import app.core.EntityInserter
import app.home.hilt.HomeFragmentTasks
import app.mapper.UserMapper
import app.model.LiveConnected
import app.store.Cursor2
import com.google.android.gms.internal.measurement.I2_2
import E6.g_2
import kotlinx.coroutines.flow.Flow

internal class LiveConnectionDaoImpl(
    val database: RoomDatabase
) : LiveConnectionDao {

    val converter = I2_2()
    val insertAdapter = object : EntityInserter() {
        override fun getSql(): String =
            "INSERT OR REPLACE INTO `live_connections` (`roomId`,`privilege`,`title`,`live_type`,`private_key`,`leave_live`,`recording`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: Cursor2, entity: Any?) {
            val activity = entity as LiveConnected
            statement.writeString(1, activity.roomId)
            statement.writeLong(2, activity.privilege)
            statement.writeString(3, activity.title)
            // Live type is stored by enum name, so renaming an enum constant breaks reading older
            // rows.
            statement.writeString(4, activity.liveType.name)
            statement.writeString(5, activity.joiningKey)
            statement.writeLong(6, if (activity.leave) 1L else 0L)
            statement.writeLong(7, if (activity.isRecording) 1L else 0L)
        }
    }

    val deleteAdapter = LiveConnectionDeleteAdapter()

    override fun observeLiveConnections(): Flow<List<LiveConnected>> {
        // The flow re-queries whenever the `live_connections` table is invalidated by a write.
        return UserMapper.createFlow(database, arrayOf("live_connections"),
            HomeFragmentTasks(1, this))
    }

    override fun getLiveConnection(): LiveConnected? {
        // Runs synchronously on the calling thread, unlike the suspend DAOs.
        return a_2.c(database, true, false, ActionDispatchLambda(0, this)) as LiveConnected?
    }


    class LiveConnectionDeleteAdapter : g_2() {
        override fun c(): String =
            "DELETE FROM `live_connections` WHERE `roomId` = ?"

        override fun b(statement: Cursor2, entity: Any?) {
            val activity = entity as LiveConnected
            statement.writeString(1, activity.roomId)
        }
    }

    override fun insert(live: LiveConnected){
        a_2.c(database, false, true, InsertLiveConnectionCallable(this, 0, live))
    }


    override fun delete(live: LiveConnected){
        a_2.c(database, false, true, DeleteLiveConnectionCallable(this, live))
    }


    override fun getAllLiveConnections(): List<LiveConnected> {
        return a_2.c(database, true, false, DataLoadHandler(1, this)) as List<LiveConnected>
    }

}
