/*
 * Drives a suspension appeal end to end against the test server. Three sign-ins each flag the same
 * creator's post; the creator then signs in, waits for the suspended status and opens the appeal
 * screen from the Settings creator row. One test submits padded text and expects a success toast
 * and the account's hasAppealed flag. The other submits only spaces and expects a refusal, with
 * the flag left false.
 */
package com.gardenor.app.creator

import android.view.View
import api.PostApi2
import api.UserApi
import app.dto.ReportPostBody
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.ReportPostReason
import com.gardenor.app.ui.home.creator.SuspensionAppeal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A creator suspended after reports appeals from Settings. */
@RunWith(RobolectricTestRunner::class)
class AppealTest : AppTest() {
    /** Three listeners report one of asha's posts, which suspends her creator account; then asha opens her appeal from Settings. */
    private fun openAppeal(): SuspensionAppeal {
        for (reporter in listOf("meera", "ravi", "tara")) {
            signIn(reporter)
            // Takes page 1 of the feed and its first post owned by the reported creator, so all
            // three reports land on the same post.
            val post = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.first { it.owner?.username == "asha" }
            api(PostApi2::class.java).flagPost(ReportPostBody("gardenor", "post", post.postId.toString(), ReportPostReason.SPAM, null)).execute()
        }
        signIn("asha")
        val home = startHome()
        // Waits for creator status 2; the next assertion requires the Settings row to read as
        // suspended by then.
        awaitUntil { home.homeViewModel.getUserAccount()?.creatorStatus == 2 }
        val settings = home.openSettings()
        assertEquals(home.getString(R.string.creator_status_suspended), settings.binding.rowCreatorApplication.text)
        settings.binding.rowCreatorApplication.performClick()
        idle()
        val appeal = home.screen as SuspensionAppeal
        // The appeal screen fills its reason text and shows the button only after loading, so both
        // are awaited before anything is typed.
        awaitUntil { appeal.binding.submitButton.visibility == View.VISIBLE && appeal.binding.errorText.text.isNotEmpty() }
        return appeal
    }

    @Test
    fun theSuspendedCreatorsAppealReachesTheServer() {
        val appeal = openAppeal()
        assertEquals("Posts of this account were reported by listeners.", appeal.binding.errorText.text.toString())

        appeal.binding.inputField.setText("  My posts are my own recordings.  ")
        appeal.binding.submitButton.performClick()
        // Success closes the screen, so either a pending removal or a detached fragment ends the
        // wait.
        awaitUntil { appeal.isRemoving || !appeal.isAdded }

        assertEquals(appeal.getString(R.string.your_appeal_has_been_submitted_for_review), ShadowToast.getTextOfLatestToast())
        assertTrue(api(UserApi::class.java).getAccount().execute().body()!!.hasAppealed)
    }

    @Test
    fun aBlankAppealIsRefused() {
        val appeal = openAppeal()
        // Whitespace alone counts as an empty appeal, so nothing reaches the server.
        appeal.binding.inputField.setText("   ")
        appeal.binding.submitButton.performClick()
        idle()

        assertEquals(appeal.getString(R.string.empty_appeal), ShadowToast.getTextOfLatestToast())
        assertFalse(api(UserApi::class.java).getAccount().execute().body()!!.hasAppealed)
    }
}
