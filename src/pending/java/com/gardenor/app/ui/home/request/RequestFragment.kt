/*
 * Drives the screen for recording a new request: one start/stop button steps RequestViewModel
 * through record, stop, play and stop-playing, while save and cancel finish or discard the take.
 * Clicks first go through checkPermissions. Missing permissions are requested, and the answer
 * returns through onRequestPermissionsResult, which either calls toggleRecording or shows a
 * snackbar whose action retries or opens settings. toggleRecording does the media work and writes
 * recordingState, and RecordingStateObserver redraws the timer and buttons from that state.
 * Request counts and error ids arrive through RequestUpdateObserver, and the count names and
 * titles the next request.
 */
package com.gardenor.app.ui.home.request

import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.android.synthetic.main.fragment_request.*
import lib.analytics.client.Analytics
import lib.app.core.data.repository.RecordingRepository
import lib.app.core.data.repository.RequestRepository
import lib.app.core.data.source.CountRequest
import lib.app.core.ui.home.MediaViewModel
import lib.app.core.ui.home.recording.CountCallback
import lib.app.core.ui.home.recording.PERMISSIONS
import lib.app.core.ui.home.recording.RecordingInfoListener
import lib.app.core.ui.home.recording.RecordingState
import lib.app.core.ui.home.recording.RequestViewModel
import lib.app.core.util.LanguageManager
import lib.app.core.util.ViewModelFactories
import java.io.File
import java.io.IOException
import java.util.UUID

class RequestFragment : Fragment() {

    companion object {
        /**
         * Starting count until the count observer stores the reported number.
         */
        const val DEFAULT_REQUEST_COUNT = 0

        /**
         * Matched in onRequestPermissionsResult; results under any other code are ignored.
         */
        const val PERMISSION_CHECK_REQUEST_CODE = 14

        /**
         * Ids read by RecordControlClickListener. They share values with the snackbar ids below,
         * which only PermissionRationaleListener reads, so each pair means something only to its
         * own listener.
         */
        const val BUTTON_START_STOP = 0
        const val BUTTON_CANCEL = 1

        const val BUTTON_GOTO_SETTINGS = 0
        const val BUTTON_POSITIVE = 1

        /**
         * Argument key under which openRequests passes the count to RequestsFragment.
         */
        const val COUNT_KEY = "com.gardenor.ui.request.RequestFragment.COUNT"

        /**
         * Returns true only when every entry of PERMISSIONS is already granted. Otherwise it asks
         * the system for just the missing ones and returns false, so the caller does nothing now
         * and the flow resumes in onRequestPermissionsResult. With no attached activity it returns
         * false without asking.
         */
        fun checkPermissions(fragment: RequestFragment): Boolean = fragment.activity?.let {
            val permissionsToCheck = mutableListOf<String>()
            for (perm in PERMISSIONS) {
                val granted = ContextCompat.checkSelfPermission(it, perm)
                if (granted != PackageManager.PERMISSION_GRANTED) {
                    permissionsToCheck.add(perm)
                }
            }

            if (permissionsToCheck.isNotEmpty()) {
                fragment.requestPermissions(
                    permissionsToCheck.toTypedArray(),
                    PERMISSION_CHECK_REQUEST_CODE
                )
            }
            permissionsToCheck.isEmpty()
        } ?: false
    }

    /**
     * Scoped to the activity, so it is media state shared with the host; toggleRecording clears
     * its player on every call.
     */
    lateinit var mediaViewModel: MediaViewModel
    /**
     * Scoped to this fragment; holds the recorder, player, recorded file and recordingState that
     * toggleRecording and the save button drive.
     */
    lateinit var requestViewModel: RequestViewModel

    /**
     * Read in onDestroy only when shouldRestoreToolbarTitle is true; reading an unassigned
     * lateinit throws.
     */
    lateinit var parentToolbarTitle: String
    /**
     * Read unconditionally in onDestroy, so it must be set before then: first is bottom
     * navigation, second the floating button, third the player.
     */
    lateinit var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>

    var shouldRestoreToolbarTitle = false
    /**
     * Set by the first toggleRecording, which only runs after permissions pass; until then cancel,
     * save and RecordingStateObserver do nothing.
     */
    var permissionsGranted = false
    /**
     * Last count reported by the count observer; the next request's file name and title use this
     * plus one.
     */
    var currentRequestCount = DEFAULT_REQUEST_COUNT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the requests action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.request_actions, menu)
    }

    /**
     * The requests action opens the list with the current count; every other item gets the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.goto_requests -> {
            (activity as HomeActivity).openRequests(currentRequestCount)
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host must be a HomeActivity, or this cast throws.
        with(activity as HomeActivity) {
            Analytics.getInstance(requireContext()).logEvent(RequestFragment::class.java.simpleName, null, null)

            val toolbarTitle = this@RequestFragment.getString(R.string.toolbar_request_title)
            setToolbarTitle(toolbarTitle)

            // Paired with onDestroyView, which turns navigation back off.
            setNavigationEnabled(true)

            return inflater.inflate(R.layout.fragment_request, container, false)
        }
    }

    /**
     * A member extension, so it can be called on a HomeActivity only from inside this fragment.
     * The replacement goes on the back stack, so back returns here.
     */
    fun HomeActivity.openRequests(count: Int) {
        val fragment = RequestsFragment()
        fragment.arguments = Bundle().apply {
            putInt(COUNT_KEY, count)
        }
        replaceFragment(fragment, addToBackStack = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A saved language preference wins; without one LanguageManager supplies it. It is read
        // once here, and the save listener keeps this value until the view is rebuilt.
        val lang = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(
            getString(R.string.key_pref_language),
            null
        ) ?: LanguageManager.getLanguage(requireContext())
        start_stop_play_recording.setOnClickListener(
            RecordControlClickListener(
                BUTTON_START_STOP,
                this@RequestFragment
            )
        )
        cancel_recording.setOnClickListener(
            RecordControlClickListener(
                BUTTON_CANCEL,
                this@RequestFragment
            )
        )
        // Save stops whatever is running so the file is complete before saveRecording receives it.
        // It is ignored until permissions have been granted once.
        save_recording.setOnClickListener {
            if (!this@RequestFragment.permissionsGranted) return@setOnClickListener
            val viewModel = requestViewModel
            // Numbered one past the stored count, e.g. count 2 gives title number 3.
            var requestTitle = getString(R.string.request_title, currentRequestCount + 1)
            if (lang != "hi") {
                requestTitle = "निवेदन ${requestTitle.split(" ")[1]}"
            }

            // Only the three states that follow a finished take can be saved; STATE_RECORDED or a
            // null state throws.
            when (viewModel.recordingState.value) {
                RecordingState.STATE_RECORDING -> {
                    viewModel.apply {
                        // Wall-clock milliseconds since recording began, e.g. start at 1000 and
                        // save at 6500 gives 5500, the same formula toggleRecording uses.
                        recordedDuration = System.currentTimeMillis() - recordStartTime
                        recorder?.stop()
                        saveRecording(requestTitle)
                    }
                }
                RecordingState.STATE_RECORDING_PAUSED -> {
                    viewModel.apply {
                        player?.stop()
                        saveRecording(requestTitle)
                    }
                }
                RecordingState.STATE_RECORDING_PLAYING_STOPPED -> {
                    viewModel.saveRecording(requestTitle)
                }
                else -> throw IllegalStateException("Cannot call save when no file has been recorded")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both repositories share the database from ViewModelFactories. Observers bind to
        // viewLifecycleOwner, which exists here because the view was already created, and they
        // detach when the view is destroyed.
        activity?.let { activity ->
            mediaViewModel = ViewModelProvider(activity, ViewModelFactories.mediaFactory(activity))
                .get(MediaViewModel::class.java)
            // Create RequestViewModel to store and set up the media recorder/player.
            val requestViewModelFactory = RequestViewModel.Factory(
                RecordingRepository(ViewModelFactories.database(activity)),
                RequestRepository(ViewModelFactories.database(activity))
            )

            requestViewModel =
                ViewModelProvider(this, requestViewModelFactory).get(RequestViewModel::class.java).apply {
                    // Kind 0 makes the observer treat values as request counts; kind 1 on
                    // errorMessage treats them as string resource ids.
                    requestCount.observe(viewLifecycleOwner, RequestUpdateObserver(0, this@RequestFragment))
                    recordingState.observe(viewLifecycleOwner, RecordingStateObserver())
                    // getContentIfNotHandled yields the content only once, so a value delivered
                    // again to a new observer does not reopen the list. The count passed is plus
                    // one because the saved request now counts.
                    submitEvent.observe(viewLifecycleOwner, Observer {
                        it?.run {
                            getContentIfNotHandled()?.run {
                                val act = this@RequestFragment.activity as HomeActivity
                                act.openRequests(currentRequestCount + 1)
                            }
                        }
                    })
                    errorMessage.observe(viewLifecycleOwner, RequestUpdateObserver(1, this@RequestFragment))
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start discards any previous take and asks countSource for the stored count, handing
        // the view model to CountCallback.
        requestViewModel.run {
            reset()
            countSource.load(CountRequest(), CountCallback(this))
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setBottomNavigationVisible(true)
    }

    /**
     * @param isVisible Whether the permissions were denied permanently, in which case the
     * [Snackbar] leads to the app settings instead of asking again.
     *
     * Shows a [Snackbar] warning the user about required permissions that are missing.
     */
    fun showPermissionSnackbar(isVisible: Boolean) {
        // Without an attached activity nothing is shown; without a view there is no anchor, so the
        // snackbar is skipped too.
        activity?.let { activity ->
            val messageId = if (isVisible) {
                R.string.storage_and_record_permissions_denied_permanently
            } else {
                R.string.storage_and_record_permissions_denied_rationale
            }
            view?.run {
                val denialMessage = getString(messageId)
                // Indefinite length keeps the message up until its action or a dismissal removes
                // it.
                val iconSnackbar = Snackbar.make(
                    this,
                    denialMessage,
                    Snackbar.LENGTH_INDEFINITE
                )
                // Permanently denied permissions can no longer be requested from the app, so that
                // action opens settings; otherwise the action runs checkPermissions again.
                if (isVisible) {
                    iconSnackbar.setAction(
                        R.string.goto_settings,
                        PermissionRationaleListener(
                            BUTTON_GOTO_SETTINGS,
                            messageId,
                            this@RequestFragment,
                            activity,
                            isVisible
                        )
                    )
                } else {
                    iconSnackbar.setAction(
                        R.string.dialog_positive_button_text,
                        PermissionRationaleListener(
                            BUTTON_POSITIVE,
                            messageId,
                            this@RequestFragment,
                            activity,
                            isVisible
                        )
                    )
                }
                iconSnackbar.show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_CHECK_REQUEST_CODE -> {
                // Pairs each denied permission with its result by matching indexes across the two
                // arrays; granted entries map to null and are dropped.
                val deniedPermissions =
                    grantResults.mapIndexedNotNull { index, result ->
                        if (result == PackageManager.PERMISSION_DENIED) {
                            permissions[index] to result
                        } else {
                            null
                        }
                    }.toMap()

                when {
                    // An all-granted answer, or an empty result array, leaves the map empty and
                    // starts recording without a second click.
                    deniedPermissions.isEmpty() -> {
                        toggleRecording()
                    }
                    else -> {
                        deniedPermissions.run {
                            // One snackbar per denied permission. A false rationale flag after a
                            // denial means the user asked not to be asked again, so the settings
                            // variant is used.
                            map { permission ->
                                if (shouldShowRequestPermissionRationale(permission.key)) {
                                    showPermissionSnackbar(isVisible = false)
                                } else {
                                    showPermissionSnackbar(isVisible = true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Advances the take one step from recordingState. STATE_RECORDED starts recording. Recording
     * stops and moves to STATE_RECORDING_PLAYING_STOPPED. Stopped plays the file.
     * STATE_RECORDING_PAUSED stops playback and returns to stopped. Starting playback sets no
     * state here, and a null state changes nothing after the setup steps. Callers must already
     * have confirmed permissions, which is why the flag is set here.
     */
    fun toggleRecording() {
        if (!permissionsGranted) permissionsGranted = true

        // Count plus one fills the format, e.g. count 2 gives 3.
        val filename =
            String.format(getString(R.string.current_request_filename), currentRequestCount + 1)

        // Falls back to internal storage when no external files directory is available.
        val appDirPath =
            requireContext().getExternalFilesDir(null)?.absolutePath
                ?: requireContext().filesDir.absolutePath
        val appDirFile = File("$appDirPath/baja}")
        // mkdir creates only this last level under the app directory; if it fails, IOException
        // aborts the toggle.
        if (!appDirFile.exists() && !appDirFile.mkdir()) {
            throw IOException("Invalid filepath for Baja Request Dir: $appDirFile")
        }

        var currentRequestFile = File("${appDirFile.path}/$filename")
        // An existing file is kept by giving the new one a random suffix before the extension, so
        // name.ext becomes name_<uuid>.ext.
        if (currentRequestFile.exists()) {
            // The directory path may contain dots, so only the last one separates the extension.
            val filepath = currentRequestFile.absolutePath
            val newFilename =
                "${filepath.substringBeforeLast(".")}_${UUID.randomUUID()}.${filepath.substringAfterLast(".")}"
            currentRequestFile = File(newFilename)
        }

        // Runs on every toggle, before any state branch.
        mediaViewModel.clearPlayer()
        // The file chosen at the first toggle stays for every later step of the take; a newly
        // computed name is used only while recordFile is null.
        if (requestViewModel.recordFile == null) {
            requestViewModel.recordFile = currentRequestFile
        }

        val nextRecordingState = RecordingState.STATE_RECORDING_PLAYING_STOPPED
        when (requestViewModel.recordingState.value) {
            // Duration is milliseconds from start to stop, e.g. 1000 to 21000 gives 20000;
            // RecordingStateObserver shows it once the state turns stopped.
            RecordingState.STATE_RECORDING -> {
                // Stop recording.
                requestViewModel.recordedDuration = System.currentTimeMillis() - requestViewModel.recordStartTime
                requestViewModel.recorder?.stop()
                requestViewModel.recordingState.value = nextRecordingState
            }
            RecordingState.STATE_RECORDING_PAUSED -> {
                // Currently playing; Stop playing.
                requestViewModel.player?.stop()
                requestViewModel.recordingState.value = nextRecordingState
            }
            RecordingState.STATE_RECORDING_PLAYING_STOPPED -> {
                // Play file.
                requestViewModel.run {
                    // Needs recordFile, which was set above if it was null.
                    player?.play(recordFile!!.absolutePath)
                }
            }
            // recordStartTime is taken before setup, so the measured duration starts here.
            RecordingState.STATE_RECORDED -> {
                // Record file.
                requestViewModel.recordStartTime = System.currentTimeMillis()
                // Inside this block, this refers to the recorder: its callback reports errors, and
                // its mediaRecorder receives the new MediaRecorder. With no recorder, the setup is
                // skipped.
                requestViewModel.recorder?.run {
                    val recordedFilePath = requestViewModel.recordFile!!.absolutePath

                    // Set after any failed setup or start step so later steps are skipped; the
                    // half-built recorder is then released below instead of stored.
                    var formatted = false
                    // A fresh MediaRecorder per take, configured in the order MediaRecorder
                    // requires: audio source, output format, file and encoder settings, prepare,
                    // then start.
                    val newRecorder = MediaRecorder()
                    try {
                        newRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                    } catch (e: RuntimeException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback!!.onError(R.string.recorder_audio_source_failed_msg)
                        formatted = true
                    }

                    if (!formatted) {
                        newRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                        // setMaxDuration takes milliseconds, so capture ends after 20 seconds and
                        // RecordingInfoListener receives the info event.
                        newRecorder.setMaxDuration(20000)
                        newRecorder.setOnInfoListener(RecordingInfoListener(this, recordedFilePath))
                        newRecorder.setOutputFile(recordedFilePath)
                        newRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        newRecorder.setAudioEncodingBitRate(163840)
                        newRecorder.setAudioChannels(2)

                        try {
                            newRecorder.prepare()
                        } catch (e: IOException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            callback!!.onError(R.string.recorder_prepare_failed_msg)
                            formatted = true
                        }

                        if (!formatted) {
                            try {
                                newRecorder.start()
                            } catch (e: RuntimeException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                callback!!.onError(R.string.recorder_start_failed_msg)
                                formatted = true
                            }
                        }
                    }
                    if (formatted) {
                        newRecorder.release()
                        // run is inline, so this return leaves toggleRecording itself.
                        return
                    }
                    // Handed to the recorder only after start succeeded.
                    mediaRecorder = newRecorder
                }
                // A failed setup or start returned above after the error was reported, so the
                // state stays STATE_RECORDED.
                requestViewModel.recordingState.value = RecordingState.STATE_RECORDING
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as HomeActivity).run {
            // The title is restored only when the flag asks for it. Bottom navigation and floating
            // button visibility are always restored from the triple.
            if (shouldRestoreToolbarTitle) {
                supportActionBar?.hide()
                setToolbarTitle(parentToolbarTitle)
            }

            setBottomNavigationVisible(bottomLayoutVisibility.first)
            setFloatingButtonVisible(bottomLayoutVisibility.second)

            with(mediaViewModel.currentMedia.value) {
                when {
                    // With no current media the player is shown.
                    this == null -> setPlayerVisible(true)
                    !this.isPlaceholder && (this.isPlaceholder || this.name == "null" || this.name.isBlank()) -> {
                        setPlayerVisible(true)
                    }
                    else -> setPlayerVisible(bottomLayoutVisibility.third)
                }
            }
        }
    }

    /**
     * Undoes setNavigationEnabled(true) from onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        (activity as HomeActivity).run {
            setNavigationEnabled(false)
        }
    }

    /**
     * Maps each recordingState to the timer, buttons, ripple and icon. Changes are ignored until
     * permissionsGranted is set, so state changes before any grant leave the initial layout
     * untouched.
     */
    inner class RecordingStateObserver : Observer<RecordingState?> {
        override fun onChanged(recordingState: RecordingState?) {
            if (!permissionsGranted) return

            when (recordingState) {
                RecordingState.STATE_RECORDING -> {
                    requireView().run {
                        // Setting base to now makes the timer count up from zero for the new take.
                        recording_duration.base = SystemClock.elapsedRealtime()
                        recording_duration.start()
                        save_recording.visibility = View.VISIBLE
                        cancel_recording.visibility = View.VISIBLE
                        ripple_layout.setCurrentState(2)
                        start_stop_play_recording.setIconResource(
                            R.drawable.ic_stop
                        )
                    }
                }
                RecordingState.STATE_RECORDING_PAUSED -> {
                    requireView().run {
                        // Playback also restarts the timer from zero and keeps the stop icon, so
                        // the next tap stops playback.
                        recording_duration.base = SystemClock.elapsedRealtime()
                        recording_duration.start()
                        ripple_layout.setCurrentState(1)
                        start_stop_play_recording.setIconResource(
                            R.drawable.ic_stop
                        )
                    }
                }
                RecordingState.STATE_RECORDING_PLAYING_STOPPED -> {
                    this@RequestFragment.context?.let { fragmentContext ->
                        requireView().run {
                            recording_duration.run {
                                // The timer is stopped and its text replaced with
                                // recordedDuration, so it shows the recording's length, not
                                // playback time.
                                stop()
                                text = LanguageManager.formatDuration(
                                    fragmentContext,
                                    requestViewModel.recordedDuration
                                )
                            }
                            ripple_layout.setCurrentState(0)
                            start_stop_play_recording.setIconResource(
                                R.drawable.ic_play
                            )
                        }
                    }
                }
                RecordingState.STATE_RECORDED -> {
                    requireView().run {
                        // Ready to record: the timer is reset and stopped, save and cancel are
                        // hidden, and the mic icon shows.
                        recording_duration.base = SystemClock.elapsedRealtime()
                        recording_duration.stop()
                        save_recording.visibility = View.GONE
                        cancel_recording.visibility = View.GONE
                        ripple_layout.setCurrentState(0)
                        start_stop_play_recording.setIconResource(
                            R.drawable.ic_mic
                        )
                    }
                }
                null -> throw IllegalStateException("Should never happen")
            }
        }
    }
}
