package com.gardenor.app.stations

import androidx.core.os.bundleOf
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.profile.stations.UserStations
import com.gardenor.app.ui.home.station.create.StationAccess
import com.gardenor.app.ui.home.station.create.StationName
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 26-30: stations, from HomeActivity through their screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StationsTest : AppTest() {

    /** Home with [username] signed in, once the account (creator status) is in from the server. */
    private fun home(username: String): HomeActivity {
        signIn(username)
        val home = startHome()
        awaitUntil { preferences.preferences.getString("user_account", null) != null }
        return home
    }

    /** The user's own stations, as Profile's stations page opens them. */
    private fun HomeActivity.myStations(): UserStations {
        navController.navigate(R.id.userStations, bundleOf("is_me" to true))
        idle()
        return screen as UserStations
    }

    @Test
    fun aStationNeedsANameBeforeItsAccessIsChosen() {
        val home = home("asha")
        home.myStations().binding.fab.performClick()
        idle()
        val name = home.screen as StationName

        name.binding.inputLayout.actionButton.performClick()
        idle()
        assertTrue(home.screen is StationName)

        name.binding.inputField.setText("Evening ragas")
        name.binding.inputLayout.actionButton.performClick()
        idle()
        assertTrue(home.screen is StationAccess)
    }
}
