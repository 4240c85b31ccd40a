/*
 * Reports a post from the actions sheet of a feed row and checks both the server's answer and the
 * form's checks on the client side. A shared helper signs in as meera, opens the first non-song
 * row's actions sheet, takes its report row and returns the home activity with the report form.
 * One test submits a reason and confirms by a second report through the API; the other submits bad
 * forms and asserts that each gives a toast and that no request status is ever set.
 */
package com.gardenor.app.feed

import android.view.View
import api.PostApi2
import app.dto.ReportPostBody
import app.feed.adapter.PostSimplifiedViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.domain.model.ReportPostReason
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.post.actions.PostActions
import com.gardenor.app.ui.home.post.report.ReportPost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Report a post from its menu in the feed. */
@RunWith(RobolectricTestRunner::class)
class ReportTest : AppTest() {
    /**
     * The row is a PostSimplifiedViewHolder, so its verifiedIcon is the button that opens the
     * actions sheet.
     */
    private fun openReportForm(): Pair<HomeActivity, ReportPost> {
        signIn("meera")
        val home = startHome()
        val feed = home.screen as Feed
        awaitUntil { feed.postAdapter.value.currentList.isNotEmpty() }
        val index = feed.postAdapter.value.currentList.indexOfFirst { it.content.contentType != PostContentType.SONG }
        tap((feed.binding.list.rowAt(index) as PostSimplifiedViewHolder).binding.verifiedIcon)
        // The report row of the post actions sheet.
        home.shown<PostActions>().requireView().findViewById<View>(R.id.info_row_view5).performClick()
        idle()
        return home to home.screen as ReportPost
    }

    @Test
    fun theFormReportsThePostWithTheChosenReason() {
        val (home, form) = openReportForm()
        // The form's postId argument, which !! requires, is the post that gets reported.
        val postId = (home.screen as ReportPost).requireArguments().getString("postId")!!
        form.binding.group.check(R.id.option_copyright)
        form.binding.submit.performClick()
        // reportStatus turns SUCCESS only after the server accepts the report.
        awaitUntil { form.viewModel.reportStatus.value == ResponseStatus.SUCCESS }
        // The server holds the report: a second one from the same user is refused.
        val again = api(PostApi2::class.java).flagPost(ReportPostBody("feed", "post", postId, ReportPostReason.SPAM, null)).execute()
        // The second report uses a different reason, so the refusal comes from the same user
        // reporting the same post again, not from a repeated reason.
        assertEquals(400, again.code())
    }

    @Test
    fun theFormSendsNothingWithoutAReasonOrWithoutWordsForOthers() {
        val (_, form) = openReportForm()
        // Submitting with no option checked gives the err_select_reason toast at once, before any
        // idle.
        form.binding.submit.performClick()
        assertEquals(form.getString(R.string.err_select_reason), ShadowToast.getTextOfLatestToast())
        form.binding.group.check(R.id.option_others)
        // Choosing others shows the text input for the user's own words.
        assertEquals(View.VISIBLE, form.binding.input.visibility)
        form.binding.submit.performClick()
        assertEquals(form.getString(R.string.err_other_reason), ShadowToast.getTextOfLatestToast())
        idle()
        // After idling, the status is still null, so neither invalid submit sent a request.
        assertEquals(null, form.viewModel.reportStatus.value)
    }
}
