/*
 * Runs two end-to-end checks under Robolectric on objects that the app's own component builds. The
 * first stores a post locally, runs AddPostWork through WorkManager and checks both the stored row
 * and the post the test server returns. The second pushes session reports into the media
 * connection's LiveData and reads what the media view model derives from them. The publish test
 * first writes a WAV and a PNG to filesDir and records the audio's MD5 in the stored post. The
 * worker then runs as unique work named after the row id. Each test signs a user in before
 * anything else.
 */
package com.gardenor.app.stores

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import api.PostApi2
import app.model.AddedPost
import com.gardenor.app.AppTest
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.data.db.entities.AddPostWorkState
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.data.db.entities.PostUploadType
import com.gardenor.app.domain.works.AddPostWork
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Publishing a post and playing through the media session, each built
 * by the app's own DI (the real BajaApplication) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class StoresJobsTest : AppTest() {
    /**
     * Enqueues the request as unique work under name, where REPLACE drops any earlier work of that
     * name. It then polls the request's WorkInfo until it reaches a finished state (SUCCEEDED,
     * FAILED or CANCELLED) and returns that last WorkInfo.
     */
    private fun runWork(request: OneTimeWorkRequest, name: String): WorkInfo {
        val workManager = WorkManager.getInstance(app)
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request)
        var info: WorkInfo? = null
        awaitUntil {
            // get() blocks on the future. A null WorkInfo makes the condition false, so polling
            // goes on.
            info = workManager.getWorkInfoById(request.id).get()
            info?.state?.isFinished == true
        }
        return info!!
    }

    /** A 16-bit mono WAV of silence, bigger than one upload chunk. */
    private fun wavFile(): File {
        // 44 header bytes plus 700,000 zero data bytes, and zeros are silence in 16-bit PCM. Only
        // the RIFF and WAVE tags and the byte rate are written; every other header field stays
        // zero. At 32,000 bytes a second, the data lasts about 21.9 seconds.
        val data = ByteArray(44 + 700_000)
        "RIFF".toByteArray().copyInto(data, 0)
        "WAVE".toByteArray().copyInto(data, 8)
        // byte rate 32000 at offset 28, little-endian
        data[28] = 0x00; data[29] = 0x7d
        // Written to a fixed name in filesDir, so each run overwrites the file of the run before.
        return File(app.filesDir, "evening.wav").apply { writeBytes(data) }
    }

    /**
     * BigInteger(1, …) treats the digest as positive, and toString(16) drops leading zero digits.
     * %32s pads the left with spaces, which then become '0'. For example, a digest beginning 0x0a
     * gives 31 hex digits, padded back to 32.
     */
    private fun md5(file: File): String =
        String.format("%32s", BigInteger(1, MessageDigest.getInstance("MD5").digest(file.readBytes())).toString(16)).replace(' ', '0')

    @Test
    fun publishingAPostUploadsItsAudioAndImageAddsItAndMarksItDone() {
        signIn("asha")
        val audio = wavFile()
        val image = File(app.filesDir, "cover.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The add-post store from the app's component, used both to insert the row and to read it
        // back.
        val addPostSource = component.createAddPostSource()
        // As AddCaption stores it: known tag ids and new tag names in a list's text.
        val id = runBlocking {
            // Stored as STARTED with work state ENQUEUED. The image list's JSON holds the PNG's
            // file Uri. The returned row id keys the work input, the unique work name and the
            // later reads.
            addPostSource.addNewPostInDB(AddedPost(
                null, "", true, audio.path, "Evening raga #calm", "[calm]",
                "[{\"height\":1,\"width\":1,\"image\":\"${Uri.fromFile(image)}\",\"iid\":\"++1-1-1-1-1\"}]",
                AddPostStatus.STARTED, md5(audio), Uri.fromFile(audio), "Evening raga", "asha",
                PostUploadType.SONG, PostUploadSource.USER, "[]", PostAddType.NEW, null, AddPostWorkState.ENQUEUED, null
            ))
        }

        // AddCaption's request, less its network constraint, which nothing under Robolectric reports as met.
        val input = AddPostWork.createWorkRequest(id).workSpec.input
        // Only the input data is reused, so the worker gets the same post id that the app's own
        // request would carry.
        val info = runWork(OneTimeWorkRequestBuilder<AddPostWork>().setInputData(input).build(), id.toString())

        // The failure message is the stored row's text, showing what state the post was left in if
        // the work did not succeed.
        assertEquals(runBlocking { addPostSource.getAddedPost(id) }.toString(), WorkInfo.State.SUCCEEDED, info.state)
        val stored = runBlocking { addPostSource.getAddedPost(id) }!!
        assertEquals(AddPostStatus.SUCCESS, stored.addStatus)
        assertEquals(AddPostWorkState.SUCCESS, stored.workState)
        // Fetches the post by the pid read from the stored row. A body is only there if the server
        // knows that id.
        val onServer = api(PostApi2::class.java).getPost(stored.pid).execute().body()!!
        assertEquals("Evening raga #calm", onServer.description)
        // The tag list text "[calm]" must end up on the server as one tag named calm.
        assertEquals(listOf("calm"), onServer.tags.map { it.name })
        assertEquals(1, onServer.images.size)
        assertEquals("Evening raga", onServer.content.title)
    }

    @Test
    fun mediaViewModelFollowsWhatTheSessionPlays() {
        signIn("meera")
        val media = startHome().mediaViewModel
        // An observer is attached so nowPlaying stays active and has a value when the test reads
        // it.
        media.nowPlaying.observeForever { }
        // Robolectric's MediaController hands no command to a session, so
        // the session's reports are given to the connection as its controller callback gives them.
        media.connection.metadata.value = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "/playlist/poems-and-songs/p1")
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Dawn")
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 60_000).build()
        // BUFFERING at position 0 with speed 1 must already count as playing (checked below).
        media.connection.playbackState.value = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_BUFFERING, 0, 1f).build()
        // Runs what is pending on the main looper, so the view model handles both reports before
        // the asserts.
        idle()

        assertEquals("/playlist/poems-and-songs/p1", media.nowPlaying.value?.mediaId)
        assertEquals("/playlist/poems-and-songs/p1", media.currentMediaId.value)
        assertEquals(true, media.playing.value)
        assertEquals("Dawn", media.listState.value?.title)

        // STOPPED with speed 0 must flip stopped on and playing off.
        media.connection.playbackState.value = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_STOPPED, 0, 0f).build()
        idle()
        assertEquals(true, media.stopped.value)
        assertEquals(false, media.playing.value)
    }
}
