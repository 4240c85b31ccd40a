/*
 * Records audio in the format chosen in the recorder settings, keeps the take among the recorded
 * files, exports it and renames it. openRecorder walks from the bottom bar through FeedActions and
 * AddAudio, and record starts and stops a take and returns its name once the view model can find
 * it. The first test picks 3GP, records, and holds Room's disk work so the list is left before its
 * first answer; it then reopens the list, exports the row to the media store and checks the
 * entry's type and bytes. The second test tries a blank name, a name with a slash and a valid
 * name.
 */
package com.gardenor.app.create

import android.Manifest
import android.content.ContentUris
import android.provider.MediaStore
import android.view.View
import app.audio.support.AudioFilesAdapter
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.actions.FeedActions
import com.gardenor.app.ui.home.post.actions.ExportAudioDialog
import com.gardenor.app.ui.home.post.actions.RecordingNameEdit
import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions
import com.gardenor.app.ui.home.post.add.settings.RecorderSettings
import com.gardenor.app.ui.home.post.add.AddAudio
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder
import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Record audio from the action button in the recorder settings' format, keep it among the recorded files, export or rename it. */
@RunWith(RobolectricTestRunner::class)
class RecordAudioTest : AppTest() {

    @Before
    fun allowRecording() {
        // Only recording is granted here; the export writes through the content resolver.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Robolectric's player plays any take for 3 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
    }

    /** The dialog or screen that HomeActivity's nav host shows on top. */
    private val HomeActivity.top: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    /** From the bottom bar's action button to the recorder, as the program goes: FeedActions, AddAudio. */
    private fun openRecorder(home: HomeActivity): AudioRecorder {
        // Each step's navigation runs during idle, so every cast reads the screen that has
        // settled.
        home.binding.bottomBar.actionButton.performClick()
        idle()
        (home.top as FeedActions).requireView().findViewById<View>(R.id.layout_create).performClick()
        idle()
        (home.screen as AddAudio).binding.toolbarLayout.favoriteButton.performClick()
        idle()
        return home.screen as AudioRecorder
    }

    private fun record(recorder: AudioRecorder): String {
        // A take starts on the mic click and must report isRecording before it is stopped.
        recorder.binding.micIcon.performClick()
        assertTrue(recorder.isRecording)
        recorder.binding.stopButton.performClick()
        val name = recorder.recordedFileInfo.second
        // Waits until the view model finds the take under its name, so callers can rely on a
        // stored record.
        awaitUntil { runBlocking { recorder.postViewModel.getExistingRecordedFile(name) } != null }
        return name
    }

    @Test
    fun aRecordingInTheChosenFormatIsKeptAndExported() {
        signIn("asha")
        val home = startHome()
        val recorder = openRecorder(home)
        // The recorder's settings: 3GP, which brings 16 kHz mono with it.
        recorder.binding.controls.favoriteButton.performClick()
        idle()
        val settings = home.top as RecorderSettings
        // Choosing 3GP also stores a sample_rate of 16000 in the settings' preferences; the
        // default of 0 passed to getInt would mean the key was never written.
        settings.requireView().findViewById<View>(R.id.recording_format_3gp).performClick()
        assertEquals(16000, recorder.postViewModel.settingsStore.preferences.getInt("sample_rate", 0))
        // dismiss and idle bring the recorder back on top before recording.
        settings.dismiss()
        idle()

        val name = record(recorder)

        // The file name's extension follows the chosen format.
        assertTrue(name.endsWith(".3gp"))
        assertEquals(File(app.filesDir, "recordings"), File(recorder.recordedFileInfo.first).parentFile)
        // Known text in the file lets the exported entry be compared with it exactly.
        File(recorder.recordedFileInfo.first).writeText("take")
        // Room's queries wait (on its IO executor, ArchTaskExecutor's) until the list has been left, so the list's
        // toolbar back comes before its first answer; it leaves it for the recorder, whose hint opens it again.
        val held = mutableListOf<Runnable>()
        val io = DefaultTaskExecutor()
        // This delegate replaces ArchTaskExecutor's, so disk IO is held while main-thread posting
        // and checks behave as usual.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = synchronized(held) { held += runnable }
            override fun postToMainThread(runnable: Runnable) = io.postToMainThread(runnable)
            override fun isMainThread() = io.isMainThread
        })
        try {
            recorder.binding.hintText.performClick()
            idle()
            val list = (home.screen as RecordedFiles).binding
            // The list stays empty because its query is among the held runnables.
            assertEquals(0, list.resultsList.adapter!!.itemCount)
            // Leaves the list through its toolbar back before any query has answered.
            tap(list.toolbar.thumbnail)
        } finally {
            // The finally block runs even if an assertion fails: it puts back the default executor
            // and then runs every held runnable on io's disk IO, so no query is left waiting.
            ArchTaskExecutor.getInstance().setDelegate(null)
            synchronized(held) { held.forEach(io::executeOnDiskIO) }
        }
        // Going back from the list returns to the recorder, whose hintText opens the list again.
        assertTrue(home.screen is AudioRecorder)
        recorder.binding.hintText.performClick()
        idle()
        val files = home.screen as RecordedFiles
        // Now the queries run, and the test waits for the first row to be laid out.
        awaitUntil { files.binding.resultsList.findViewHolderForAdapterPosition(0) != null }
        val row = files.binding.resultsList.findViewHolderForAdapterPosition(0) as AudioFilesAdapter.AudioFileViewHolder
        // The row's view model carries the name that record returned.
        assertEquals(name, row.binding.mViewModel!!.name)

        // The row's menu: export to the shared Music collection (Robolectric's media provider), confirmed in the
        // export dialog.
        row.binding.avatarView.performClick()
        idle()
        // The row's menu is the top fragment, RecordedFileActions.
        val actions = home.top as RecordedFileActions
        actions.binding.exportButton.performClick()
        idle()
        // ExportAudioDialog is a child of the actions' own fragment manager, not of the nav host.
        val dialog = actions.childFragmentManager.fragments.last() as ExportAudioDialog
        // titleText in the dialog confirms the export, which reports success by toast.
        dialog.binding.titleText.performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.successfully_exported_recording) }
        val music = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        // moveToFirst is true only if the collection has an entry; its MIME type and bytes are
        // read from the first row.
        app.contentResolver.query(music, arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.MIME_TYPE), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // The 3GP take is exported with type audio/3gpp.
            assertEquals("audio/3gpp", it.getString(1))
            val entry = ContentUris.withAppendedId(music, it.getLong(0))
            assertEquals("take", app.contentResolver.openInputStream(entry)!!.reader().readText())
        }
    }

    @Test
    fun aRecordingIsRenamedOnlyToAFreeNonBlankName() {
        signIn("asha")
        val recorder = openRecorder(startHome())
        // No format is chosen in this test, so the take keeps the extension it is given, which the
        // rename below shows as .m4a.
        val first = record(recorder)
        File(recorder.recordedFileInfo.first).writeText("take")

        // titleText opens RecordingNameEdit as a child of the recorder's own fragment manager.
        recorder.binding.titleText.performClick()
        idle()
        val edit = recorder.childFragmentManager.fragments.last() as RecordingNameEdit
        // A name of only spaces is refused with the recording_name_empty toast.
        edit.binding.inputField.setText("  ")
        edit.binding.submitButton.performClick()
        assertEquals(app.getString(R.string.recording_name_empty), ShadowToast.getTextOfLatestToast())

        // A slash names a folder that is not there, so the file keeps its name.
        edit.binding.inputField.setText("intro/outro")
        edit.binding.submitButton.performClick()
        // The slash rename is refused silently: the name stays the first one and the file still
        // exists.
        idle()
        assertEquals(first, recorder.recordedFileInfo.second)
        assertTrue(File(recorder.recordedFileInfo.first).exists())

        edit.binding.inputField.setText("interview")
        edit.binding.submitButton.performClick()
        idle()
        // The valid name gets the format's extension: "interview" becomes "interview.m4a", and the
        // file is present under the new path.
        assertEquals("interview.m4a", recorder.recordedFileInfo.second)
        assertTrue(File(recorder.recordedFileInfo.first).exists())
        // The stored record moves with the file: the new name is found and the old one returns
        // null.
        awaitUntil { runBlocking { recorder.postViewModel.getExistingRecordedFile("interview.m4a") } != null }
        assertEquals(null, runBlocking { recorder.postViewModel.getExistingRecordedFile(first) })
    }
}
