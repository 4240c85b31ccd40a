/*
 * Robolectric tests drive stations through HomeActivity's screens and check the outcome twice: on
 * the screen's bound data and on the server, read back through StationApi. Each test signs a user
 * in before its direct API calls and before opening screens, so one test can act as several users
 * in turn, such as a listener's join request followed by the owner's accept. Screens are reached
 * through helpers that open HomeActivity normally or from a station deep link. Most steps are
 * followed by idle or awaitUntil, because server replies and navigation land asynchronously on the
 * main looper.
 */
package com.gardenor.app.stations

import android.os.Bundle
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.StationApi
import app.ui.heading.HeadingBottomSheet
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.StationType
import com.gardenor.app.ui.home.station.Station
import com.gardenor.app.ui.home.station.actions.StationActions
import com.gardenor.app.ui.home.station.joined.JoinedStations
import com.gardenor.app.ui.home.station.small.SmallStation
import com.gardenor.app.ui.home.station.edit.EditStation
import com.gardenor.app.ui.home.station.requests.StationRequests
import com.gardenor.app.ui.home.station.subscribers.StationSubscribers
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import com.gardenor.app.domain.services.LiveService
import com.gardenor.app.feed.shown
import com.gardenor.app.live.LiveAppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.profile.stations.UserStations
import com.gardenor.app.ui.home.station.create.StationAccess
import com.gardenor.app.ui.home.station.create.StationName
import org.junit.Assert.assertFalse
import androidx.lifecycle.viewModelScope
import com.gardenor.app.ui.home.profile.edit.Edit
import kotlinx.coroutines.job
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.gardenor.app.AppTest

/** Stations, from HomeActivity through their screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppTest.FileImageDecoder::class])
class StationsTest : LiveAppTest() {

    /** Home with [username] signed in, once the account (creator status) is in from the server. */
    private fun home(username: String): HomeActivity {
        signIn(username)
        val home = startHome()
        // The stored account is read by later screens (the profile's station page, owner
        // controls), so going on before it arrives would race with the server's reply.
        awaitUntil { preferences.preferences.getString("user_account", null) != null }
        return home
    }

    @Test
    fun aCreatorCreatesAPrivateStationNamedFirst() {
        val home = home("asha")
        // Page 1 of the profile pager holds the user's stations; its floating button starts
        // creation on the name screen.
        home.profilePage<UserStations>(1).binding.fab.performClick()
        idle()
        val name = home.screen as StationName

        // Continuing with the name field still empty must leave the name screen in place, which
        // the next assertion checks.
        name.binding.inputLayout.actionButton.performClick()
        idle()
        assertTrue(home.screen is StationName)

        name.binding.inputField.setText("Evening ragas")
        name.binding.inputLayout.actionButton.performClick()
        idle()
        // Left unchecked, the access is private (2); the created station opens as its owner's.
        (home.screen as StationAccess).requireView().findViewById<View>(R.id.action_layout).performClick()
        awaitUntil { (home.screen as? Station)?.binding?.mStation?.name == "Evening ragas" }
        val created = (home.screen as Station).binding.mStation!!
        assertTrue(created.isOwner)
        // The access is checked on the server, not the screen, so the private setting must have
        // been sent with the creation.
        assertFalse(serverStation(created.stationSlug).isPublic)
    }

    /** What a notification about a station opens: its deep link into HomeActivity's graph (OneSignalNotificationService). */
    private fun openFromNotification(username: String, slug: String, args: Bundle = Bundle()): HomeActivity {
        signIn(username)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The extra args are merged after stationId and category, so flags such as
        // openRequestsScreen travel with them, and a same-named key in args would replace the
        // default. editIntentAt(0) takes the first intent of the built task stack.
        val intent = NavDeepLinkBuilder(app).setComponentName(HomeActivity::class.java).setGraph(R.navigation.deep_link_nav_graph)
            .setDestination(R.id.stationScreen).setArguments(bundleOf("stationId" to slug, "category" to StationType.CHANNEL).apply { putAll(args) })
            .createTaskStackBuilder().editIntentAt(0)!!
        // Delivering the intent to an already set-up activity is like tapping a notification while
        // the app runs.
        home.newIntent(intent)
        idle()
        return home.get()
    }

    private fun openStation(username: String, slug: String): Station {
        val station = openFromNotification(username, slug).screen as Station
        // The screen is typed as Station at once, but its data only counts once the loaded station
        // carries the requested slug.
        awaitUntil { station.binding.mStation?.stationSlug == slug }
        return station
    }

    /**
     * Reads the station as the signed-in user fresh from the server each call, so polling it in
     * awaitUntil sees each change.
     */
    private fun serverStation(slug: String) = runBlocking { api(StationApi::class.java).getUserStation(slug) }

    @Test
    fun aSubscriberSeesTheStationAndItsPostsAndUnsubscribes() {
        val station = openStation("meera", "asha-s-corner")
        awaitUntil { station.postAdapter.value.currentList.isNotEmpty() }
        // 1 is the subscribed status; unsubscribing must bring it to 0 both on the screen and on
        // the server.
        assertEquals(1L, station.binding.mStation!!.subscriptionStatus)

        station.binding.directionsButton.performClick()
        idle()
        // The sheet is a child fragment of the station; single() fails if the button opened none
        // or more than one.
        val sheet = station.childFragmentManager.fragments.filterIsInstance<HeadingBottomSheet>().single()
        sheet.binding.labelView.performClick()
        awaitUntil { station.binding.mStation!!.subscriptionStatus == 0L }
        assertEquals(0L, serverStation("asha-s-corner").subscriptionStatus)
    }

    @Test
    fun joiningAPrivateStationWaitsForItsOwner() {
        val station = openStation("meera", "night-poems")
        // 0 means not subscribed; the lock text is checked right after.
        assertEquals(0L, station.binding.mStation!!.subscriptionStatus)
        // Locked until the owner lets the listener in.
        assertEquals(View.VISIBLE, station.binding.statusText.visibility)

        station.binding.directionsButton.performClick()
        // For a private station the join ends as status 2, a pending request, not as a
        // subscription.
        awaitUntil { station.binding.mStation!!.subscriptionStatus == 2L }
        assertEquals(2L, serverStation("night-poems").subscriptionStatus)
    }

    @Test
    fun theOwnerLetsAJoinRequestInAndSeesItsSubscribers() {
        signIn("lena")
        // The request is made as lena, who is then listed in the owner's requests.
        api(StationApi::class.java).subscribeUserStation("night-poems").execute()

        // The join request's notification opens the station's requests.
        val requests = openFromNotification("ravi", "night-poems", bundleOf("openRequestsScreen" to true)).screen as StationRequests
        awaitUntil { requests.homeViewModel.stationRequests.value.orEmpty().any { it.username == "lena" } }
        // Rows are only laid out after idling, so the search among the list's children needs it
        // after the data arrives.
        idle()
        requests.binding.recyclerList.children.single { it.findViewById<TextView>(R.id.request_name).text == "lena" }
            .findViewById<View>(R.id.request_accept).performClick()
        // Two subscribers: the existing one, asha, plus lena once accepted, as the subscribers
        // list below confirms.
        awaitUntil { serverStation("night-poems").subscribersCount == 2L }

        // A join's notification opens the station's subscribers.
        val subscribers = openFromNotification("ravi", "night-poems", bundleOf("openListenersScreen" to true)).screen as StationSubscribers
        // Compared as sets, so the order the server returns users in does not matter.
        awaitUntil { subscribers.viewModel.users.value?.map { it.username }?.toSet() == setOf("asha", "lena") }
    }

    @Test
    fun theOwnerMakesTheStationPrivateRenamesItAndPicksItsThumbnail() {
        val station = openStation("asha", "asha-s-corner")
        awaitUntil { preferences.preferences.getString("user_account", null) != null }
        // The owner's button: the station's actions, then its details.
        station.binding.backButton.performClick()
        idle()
        val home = station.requireActivity() as HomeActivity
        val actions = home.screen as StationActions
        actions.binding.rootLayout.performClick()
        idle()
        val edit = home.screen as EditStation
        val access = edit.requireView().findViewById<Spinner>(R.id.Spinner)
        // Waiting for position 0 (public) ensures the spinner was filled from the loaded station
        // before the test changes it; an earlier change could be overwritten.
        awaitUntil { access.selectedItemPosition == 0 }

        // Position 1 is private; the spinner's selection alone sends the change, with no save
        // button.
        access.setSelection(1)
        awaitUntil { !serverStation("asha-s-corner").isPublic }

        // Its name, on the Edit screen.
        edit.binding.settingsContainer.performClick()
        idle()
        val name = home.screen as Edit
        name.binding.input.setText("Asha's evening corner")
        // The action icon saves the new name; the server's name is polled until it matches.
        name.binding.handler.actionIcon.performClick()
        awaitUntil { serverStation("asha-s-corner").name == "Asha's evening corner" }

        // Saved, Edit closes: back on the details, the access stays as set: the spinner, made again, sends nothing.
        awaitUntil { home.screen === edit }
        val again = edit.requireView().findViewById<Spinner>(R.id.Spinner)
        awaitUntil { again.selectedView != null }
        // No running child jobs in the view model's scope means any update the recreated spinner's
        // selection could start has finished, so the server check below is not early.
        awaitUntil { edit.viewModel.value.viewModelScope.coroutineContext.job.children.none() }
        assertEquals(1, again.selectedItemPosition)
        assertFalse(serverStation("asha-s-corner").isPublic)

        // Its thumbnail, picked from the logo, goes up to the station.
        edit.binding.logo.performClick()
        pickImage(home)
        awaitUntil { serverStation("asha-s-corner").thumbnail != null }

        // Saved, the details close; opened again, a gallery's pick, a content URI, goes up too.
        val picked = serverStation("asha-s-corner").thumbnail
        // After saving, the details close back to the actions screen, whose root reopens them.
        awaitUntil { home.screen is StationActions }
        (home.screen as StationActions).binding.rootLayout.performClick()
        idle()
        (home.screen as EditStation).binding.logo.performClick()
        pickImage(home, fromGallery = true)
        awaitUntil { serverStation("asha-s-corner").thumbnail != picked }
    }

    @Test
    fun aListenerOpensAStationTheyJoined() {
        val home = home("asha")
        home.navController.navigate(R.id.joinedStations) // nothing in the program leads here
        idle()
        val joined = home.screen as JoinedStations
        // asha starts with exactly one joined station; more would break the row index used next.
        awaitUntil { joined.homeViewModel.stations.value?.map { it.stationSlug } == listOf("night-poems") }
        idle()

        joined.binding.recyclerView.getChildAt(0).performClick()
        idle()
        val station = home.screen as Station
        awaitUntil { station.binding.mStation?.stationSlug == "night-poems" }
        // Back on the list after joining one more station, a pull to refresh brings it in.
        api(StationApi::class.java).subscribeToGeneralStation("folk").execute()
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        val again = home.screen as JoinedStations
        // Waiting for SUCCESS keeps the refresh from starting while the first load is still in
        // flight.
        awaitUntil { again.homeViewModel.stationsStatus.value == ResponseStatus.SUCCESS }
        (field(again.binding.refreshLayout, "mListener") as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        awaitUntil(10_000) { again.homeViewModel.stations.value?.map { it.stationSlug } == listOf("night-poems", "folk") }
    }

    @Test
    fun joinedStationsPageOnAfterAPullToRefresh() {
        // Three pages of joined stations: the server's pages hold 10.
        signIn("studio")
        // 21 stations make three pages of 10: 10, 10 and 1, so the last page holds a single
        // station.
        val slugs = (1..21).map {
            api(StationApi::class.java).createUserStation("Studio Room $it".toRequestBody(), 1, "CHN".toRequestBody(),
                "Open to all".toRequestBody(), null).execute().body()!!.stationSlug
        }
        signIn("nora")
        // As nora, every studio station is joined, so her joined list holds all 21.
        slugs.forEach { api(StationApi::class.java).subscribeUserStation(it).execute() }
        val home = home("nora")
        home.navController.navigate(R.id.joinedStations)
        idle()
        val joined = home.screen as JoinedStations
        val list = joined.binding.recyclerView
        fun shown() = joined.homeViewModel.stations.value.orEmpty().size
        fun scrollToEnd() {
            // Scrolling to the last row is what asks for the next page; it is repeated in
            // awaitUntil until every page is in.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            idle()
        }
        awaitUntil { shown() == 10 }
        awaitUntil { scrollToEnd(); shown() == 21 }

        // Pulled down, the list starts again from its first page, and scrolling to its end brings the others again.
        val sizes = mutableListOf<Int>()
        // Every size the list takes is recorded, because the reset to 10 can be replaced again
        // before a poll would see it.
        joined.homeViewModel.stations.observe(joined.viewLifecycleOwner) { sizes += it.size }
        (field(joined.binding.refreshLayout, "mListener") as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Proves the refresh dropped back to the first page before paging on.
        awaitUntil { 10 in sizes }
        // The longer timeout covers two more page loads after the refresh.
        awaitUntil(10_000) { scrollToEnd(); shown() == 21 }
    }

    @Test
    fun theStationOfALiveOpensFromItsSmallSheet() {
        signIn("asha")
        liveService()
        val home = startHome()
        // The station's name on the live screen opens its small sheet.
        hostScheduledLiveFromFeed(home).binding.liveBegin.channelText.performClick()
        idle()
        val small = home.shown<SmallStation>()
        // The sheet shows the live's station only once its data loads from the server.
        awaitUntil { small.viewModel.stationData.value?.stationSlug == "asha-s-corner" }

        small.binding.detailsBinding.actionButton.performClick()
        idle()
        val screen = home.screen as Station
        awaitUntil { screen.binding.mStation?.stationSlug == "asha-s-corner" }
        // LiveService.serviceRunning is a static flag, so the test waits for it to clear after
        // disconnecting rather than leave it set when the test ends.
        home.disconnectLiveService(true)
        awaitUntil { !LiveService.serviceRunning }
    }
}
