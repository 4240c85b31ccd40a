package com.gardenor.app.create

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import api.PostApi
import api.PostApi2
import app.hilt.fragments.StationPostAction
import app.home.hilt.CommentsFunctionRef
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.live.schedule.LiveSchedule
import com.gardenor.app.ui.home.post.actions.PostActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Job 34: a listener RSVPs to a scheduled live session; the host changes it, then cancels it, from the post sheet. */
@RunWith(RobolectricTestRunner::class)
class LiveScheduleTest : AppTest() {

    private val HomeActivity.top: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    private fun scheduledPost(home: HomeActivity): DisplayPost {
        val feed = home.screen as Feed
        var post: DisplayPost? = null
        awaitUntil {
            post = feed.postAdapter.value.currentList.map { it as DisplayPost }.firstOrNull { it.description == "Join me live" }
            post != null
        }
        return post!!
    }

    private fun postSheet(home: HomeActivity, post: DisplayPost): PostActions {
        CommentsFunctionRef(4, home.screen as Feed).invoke(post)
        idle()
        return home.top as PostActions
    }

    /** The schedule form for the session, from the post sheet's edit row, once the session's details are in. */
    private fun scheduleForm(home: HomeActivity, post: DisplayPost): LiveSchedule {
        postSheet(home, post).binding.thirdText.performClick()
        idle()
        val form = home.screen as LiveSchedule
        awaitUntil { form.scheduledTime > 0 }
        return form
    }

    /** Picks tomorrow at 18:30 in the form's date and time pickers. */
    private fun pickTomorrowEvening(form: LiveSchedule): Calendar {
        val at = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 18); set(Calendar.MINUTE, 30) }
        form.binding.optionsLayout.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(at[Calendar.YEAR], at[Calendar.MONTH], at[Calendar.DATE])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        form.binding.extraLayout.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(18, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        return at
    }

    @Test
    fun aListenerRsvpsThenTheHostChangesAndCancelsTheSession() {
        signIn("meera")
        val listener = startHome()
        val session = scheduledPost(listener)
        // The session's content button on its feed row.
        StationPostAction(listener.screen as Feed, 2).invoke(session)
        awaitUntil { api(PostApi2::class.java).getPost(session.pid.toString()).execute().body()!!.content.contentReaction }

        signIn("asha")
        val home = startHome()
        val post = scheduledPost(home)
        val schedules = api(PostApi::class.java)
        val form = scheduleForm(home, post)
        form.binding.inputTwo.setText("Evening songs, live")
        val at = pickTomorrowEvening(form)
        form.binding.saveButton.performClick()
        awaitUntil { home.screen is Feed }
        val changed = schedules.getSchedule(post.pid.toString()).execute().body()!!
        assertEquals("Evening songs, live", changed.topic)
        assertEquals(at.timeInMillis / 60_000, changed.date.time / 60_000)

        postSheet(home, post).binding.firstText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { api(PostApi2::class.java).getPost(post.pid.toString()).execute().code() == 404 }
    }

    @Test
    fun aTimeInThePastIsRefusedOnTheForm() {
        signIn("asha")
        val home = startHome()
        val form = scheduleForm(home, scheduledPost(home))
        form.scheduledTime = System.currentTimeMillis() - 60_000
        form.binding.saveButton.performClick()
        awaitUntil { form.binding.hintView.visibility == View.VISIBLE }
        assertEquals("The session must be scheduled in the future.", form.binding.hintView.text.toString())
        assertTrue(home.screen is LiveSchedule)
    }
}
