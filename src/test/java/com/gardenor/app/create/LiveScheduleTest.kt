/*
 * Covers the life of a scheduled live session across two accounts. A listener RSVPs from the
 * session's feed row. The host then opens the session's form from the post sheet, moves it four
 * days out, checks the server's date to the minute, and cancels it through the sheet and a
 * confirmation dialog. Next the host reaches the station's actions from the profile's stations
 * page and schedules a new session. A second test forces a past time and expects the form to
 * refuse it. The helpers chain together: scheduleForm uses postSheet, and pick drives the form's
 * two picker dialogs.
 */
package com.gardenor.app.create

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import api.PostApi
import api.PostApi2
import app.feed.adapter.PostSimplifiedViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.feed.shown
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.live.schedule.LiveSchedule
import com.gardenor.app.ui.home.post.actions.PostActions
import com.gardenor.app.ui.home.profile.stations.UserStations
import com.gardenor.app.ui.home.station.Station
import com.gardenor.app.ui.home.station.actions.StationActions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** A listener RSVPs to a scheduled live session; its host changes and cancels it, and schedules a new one from the station's actions. */
@RunWith(RobolectricTestRunner::class)
class LiveScheduleTest : AppTest() {

    /** The post sheet, from the menu button of the session's row in the feed. */
    private fun postSheet(home: HomeActivity, pid: String): PostActions {
        (home.feedRow { it.pid.toString() == pid } as PostSimplifiedViewHolder).binding.verifiedIcon.performClick()
        // idle lets the click's navigation run before shown reads the sheet that is displayed.
        idle()
        return home.shown()
    }

    /** The form for the session, from the post sheet's edit row, once the session's details are in. */
    private fun scheduleForm(home: HomeActivity, pid: String): LiveSchedule {
        postSheet(home, pid).binding.thirdText.performClick()
        idle()
        val form = home.screen as LiveSchedule
        // scheduledTime stays 0 until the form has loaded the session's details, so waiting here
        // keeps the picks that follow from racing that load.
        awaitUntil { form.scheduledTime > 0 }
        return form
    }

    /** Picks the day [days] from today at 18:30 in the form's date and time pickers. */
    private fun pick(form: LiveSchedule, days: Int): Calendar {
        // Today plus [days], at 18:30; seconds and milliseconds stay those of now, which is why
        // the checks below compare whole minutes. Example: with days = 4 the result is four days
        // from today at 18:30.
        val at = Calendar.getInstance().apply { add(Calendar.DATE, days); set(Calendar.HOUR_OF_DAY, 18); set(Calendar.MINUTE, 30) }
        form.binding.optionsLayout.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH is zero-based, as updateDate expects, so it is passed as it is;
            // Calendar.DATE is the day of the month.
            updateDate(at[Calendar.YEAR], at[Calendar.MONTH], at[Calendar.DATE])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle() // the dialog's button hands its click to the main looper
        // The time picker is opened only after the date dialog's click has been handled.
        form.binding.extraLayout.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(18, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        return at
    }

    /**
     * body()!! throws when the response carries no body.
     */
    private fun schedule(pid: String) = api(PostApi::class.java).getSchedule(pid).execute().body()!!

    @Test
    fun aListenerRsvpsTheHostChangesAndCancelsTheSessionThenSchedulesANewOne() {
        signIn("meera")
        // The session is the first post on page 1 with this caption, and its postId is used as the
        // row's id.
        val session = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.first { it.description == "Join me live" }.postId
        // The RSVP button on the session's row in the feed.
        (startHome().feedRow { it.pid.toString() == session } as PostSimplifiedViewHolder).binding.followButton.performClick()
        // contentReaction turns true once the server has recorded the RSVP.
        awaitUntil { api(PostApi2::class.java).getPost(session).execute().body()!!.content.contentReaction }

        // The rest of the test runs as the session's host.
        signIn("asha")
        val home = startHome()
        val change = scheduleForm(home, session)
        val later = pick(change, 4)
        change.binding.saveButton.performClick()
        awaitUntil { home.screen is Feed }
        // Both sides are divided by 60_000 into whole minutes. Example: 18:30:42.123 and
        // 18:30:00.000 on the same day give the same minute count.
        assertEquals(later.timeInMillis / 60_000, schedule(session).date.time / 60_000)
        // On the host's sheet, firstText cancels the session, and the dialog's positive button
        // confirms it.
        postSheet(home, session).binding.firstText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { api(PostApi2::class.java).getPost(session).execute().code() == 404 }

        // A new session: the station's actions (its owner's button on the station, from the profile's stations page).
        awaitUntil { home.homeViewModel.getUserAccount() != null }
        // Page index 1 is the stations page.
        val stations = home.profilePage<UserStations>(1)
        awaitUntil { stations.adapter.value.currentList.isNotEmpty() }
        stations.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val station = home.screen as Station
        // Until the station's model reports isOwner, backButton would not act as the owner's
        // button that leads to StationActions.
        awaitUntil { station.binding.mStation?.isOwner == true }
        station.binding.backButton.performClick()
        idle()
        (home.screen as StationActions).binding.contentLayout.performClick()
        idle()
        val form = home.screen as LiveSchedule
        // From the assertions below: inputTwo holds the topic and inputOne the post's description.
        form.binding.inputTwo.setText("Evening songs, live")
        form.binding.inputOne.setText("Sing with me")
        val at = pick(form, 3)
        form.binding.saveButton.performClick()
        // Saving a new session returns to StationActions, not to the feed.
        awaitUntil { home.screen is StationActions }
        // The new session is found on page 1 by the description typed above.
        val pid = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.first { it.description == "Sing with me" }.postId
        assertEquals("Evening songs, live", schedule(pid).topic)
        assertEquals(at.timeInMillis / 60_000, schedule(pid).date.time / 60_000)
    }

    @Test
    fun aTimeInThePastIsRefusedOnTheForm() {
        signIn("asha")
        val home = startHome()
        val pid = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.first { it.description == "Join me live" }.postId
        val form = scheduleForm(home, pid)
        // Setting scheduledTime directly, one minute before now, skips the pickers and puts a past
        // time on the form.
        form.scheduledTime = System.currentTimeMillis() - 60_000
        form.binding.saveButton.performClick()
        // The refusal only shows the hint, and the form stays on screen.
        awaitUntil { form.binding.hintView.visibility == View.VISIBLE }
        assertEquals("The session must be scheduled in the future.", form.binding.hintView.text.toString())
        assertTrue(home.screen is LiveSchedule)
    }
}
