/*
 * Drives the whole search flow in one test: the home search bar opens BajaSearch, its toolbar
 * opens ActualSearch, and the test then types, speaks and switches tabs, comparing each list with
 * what SearchApi returns for the same query. Every wait goes through awaitUntil with the main
 * looper moved forward, so delayed and asynchronous loads get the chance to run before a list is
 * read. The second half stores searches through the station tab, then opens search again to check
 * the stored terms and how typing narrows them.
 */
package com.gardenor.app.search

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import api.SearchApi
import app.carousel.ui.SearchAdapter
import app.feed.adapter.PostFeedAdapter
import app.ui.listeners.FollowersAdapter
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.search.ActualSearch
import com.gardenor.app.ui.home.search.BajaSearch
import com.gardenor.app.ui.home.search.SearchResult
import com.gardenor.app.ui.home.viewmodels.SearchViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import java.time.Duration

/**
 * The search bar opens the search screen; typing suggests the server's terms (from the third character on),
 * a spoken query is searched for, and the result tabs list the server's posts and users for it. Stored searches are
 * listed when the search screen opens again.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest : AppTest() {
    @Test
    fun aTypedQuerySuggestsAndASpokenOneListsPostsAndUsers() {
        signIn("meera")
        // A speech recognition service on the device.
        val service = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        // Registering a service that answers the RecognitionService interface makes a recognizer
        // available in Robolectric's package manager, so the microphone icon has something to
        // start.
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        // The same SearchApi the app calls; the test asks it directly for the lists it expects the
        // screen to show.
        val api = api(SearchApi::class.java)

        val home = startHome()
        home.findViewById<View>(R.id.bajaSearch).performClick()
        awaitUntil { home.screen is BajaSearch }
        (home.screen as BajaSearch).binding.homeToolbar.rootLayout.performClick()
        awaitUntil { home.screen is ActualSearch }
        val search = home.screen as ActualSearch
        val field = search.binding.toolbarSearch.searchView
        fun suggested() = (search.binding.recyclerView.adapter as SearchAdapter).currentList.map { it.searchResult }
        fun waitForSuggestions(done: () -> Boolean) = awaitUntil {
            // Each poll moves the main looper's clock 500 ms ahead, so any debounce on the query
            // runs out before the adapter is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            done()
        }

        // With no stored search, the list shows the server's suggestions: for the empty query, then (from the third
        // character on) for what is typed, and no terms kept from earlier answers.
        val kept = runBlocking { api.suggestSearch("") }.map { it.searchResult }
        waitForSuggestions { suggested() == kept } // the suggestions asked for before anything is typed
        field.setQuery("as", false) // two characters only filter the stored terms (none); the server is not asked
        repeat(6) { // past the debounce, with time for an answer that must not come
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // A real pause on top of the looper's clock, so an answer arriving on another thread
            // would have time to land before the list is asserted empty.
            Thread.sleep(100)
        }
        idle()
        assertEquals(emptyList<String>(), suggested())
        field.setQuery("ash", false)
        val expected = runBlocking { api.suggestSearch("ash") }.map { it.searchResult }
        // Keeps the next wait honest: if "ash" returned nothing, or only terms already in the
        // empty-query answer, the wait could pass on old suggestions.
        assertTrue(expected.isNotEmpty() && !kept.containsAll(expected))
        waitForSuggestions { suggested() == expected }

        // The microphone: what the recognizer hears is searched for.
        field.setQuery("", false)
        search.binding.toolbarSearch.trailingIcon.performClick()
        // The recognizer the icon click created; triggerOnResults hands it a single candidate,
        // "ra".
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("ra")) })
        idle()
        assertEquals("ra", field.query.toString())

        // The expected lists come straight from the server for the same query with a null second
        // argument; post ids are compared as text below because DisplayPost.pid is turned into a
        // string.
        val posts = api.searchPosts("ra", null).execute().body()!!.results.map { it.postId }
        val users = api.searchUsers("ra", null).execute().body()!!.results.map { it.username }
        assertTrue(posts.isNotEmpty() && users.isNotEmpty())
        // A result tab is matched by its searchType ordinal and must have a view, because a
        // fragment that has not been laid out yet has none.
        fun tab(type: Int) = search.childFragmentManager.fragments.filterIsInstance<SearchResult>()
            .firstOrNull { it.searchType?.ordinal == type && it.view != null }
        awaitUntil {
            val shown = tab(0)?.binding?.recyclerView?.adapter as? PostFeedAdapter ?: return@awaitUntil false
            shown.currentList.map { (it as DisplayPost).pid.toString() } == posts
        }
        // Tab position 1 shows the SearchResult whose searchType ordinal is 2, so tab index and
        // type ordinal differ here.
        search.binding.tabLayout.getTabAt(1)!!.select()
        awaitUntil {
            val shown = tab(2)?.binding?.recyclerView?.adapter as? FollowersAdapter ?: return@awaitUntil false
            shown.currentList.map { it.username } == users
        }

        // A station search is stored; then one for "asha". Search opened again lists the stored terms, and
        // two typed characters narrow them.
        fun searchStations(query: String) {
            // Selecting tab 2 searches stations for the field's current query, and the wait holds
            // until SearchViewModel's searchHistory, shared through the home activity's
            // ViewModelProvider, contains that query.
            search.binding.tabLayout.getTabAt(2)!!.select()
            awaitUntil { query in ViewModelProvider(home)[SearchViewModel::class.java].searchHistory.value.orEmpty().map { it.searchResult } }
        }
        searchStations("ra")
        // Submitted (true), so this is the query the next station search stores.
        field.setQuery("asha", true)
        idle()
        searchStations("asha")
        search.binding.toolbarSearch.leadingIcon.performClick()
        awaitUntil { home.screen is BajaSearch }
        (home.screen as BajaSearch).binding.homeToolbar.rootLayout.performClick()
        // The identity check makes sure a new ActualSearch is read, not the one that was just
        // left.
        awaitUntil { home.screen is ActualSearch && home.screen !== search }
        val again = home.screen as ActualSearch
        fun stored() = (again.binding.recyclerView.adapter as SearchAdapter).currentList.map { it.searchResult }
        // Stored terms come back in the order they were stored: "ra", then "asha".
        waitForSuggestions { stored() == listOf("ra", "asha") }
        again.binding.toolbarSearch.searchView.setQuery("as", false)
        // "as" keeps "asha" and drops "ra"; two characters filter the stored terms here, as in the
        // earlier case where they did not reach the server.
        waitForSuggestions { stored() == listOf("asha") }
    }
}
