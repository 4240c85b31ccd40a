/*
 * Enqueues UpdateUserTokenWork as a one-off request so that WorkManager builds it through the
 * app's own worker factory, then checks that the work succeeds, replaces the expired stored token
 * and leaves the account call answering 200.
 */
package com.gardenor.app.start

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import api.UserApi
import com.gardenor.app.AppTest
import com.gardenor.app.domain.works.UpdateUserTokenWork
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own DI, as BajaApplication builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartDiTest : AppTest() {
    @Test
    fun workManagerBuildsTheTokenWorkThroughTheAppsFactoryAndItRefreshesADueToken() {
        server.setAccessTokenLifetime(Duration.ofMinutes(5))
        signIn("meera")
        // Moving the server clock ten minutes on, past a five-minute lifetime, expires the token
        // without a real wait.
        server.advanceClock(Duration.ofMinutes(10))
        val dueToken = preferences.getAuthToken()!!.accessToken

        val request = OneTimeWorkRequestBuilder<UpdateUserTokenWork>().build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        var info: WorkInfo? = null
        awaitUntil {
            info = workManager.getWorkInfoById(request.id).get()
            // Polls until the work reaches any finished state, success or not, so the assertion
            // below reports the actual outcome instead of timing out.
            info?.state?.isFinished == true
        }

        assertEquals(WorkInfo.State.SUCCEEDED, info?.state)
        assertNotEquals(dueToken, preferences.getAuthToken()!!.accessToken)
        assertEquals(200, api(UserApi::class.java).getAccount().execute().code())
    }
}
