package app.db.migrations

import app.data.dao.AudioUploadDaoImpl
import androidx.navigation.fragment.NavHostFragment
import com.gardenor.app.R
import com.gardenor.app.data.db.AppDatabase_Impl
import com.gardenor.app.ui.home.HomeActivity

/**
 * Picks what to build by whichThing; deps must match that choice, or the cast throws
 * ClassCastException.
 */
class DaoOrFragmentProvider(
    val whichThing: Int,
    val deps: Any,
) : Function0<Any> {

    // 0 builds the DAO from the database; any other value looks up the home screen's nav host
    override operator fun invoke(): Any {
        return when (whichThing) {
            0 -> AudioUploadDaoImpl(deps as AppDatabase_Impl)
            else -> (deps as HomeActivity).supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        }
    }
}
