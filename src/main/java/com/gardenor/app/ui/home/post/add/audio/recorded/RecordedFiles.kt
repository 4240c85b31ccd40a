/*
 * Shows recorded audio files in a searchable list and plays a given URI through a shared
 * ExoPlayer. The list is fed from the `audioItems` LiveData of `AddPostViewModel`, sorted by `pk`
 * with the highest first. Typing in the search box re-filters the latest `audioItems` value into
 * the same adapter. Playback state lives in `AddPostViewModel`. `onPause` marks it `PAUSED`, and
 * the end of playback marks it `STOPPED` with index -1. Both clear the main-thread handler, and
 * `onDestroy` releases the player.
 */
package com.gardenor.app.ui.home.post.add.audio.recorded

import app.audio.support.AudioFilesAdapter
import app.databinding.SearchBaseBinding
import app.ui.injection.InjectableHomeFragment
import app.ui.injection.DispatchCallback
import app.ui.injection.ProgressUpdater
import app.ui.injection.TaggedProvider
import app.ui.injection.TaggedSupplier
import collectors.PostActionsViewModel
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import com.gardenor.app.ui.home.viewmodels.AudioState
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.utils.getStringFromView
import com.gardenor.app.utils.printThisLog
import navigation.ShareClickListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

class RecordedFiles : InjectableHomeFragment(R.layout.search_base) {

    /**
     * Assigned in `onViewCreated`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: SearchBaseBinding
    /**
     * Scoped to this fragment, while the two view models below are shared with other fragments of
     * the same activity.
     */
    val addPostViewModel: AddPostViewModel by viewModels()
    @JvmField val audioViewModel: Lazy<PostActionsViewModel> = activityViewModels()
    @JvmField val mediaViewModel: Lazy<MediaViewModel> = activityViewModels()

    @Suppress("UNCHECKED_CAST")
    val player: ExoPlayer by lazy(TaggedSupplier(0, this) as () -> ExoPlayer)
    @JvmField val fileSelectionListener = ProgressUpdater(this)
    /**
     * Runs on the main looper; every pending callback on it is dropped on pause and when playback
     * ends.
     */
    @JvmField val handler: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }
    @Suppress("UNCHECKED_CAST")
    @JvmField val audioAdapter: Lazy<AudioFilesAdapter> = lazy(TaggedProvider(0, this) as () -> AudioFilesAdapter)

    override fun onDestroy() {
        super.onDestroy()
        // Released in `onDestroy` rather than `onPause`, so the same player is reused across pause
        // and resume.
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // A null token removes all callbacks and messages, not only ones posted with a given
        // token.
        handler.value.removeCallbacksAndMessages(null)
        // Keeps the first value of `currentAudioState` and only switches the state to `PAUSED`
        // before the player is stopped.
        addPostViewModel.updateAudioState(
            addPostViewModel.currentAudioState.first,
            AudioState.PAUSED
        )
        player.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SearchBaseBinding.bind(view)
        binding.lifecycleOwner = this
        binding.toolbar.thumbnail.visibility = View.VISIBLE
        // The thumbnail (the toolbar's back) leaves the screen as the close icon does; its route of another version
        // waits in RecordedFiles.2.kt (src/pending).
        binding.toolbar.thumbnail.setOnClickListener(ShareClickListener(this, 1))
        binding.toolbar.toolbarIcon.setOnClickListener(ShareClickListener(this, 1))
        binding.toolbar.toolbarIcon.visibility = View.VISIBLE
        binding.toolbar.subtitleText.visibility = View.VISIBLE
        binding.toolbar.subtitleText.text =
            binding.toolbar.subtitleText.getStringFromView(R.string.audio_select_from_recorded_files)
        super.onViewCreated(view, savedInstanceState)
        binding.resultsList.apply {
            adapter = audioAdapter.value
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters the full `audioItems` value, not the adapter's current list, so deleting
                // characters widens the results again; a null value gives an empty list. Example:
                // the query "My Song" becomes "mysong" and matches "My  Song.mp3", and an empty
                // query matches every item. The filtered list keeps the order of `audioItems`
                // rather than the `pk` sort.
                addPostViewModel.audioItems.value.let { media ->
                    s?.let {
                        // File names are compared in lower case with all whitespace removed
                        audioAdapter.value.submitList((media ?: emptyList()).filter {
                            it.name.lowercase().filterNot { char -> char.isWhitespace() }
                                .contains(
                                    s.toString().lowercase().filterNot { char -> char.isWhitespace() }
                                )
                        })
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Only logs the drafts; nothing on screen depends on them.
        addPostViewModel.draftPosts.observe(viewLifecycleOwner, {
            "RecordedFiles: $it".printThisLog()
        })
        // Each emission of `recordedAudioItems` is passed to `DispatchCallback` with tag 0.
        addPostViewModel.recordedAudioItems.observe(viewLifecycleOwner) { DispatchCallback(0, this).invoke(it) }
        addPostViewModel.audioItems.observe(viewLifecycleOwner, { items ->
            "Audio Items: $items".printThisLog()
            // A null emission leaves the adapter unchanged; any other emission replaces the shown
            // list, including one filtered by a typed query.
            audioAdapter.value.submitList((items ?: return@observe).sortedByDescending { it.pk })
        })
    }

    /**
     * A null `uri` throws `NullPointerException`. Each call replaces the previous media source,
     * prepares it and starts playing as soon as it is ready.
     */
    fun playAudio(uri: Uri?) {
        player.apply {
            setMediaSource(
                DefaultMediaSourceFactory(requireContext())
                    .createMediaSource(MediaItem.Builder().setUri(uri!!).build())
            )
            prepare()
            playWhenReady = true
        }
    }

    class PlayerEventListener(private val files: RecordedFiles) : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            files.apply {
                // Only the ended state is handled, so buffering and ready changes leave the audio
                // state as it is.
                if (playbackState == Player.STATE_ENDED) {
                    addPostViewModel.updateAudioState(-1, AudioState.STOPPED)
                    handler.value.removeCallbacksAndMessages(null)
                }
            }
        }
    }
}
