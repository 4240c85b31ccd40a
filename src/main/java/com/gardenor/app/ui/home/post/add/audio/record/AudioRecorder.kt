/*
 * Drives one screen through three states: idle, recording (possibly paused), and holding a
 * finished take. After every change, updateRecorderBottomButtons turns that state into the visible
 * controls. startRecording builds a MediaRecorder from the stored settings into a new file under
 * the app's recordings folder, then starts a chain of 100 ms ticks on timerHandler that sample the
 * level and advance the shown time. stopRecording ends that chain before releasing the recorder,
 * stores the take as a RecordedFile and prepares a MediaPlayer on it. sendRecording later looks
 * the take up again by its file name and passes it on.
 */
package com.gardenor.app.ui.home.post.add.audio.record

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.ClickRouter
import app.callbacks.ViewClickListener
import app.databinding.RecorderBindingBase
import collectors.PostActionsViewModel
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.data.db.entities.RecordedFile
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import com.gardenor.app.utils.base.BaseHomeFragment
import com.gardenor.app.utils.formatDuration
import com.gardenor.app.utils.navigateFromFragment
import com.gardenor.app.utils.registerForActivityResult
import navigation.AudioRecorderToAddCaptionArgs
import navigation.EditClickListener
import navigation.FragmentAction
import navigation.FragmentInvoker
import navigation.MainHandlerProvider
import navigation.NavigationClickListener
import navigation.PermissionClickListener
import navigation.PlayPauseClickListener
import navigation.PlaybackCompletionListener
import navigation.PlaybackErrorListener
import navigation.PlaybackPreparedListener
import navigation.PlaybackProgressUpdater
import navigation.RecordTypeClickListener
import navigation.RecorderFactory
import navigation.ShareClickListener
import navigation.ToggleClickListener
import samples.IntArrayList
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Records audio through Android's MediaRecorder with the recorder settings ("recording_format", "sample_rate",
 * "bit_rate", "channel_count"), keeps the take in the recorded files, plays it back with its waveform, and sends it
 * on to the caption screen. Its controls are the navigation.* listeners of kind 0.
 */
class AudioRecorder : BaseHomeFragment(R.layout.recorder_base) {

    /**
     * Set in onViewCreated; every method that touches views relies on it having run.
     */
    lateinit var binding: RecorderBindingBase
    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get, and
     * it outlives this screen.
     */
    val postViewModel: AddPostViewModel by activityViewModels()
    /**
     * Carries a take back to the screen being edited in sendRecording's UPDATE case.
     */
    private val sharedViewModel: PostActionsViewModel by activityViewModels()

    /**
     * Created anew by each startRecording and released by stopRecording, so it is usable only
     * while isRecording is true.
     */
    lateinit var mediaRecorder: MediaRecorder
    /**
     * Replaced by each loadRecordedFileInfo after the previous one is released; the isInitialized
     * checks cover the time before the first take.
     */
    lateinit var mediaPlayer: MediaPlayer

    /** The path and the file name of the current take; blank before the first one. */
    @JvmField var recordedFileInfo: Pair<String, String> = Pair("", "")
    @JvmField var isRecording = false
    var mIsPaused = false
    /** Set while the take plays back, so the record timer stays hidden. */
    @JvmField var isTimerHidden = false
    /** The take's amplitudes, one per timer tick, for its waveform. */
    @JvmField val amplitudeSamples = IntArrayList()
    /**
     * The take's length is counted in ticks, not read from a clock: 10 ticks of TICK_MILLIS make
     * 1000 ms, and a pause adds nothing because paused ticks return early.
     */
    private var recordedMillis = 0L

    /**
     * Created on first use; progressRunnable is removed from this queue, kept apart from
     * timerHandler's, in loadRecordedFileInfo and onDestroy.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val playbackHandler: Lazy<Handler> = lazy(MainHandlerProvider() as () -> Handler)
    @Suppress("UNCHECKED_CAST")
    val timerHandler: Lazy<Handler> = lazy(MainHandlerProvider() as () -> Handler)
    @JvmField val progressRunnable: Runnable = PlaybackProgressUpdater(0, this)

    /** A tick of the record timer: samples the input level and shows the time recorded. */
    val timerTask: Runnable = object : Runnable {
        override fun run() {
            // Returning without posting again ends the chain, so after a pause or a stop no tick
            // runs until something posts timerTask anew.
            if (!isRecording || mIsPaused) return
            // One sample per tick: a 3 s take leaves about 30 entries for its waveform.
            amplitudeSamples.add(mediaRecorder.maxAmplitude)
            recordedMillis += TICK_MILLIS
            binding.timer.text = formatDuration(requireContext(), recordedMillis)
            // Each tick schedules the next, which keeps the chain running at TICK_MILLIS spacing
            // while recording.
            timerHandler.value.postDelayed(this, TICK_MILLIS)
        }
    }

    @JvmField val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult({ FragmentInvoker(this, 0).invoke() }, { FragmentAction(this, 0).invoke() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RecorderBindingBase.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        // The shared header hides its icons until a screen shows them: here back and the recording settings (the
        // header's action, whose own art and word are AddAudio's record).
        binding.controls.previousButton.visibility = View.VISIBLE
        binding.controls.previousButton.setOnClickListener(NavigationClickListener(0, this))
        binding.closeButton.setOnClickListener(RecordTypeClickListener(this, 0))
        binding.controls.favoriteButton.visibility = View.VISIBLE
        binding.controls.favoriteButton.setImageResource(R.drawable.headers_ic_settings)
        binding.controls.favoriteButton.contentDescription = getString(R.string.headers_recorder_settings)
        binding.controls.favoriteButton.setOnClickListener(ToggleClickListener(this, 0))
        binding.hintText.setOnClickListener(ShareClickListener(this, 0))
        binding.titleText.setOnClickListener(EditClickListener(this, 0))
        binding.micIcon.setOnClickListener(PermissionClickListener(0, this))
        binding.stopButton.setOnClickListener(ClickRouter(1, this))
        binding.pauseButton.setOnClickListener(ViewClickListener(1, this))
        binding.resumeButton.setOnClickListener(PlayPauseClickListener(this, 0, binding.resumeButton))
        // Run once here so the controls match the fields, which outlive a view recreated from the
        // back stack.
        updateRecorderBottomButtons()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen ends the take, as the stop button does, and stops a playback.
        if (isRecording) stopRecording()
        // The check covers the lateinit player, which stays unset until the first take is stopped.
        if (::mediaPlayer.isInitialized && mediaPlayer.isPlaying) mediaPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending progress ticks so none runs against the player released next.
        playbackHandler.value.removeCallbacks(progressRunnable)
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
    }

    fun startRecording() {
        val preferences = postViewModel.settingsStore.preferences
        // An absent or null format falls back to m4a.
        val format = preferences.getString("recording_format", "m4a") ?: "m4a"
        val sampleRate = preferences.getInt("sample_rate", 44100)
        val directory = File(requireContext().filesDir, "recordings").apply { mkdirs() }
        // Locale.US keeps the timestamp in ASCII digits whatever the device language, so names
        // keep the same shape.
        val name = "Recording_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + "." + format
        val file = File(directory, name)
        // MediaRecorder needs this order: source, output format, encoder and its settings, output
        // file, then prepare and start; a call out of place throws IllegalStateException.
        mediaRecorder = RecorderFactory.createRecorder(requireContext()).apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            // Only "3gp" picks the 3GPP container; any other stored value, "m4a" included, records
            // MPEG-4 with AAC.
            if (format == "3gp") {
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                // With 3gp, 8000 Hz selects AMR narrowband and any other rate selects AMR
                // wideband; for example, 16000 gives AMR_WB.
                setAudioEncoder(if (sampleRate == 8000) MediaRecorder.AudioEncoder.AMR_NB else MediaRecorder.AudioEncoder.AMR_WB)
            } else {
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            }
            setAudioSamplingRate(sampleRate)
            setAudioEncodingBitRate(preferences.getInt("bit_rate", 128000))
            setAudioChannels(preferences.getInt("channel_count", 1))
            setOutputFile(file.absolutePath)
            prepare()
            start()
        }
        // State changes only after start returns, so a throw from prepare or start leaves the
        // previous take and the flags as they were.
        recordedFileInfo = Pair(file.absolutePath, name)
        binding.titleText.text = name
        // Clearing here keeps the previous take's levels out of the new waveform.
        amplitudeSamples.clear()
        recordedMillis = 0L
        isRecording = true
        mIsPaused = false
        // The first tick comes TICK_MILLIS after start, so the first sample and the first 100 ms
        // on the timer appear one tick in.
        timerHandler.value.postDelayed(timerTask, TICK_MILLIS)
        updateRecorderBottomButtons()
    }

    fun stopRecording() {
        // Removing the tick first keeps a pending tick from reading maxAmplitude on the recorder
        // released below.
        timerHandler.value.removeCallbacks(timerTask)
        mediaRecorder.stop()
        mediaRecorder.release()
        isRecording = false
        mIsPaused = false
        // The file's length is read after stop and release, once the recorder has finished writing
        // it.
        val file = File(recordedFileInfo.first)
        // The duration is the tick total, so 42 ticks store 4200 ms; the file name stored here is
        // the one sendRecording looks the take up by.
        postViewModel.insertRecordedAudioFileInDB(
            listOf(RecordedFile(0, file.name, Uri.fromFile(file), "", recordedMillis.toInt(), file.length(), file.absolutePath, true))
        )
        loadRecordedFileInfo()
        // isRecording is already false, so the controls switch to the take state with play,
        // waveform and send.
        updateRecorderBottomButtons()
    }

    /** Stops the record timer's ticks (a pause), so the level samples stop until the take resumes. */
    fun resetWaveform() {
        timerHandler.value.removeCallbacks(timerTask)
        binding.recordingWaveform.invalidate()
    }

    /** Readies the current take for playback; its waveform and details are shown once it is prepared. */
    fun loadRecordedFileInfo() {
        binding.titleText.text = recordedFileInfo.second
        binding.resumeButton.setImageResource(R.drawable.play_audio_svg)
        // The old player's progress ticks are dropped before that player is released and replaced.
        playbackHandler.value.removeCallbacks(progressRunnable)
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener(PlaybackPreparedListener(this@AudioRecorder))
            setOnCompletionListener(PlaybackCompletionListener(this@AudioRecorder))
            setOnErrorListener(PlaybackErrorListener(this@AudioRecorder))
            setDataSource(recordedFileInfo.first)
            // prepareAsync returns at once; the listeners are set before it, so
            // PlaybackPreparedListener catches the moment the player is ready.
            prepareAsync()
        }
    }

    /** Shows the controls of the recorder's state: idle, recording (or paused), or holding a take. */
    fun updateRecorderBottomButtons() {
        // A take counts only once recording has ended: a blank path means none yet, and a path
        // during recording is a take still being written.
        val hasTake = recordedFileInfo.first.isNotBlank() && !isRecording
        binding.micIcon.isVisible = !isRecording
        binding.stopButton.isVisible = isRecording
        binding.pauseButton.isVisible = isRecording
        // While paused, the pause button shows the play icon.
        binding.pauseButton.setImageResource(if (mIsPaused) R.drawable.play_audio_svg else R.drawable.pause_button_svg)
        // The timer shows while recording unless playback has hidden it.
        binding.timer.isVisible = isRecording && !isTimerHidden
        binding.recordingWaveform.isVisible = isRecording
        binding.resumeButton.isVisible = hasTake
        binding.waveform.isVisible = hasTake
        binding.sendButton.apply {
            isVisible = hasTake
            // The click listener is replaced on every call with one bound to this fragment and
            // this button.
            setOnClickListener(AudioRecorderButtonClick(this@AudioRecorder, this))
        }
    }

    /**
     * The send button: the take, as the recorded files keep it, goes to the caption screen for a new post, or back
     * to the post being edited.
     */
    suspend fun sendRecording(button: ImageView) {
        // The lookup uses the file name stored by stopRecording; if nothing is found, the method
        // ends and the button stays enabled.
        val recorded = postViewModel.getExistingRecordedFile(File(recordedFileInfo.first).name) ?: return
        // Disabled across the navigation below, so taps during it do nothing.
        button.isEnabled = false
        // The file name fills both name fields of the AudioFile.
        val audioFile = recorded.run { AudioFile(id, name, name, contentUri, artistName, duration, size, filePath, isRecorded) }
        val args = AudioRecorderArgs.AudioRecorderArgsFactory.fromBundle(requireArguments())
        // NEW hands the take on to the caption screen with the user and station details, while
        // UPDATE posts it to the shared event and returns to the screen that opened the recorder.
        when (args.postAddType) {
            PostAddType.NEW -> navigateFromFragment(
                AudioRecorderToAddCaptionArgs(args.userDetails, args.stationDetails, audioFile, PostAddType.NEW, args.openedFromLibrary)
            )
            PostAddType.UPDATE -> {
                sharedViewModel.audioEvent.setValue(audioFile)
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
        button.isEnabled = true
    }

    companion object {
        /**
         * Ten ticks per second for both the timer text and the waveform samples.
         */
        private const val TICK_MILLIS = 100L
    }
}
