/*
 * Lists the device's audio files from MediaStore, saves them through the post view model's audio
 * source and shows them in a searchable list that can play one file at a time. onStart either
 * launches loadAudioFiles in the lifecycle scope, when the read-media permission is granted, or
 * asks for it through permissionLauncher. loadAudioFiles reads the media table on the IO
 * dispatcher and hands the rows over in batches. The list itself is filled only by the audioItems
 * observer set up in onViewCreated. Playback goes through the lazily built ExoPlayer;
 * addPostViewModel holds the current index and AudioState, which pausing and end of playback
 * update. binding is assigned in onViewCreated, which runs before onStart, so loadAudioFiles can
 * use it.
 */
package com.gardenor.app.ui.home.post.add.audio.imported

import android.content.ContentResolver
import android.content.ContentUris
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.audio.support.AudioFilesAdapter
import app.audio.support.AudioFilesFragmentBase
import app.audio.support.ControlClickListener
import app.audio.support.DispatchRunnable
import app.audio.support.ShowSnackbarAction
import app.audio.support.ViewFactory
import app.util2.AppUtils
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import com.gardenor.app.ui.home.viewmodels.AudioState
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.utils.registerForActivityResult
import com.gardenor.app.utils.requestPermission
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import app.databinding.AbstractSearchBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import collectors.PostActionsViewModel

class AudioFiles : AudioFilesFragmentBase(R.layout.abstract_search) {
    /**
     * Built on first access, with the playback listener attached, so every source that playAudio
     * sets reports its end state back to this fragment.
     */
    val player by lazy {
        ExoPlayer.Builder(requireContext()).build().apply {
            addListener(PlaybackListener(this@AudioFiles))
        }
    }
    @Suppress("UNCHECKED_CAST")
    @JvmField val adapter: Lazy<AudioFilesAdapter> = lazy(ViewFactory(0, this) as () -> AudioFilesAdapter)
    val addPostViewModel: AddPostViewModel by viewModels()
    /**
     * Scoped to the host activity, so these instances are shared with other fragments of the same
     * activity.
     */
    @JvmField val sharedViewModel: Lazy<PostActionsViewModel> = activityViewModels()
    @JvmField val mediaViewModel: Lazy<MediaViewModel> = activityViewModels()

    /** The played file's progress, followed every 50 ms while it plays (DispatchRunnable kind 0). */
    @JvmField val audioClickListener: Runnable = DispatchRunnable(0, this)

    /**
     * Runs posted work on the main thread; pause and end of playback clear everything queued on it
     * with removeCallbacksAndMessages(null).
     */
    @JvmField val playbackHandler: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Registered in a property initializer so that it exists before the fragment is started, as
     * the Activity Result API requires.
     */
    @Suppress("UNCHECKED_CAST")
    private val permissionLauncher = registerForActivityResult(
        ImportedAudioPermissionAction(this) as () -> Unit,
        ShowSnackbarAction(this) as () -> Unit
    )

    @Inject
    lateinit var contentResolver: ContentResolver

    /**
     * Assigned in onViewCreated; the search watcher and loadAudioFiles both read it.
     */
    lateinit var binding: AbstractSearchBinding

    // Listener class to handle playback events
    class PlaybackListener(private val audioFiles: AudioFiles) : Player.Listener {
        /**
         * Only STATE_ENDED is handled; index -1 marks that no item is current, and clearing the
         * handler drops any pending progress updates.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                audioFiles.addPostViewModel.updateAudioState(-1, AudioState.STOPPED)
                audioFiles.playbackHandler.value.removeCallbacksAndMessages(null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    /**
     * Progress callbacks are cleared first, then the current index is kept but marked PAUSED, then
     * stop() moves the player to idle, so the next playAudio must prepare it again.
     */
    override fun onPause() {
        super.onPause()
        playbackHandler.value.removeCallbacksAndMessages(null)
        addPostViewModel.updateAudioState(
            addPostViewModel.currentAudioState.first,
            AudioState.PAUSED
        )
        player.stop()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, so a granted permission reloads the
        // files on every return.
        if (ContextCompat.checkSelfPermission(
                requireContext(), AppUtils.readMediaPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            lifecycleScope.launch {
                loadAudioFiles()
            }
            return
        }

        // True after an earlier denial; then the request goes through requestPermission with an
        // explanatory message, otherwise the system dialog is launched directly.
        val isRetry = shouldShowRequestPermissionRationale(AppUtils.readMediaPermission)
        if (isRetry) {
            requestPermission(
                getString(R.string.ui_manage_permission_enforce),
                AppUtils.readMediaPermission,
                permissionLauncher
            )
        } else {
            permissionLauncher.launch(AppUtils.readMediaPermission)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AbstractSearchBinding.bind(view)
        binding.lifecycleOwner = this
        // The thumbnail is the toolbar's back; the listener of another version waits in AudioFiles.2.kt (src/pending).
        binding.toolbarBinding.thumbnail.visibility = View.VISIBLE
        binding.toolbarBinding.thumbnail.setOnClickListener(ControlClickListener(0, this))
        binding.toolbarBinding.subtitleText.apply {
            visibility = View.VISIBLE
            text = context.getString(R.string.ui_audio_files_import_title)
        }

        // Reading adapter.value here is what creates the adapter.
        binding.listView.adapter = adapter.value
        (binding.listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Swipe-to-refresh is disabled, but loadAudioFiles still toggles isRefreshing to show the
        // spinner.
        binding.refreshLayout.isEnabled = false

        // Set up search functionality
        binding.inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters the last emitted list, or an empty list if none yet; a blank query
                // matches everything, since contains("") is true.
                val items = addPostViewModel.audioItems.value ?: arrayListOf()
                if (s != null) {
                    val filteredList = items.filter {
                        // Case-insensitive substring match on either name: typing " Rain " is
                        // trimmed to "rain" and matches a file named "Rainfall.mp3".
                        it.name.lowercase().contains(s.trim().toString().lowercase()) ||
                                it.duplicateName.lowercase()
                                    .contains(s.trim().toString().lowercase())
                    }
                    // No matches shows the hint and count views; tapping the hint reloads the
                    // files from storage.
                    if (filteredList.isNullOrEmpty()) {
                        binding.hintView.visibility = View.VISIBLE
                        binding.countView.visibility = View.VISIBLE
                    } else {
                        binding.hintView.visibility = View.GONE
                        binding.countView.visibility = View.GONE
                    }
                    adapter.value.submitList(filteredList)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.hintView.setOnClickListener {
            lifecycleScope.launch {
                loadAudioFiles()
            }
        }

        addPostViewModel.importedFiles.observe(
            viewLifecycleOwner
        ) { }

        // Each emission replaces the adapter's whole list, including any list the search filter
        // submitted.
        addPostViewModel.audioItems.observe(
            viewLifecycleOwner
        ) { item ->
            adapter.value.submitList(item)
        }
    }

    // Function to play audio using the provided URI
    fun playAudio(uri: Uri?) {
        // Each call replaces the player's previous source with a single-item concatenation, and
        // playWhenReady starts playback once buffering allows.
        val mediaItem: MediaItem = MediaItem.Builder().setUri(uri).build()
        val mediaSource = DefaultMediaSourceFactory(requireContext()).createMediaSource(mediaItem)
        player.setMediaSource(ConcatenatingMediaSource(mediaSource))
        player.prepare()
        player.playWhenReady = true
    }

    // Load audio files from device storage
    suspend fun loadAudioFiles() {
        // Set on the calling coroutine's thread, which is the main thread for lifecycleScope
        // launches.
        binding.refreshLayout.isRefreshing = true
        withContext(Dispatchers.IO) {
            val files = arrayListOf<AudioFile>()
            // From Android Q the external volume is addressed by name through getContentUri; older
            // releases use the fixed external content URI.
            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }

            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.AudioColumns.DURATION,
                MediaStore.Audio.AudioColumns.ARTIST,
                MediaStore.Audio.AudioColumns.SIZE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.AudioColumns.TITLE
            )

            // Highest ID first, so the most recently added media comes first.
            val sortOrder = "${MediaStore.Audio.Media._ID} DESC"
            contentResolver.query(
                collection,
                projection,
                null,
                null,
                sortOrder
            )?.use { cursor ->

                val idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                val displayNameColumn =
                    cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                val titleColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE)
                val durationColumn =
                    cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)
                val sizeColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE)
                val artistColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST)
                val dataColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val title = if (titleColumn > -1) cursor.getString(titleColumn) else null
                    val displayName = cursor.getString(displayNameColumn)
                    val duration = cursor.getInt(durationColumn)
                    val size = cursor.getLong(sizeColumn)
                    val data = cursor.getString(dataColumn)
                    val artist = cursor.getString(artistColumn)
                    // Appends the row ID to the collection URI, so ID 42 becomes the collection
                    // URI ending in /42.
                    val contentUri: Uri = ContentUris.withAppendedId(collection, id)

                    // Only add audio longer than 1.5 seconds
                    if (!data.isNullOrBlank()) {
                        if (duration > 1500) files.add(
                            AudioFile(
                                id,
                                title ?: displayName,
                                displayName,
                                contentUri,
                                artist ?: "",
                                duration,
                                size,
                                data,
                                false
                            )
                        )
                        // Hand the files over in batches of 20
                        if (files.size > 19) {

                            addPostViewModel.audioFilesSource.insertAudioFileInDB(files)

                            files.clear()
                        }
                    }
                }

                // Writes the remainder, which is an empty list when the count is a multiple of 20
                // or nothing qualified.
                addPostViewModel.audioFilesSource.insertAudioFileInDB(files)

            }
            // Runs even when the query returned null, so the spinner always stops; view properties
            // are changed on the main dispatcher.
            withContext(Dispatchers.Main) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }
}
