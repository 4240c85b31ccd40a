package com.gardenor.app.feed

import api.CarouselApi
import api.PlaybackApi
import api.PostApi2
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.ui.home.settings.app.AppSettings
import com.gardenor.app.ui.home.settings.library.BajaStoreSheet
import com.gardenor.app.ui.home.settings.library.Library
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 17: the Library tab lists the posts played lately, and its preferences row opens the app settings. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest : AppTest() {
    @Test
    fun theLibraryTabShowsThePlayedPostAndLeadsToThePreferences() {
        signIn("meera")
        // meera plays a song's post: the server keeps it in her history.
        val song = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.first { it.content.contentType == PostContentType.SONG }
        api(PlaybackApi::class.java).getPostPlayInfo(song.postId, null, null).execute()

        val home = startHome()
        home.binding.bottomBar.bottomNavigation.selectedItemId = R.id.library
        idle()
        val library = home.screen as Library
        awaitUntil { library.libraryAdapter.value.currentList.any { it.pid.toString() == song.postId } }

        library.binding.sortLayout.performClick()
        idle()
        check(home.screen is AppSettings)
    }

    /** The store row opens the store sheet with the server's store carousel. */
    @Test
    fun theStoreRowShowsTheStoreCarousel() {
        signIn("meera")
        val home = startHome()
        home.binding.bottomBar.bottomNavigation.selectedItemId = R.id.library
        idle()
        (home.screen as Library).binding.footerLayout.performClick()
        idle()
        val sheet = home.shown<BajaStoreSheet>()
        val store = api(CarouselApi::class.java).getStoreCarousel().execute().body()!!
        awaitUntil { sheet.adapter.currentList.singleOrNull()?.sid == store.sid }
    }
}
