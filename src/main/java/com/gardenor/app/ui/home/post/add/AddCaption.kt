/*
 * Lets the user write the caption, tags and images for an audio post, either new or an edit of an
 * existing one, and submit it. onViewCreated reads the navigation arguments and fills the fields.
 * It plays the audio through one MediaPlayer that the play button, cover image and seek bar share.
 * Submitting hands control to insertPostInDBAndStartWork, which stores the post, enqueues
 * background work and navigates away. The player is created in preparePlayer, paused in onPause
 * and released in onDestroyView, and its controls stay disabled until it is prepared.
 */
package com.gardenor.app.ui.home.post.add

import app.callbacks.AddCaptionClickListener
import app.callbacks.AddCaptionToStationAction
import app.callbacks.ActionProvider
import app.callbacks.AudioFileLambda
import app.callbacks.HiltFragment
import app.callbacks.HomeLambda
import app.callbacks.PlayerTask
import app.callbacks.ProviderFactory
import app.callbacks.RecordingLambda
import app.callbacks.SnackbarProvider
import app.callbacks.ClickActionHandler
import app.callbacks.ImagePickResultHandler
import app.callbacks.MediaCompletionListener
import app.callbacks.MediaErrorListener
import app.callbacks.MediaPrepareListener
import app.callbacks.PostImageAdapter
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.util.Size
import android.view.View
import android.widget.ArrayAdapter
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.data.db.entities.AddPostWorkState
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.data.db.entities.PostUploadType
import com.gardenor.app.domain.model.ChannelModelType
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.post.add.AddCaptionClickListener as PostButtonClickListener
import com.gardenor.app.domain.model.ImagesMeta
import com.gardenor.app.domain.model.PostImageResponse
import com.gardenor.app.domain.model.PostTagResponse
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.domain.works.AddPostWork
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import app.util2.AppUtils
import com.gardenor.app.utils.registerForActivityResult
import com.google.gson.Gson
import app.databinding.AudioPlayerBinding
import app.model.AddedPost
import imagemeta.ImageMetaHolder
import imagemeta.ImageSize
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import collectors.PostActionsViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale

class AddCaption : HiltFragment(R.layout.audio_player), SeekBar.OnSeekBarChangeListener {

    val addPostViewModel: AddPostViewModel by viewModels()
    /**
     * The JVM getter is named homeViewModel, and the override below returns the same
     * fragment-scoped instance through the base class's getHomeViewModel.
     */
    @get:JvmName("homeViewModel") private val homeViewModel: HomeViewModel by viewModels()
    override fun getHomeViewModel(): HomeViewModel = homeViewModel
    /**
     * Scoped to the activity, so the audio, upload-source and enabled events it carries outlive
     * this fragment and reach the screen shown after navigation.
     */
    val sharedViewModel: PostActionsViewModel by activityViewModels()

    /**
     * Lazy because requireContext() is unavailable while the fragment is being constructed; the
     * adapter starts empty and is attached to mentionEdit in onViewCreated.
     */
    @JvmField val hashtagAdapter: Lazy<ArrayAdapter<String>> = lazy {
        ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, mutableListOf<String>())
    }

    /**
     * Declared as a property so the launcher is registered during construction, which the Activity
     * Result API requires to happen before the fragment is started.
     */
    @Suppress("UNCHECKED_CAST")
    val imagePickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickResultHandler(this) as ActivityResultCallback<ActivityResult>)

    /** The media read permission (AddCaptionClickListener): granted, the post button is pressed again. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActionProvider(0, this) as () -> Unit, SnackbarProvider(this, 0) as () -> Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmField val imageAdapter: Lazy<PostImageAdapter> = lazy(ProviderFactory(this, 0) as () -> PostImageAdapter)

    /**
     * Built on the main looper, so anything posted to it runs on the UI thread and may touch
     * views.
     */
    @JvmField val lazyHelper: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    /** The seek bar's follower while the audio plays (ClickActionHandler posts it). */
    @JvmField val itemClickListener: Runnable = PlayerTask(0, this)


    lateinit var binding: AudioPlayerBinding
    /**
     * Set in onViewCreated before any other method reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentAudioFile: AudioFile

    /**
     * Null until preparePlayer runs and again after onDestroyView; each preparePlayer call
     * releases the previous instance before replacing it.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val safeArgs = AddCaptionArgs.fromBundle(requireArguments())
        val addPostType = safeArgs.postAddType
        val post = safeArgs.post
        // For NEW the station comes from the arguments. For UPDATE it is rebuilt from the post's
        // channel, but only for user stations, playlists and general stations, and is null for any
        // other channel model. An UPDATE without a post throws at post!!.
        val stationData = when (addPostType) {
            PostAddType.NEW -> safeArgs.stationDetails
            PostAddType.UPDATE -> {
                when (post!!.channel.model) {
                    ChannelModelType.USER_STATION, ChannelModelType.PLAYLIST, ChannelModelType.GENERAL_STATION ->
                        post.channel.toStationData(post.owner)
                    else -> null
                }
            }
        }

        // The binding must exist before the UPDATE branch below, because that branch writes into
        // mentionEdit.
        binding = AudioPlayerBinding.bind(view).also {
            it.lifecycleOwner = this
        }
        val safeArgsUserDetails = AddCaptionArgs.fromBundle(requireArguments()).userDetails

        when (addPostType) {
            PostAddType.NEW -> currentAudioFile = safeArgs.audioFile
            PostAddType.UPDATE -> {
                // Appends the post's own tags to the current suggestions so that at submit time
                // their names resolve to ids. For example, suggestions [rock id 5] plus post tag
                // jazz id 9 give [rock, jazz], and "#jazz" is then sent as 9.
                val updatedTags = post?.tags ?: ArrayList()
                with(addPostViewModel) {
                    val allTags = ArrayList<PostTagResponse>()
                    tagSuggestions.value?.forEach { allTags.add(it) }
                    allTags.addAll(updatedTags)
                    tagSuggestions.value = allTags
                }
                // Tag names joined by single spaces, for example "rock jazz"; an empty string when
                // the post has no tags.
                val selectedTags = post?.tags?.joinToString(" ") { it.name } ?: ""
                binding.mentionEdit.setText(selectedTags)
                // Builds the screen's file from the post's title and id with an empty Uri. The
                // real audio arrives later through the singleAudio observer at the end of this
                // method.
                currentAudioFile = AudioFile(
                        0,
                        post!!.content.title,
                        post.content.title,
                        Uri.EMPTY,
                        "",
                        0,
                        0,
                        post.pid.toString(),
                        false
                                     )
                addPostViewModel.fetchSingleAudio(currentAudioFile.filePath)
                val images = post.images
                // Image size is taken from the first image only and is cleared when the post has
                // none.
                if (images.isNotEmpty()) {
                    val width = images[0].width
                    val height = images[0].height
                    ImageMetaHolder.size = ImageSize(width, height)
                } else
                    ImageMetaHolder.size = null
                if (images.isNotEmpty())
                    // The ratio is rounded to two decimals and parsed back. Meta 1080x720 gives
                    // 1.5, then "1.50", then 1.5f, and 1000x300 gives 3.33f. Missing meta counts
                    // as 1, so the ratio becomes 1.0. Locale.US keeps the decimal point that
                    // toFloat expects.
                    ImageMetaHolder.ratio =
                            String.format(Locale.US, "%.2f", 1f * (post.meta?.width ?: 1) / (post.meta?.height
                                                                                             ?: 1)).toFloat()
                else
                    ImageMetaHolder.ratio = null
            }
        }

        binding.authorLayout.setUser(safeArgsUserDetails)
        binding.authorLayout.setStation(stationData)
        binding.setAudioFile(currentAudioFile)

        binding.playButton.setOnClickListener {
            // Does nothing while no player exists, for example before the update's audio has been
            // fetched.
            mediaPlayer?.let { player ->
                if (player.isPlaying) player.pause() else player.start()
            }
        }

        binding.mentionEdit.apply {
            setHashtagAdapter(hashtagAdapter.value)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val tagsText = it.toString()
                        // Only the text after the last '#' is queried. "#rock #ja zz" splits into
                        // "", "rock " and "ja zz", and the last piece becomes "jazz" once it is
                        // trimmed, lowercased and stripped of whitespace.
                        val tagList = tagsText.trim().split("#")
                        if (tagList.isNotEmpty()) {
                            val rawHashTag = tagList[tagList.size - 1].trim().lowercase(Locale.ROOT)
                                    .filterNot { it -> it.isWhitespace() }
                            addPostViewModel.tagsDebounced(rawHashTag)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        // Set up share post image click listener
        binding.shareImage.setOnClickListener(AddCaptionClickListener(safeArgsUserDetails, stationData, this))
        // Get existing selection images from post response
        if (addPostType == PostAddType.UPDATE) {
            // Seeds the selection with the post's existing images, which the selectedImages
            // observer then shows in the list.
            post!!.images.onEach { addPostViewModel.addSelectedImage(it) }
            binding.captionEdit.setText(post.descriptionWithoutTags)
        }


        // Horizontal list of selected images
        val imagesTagsLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.commentList.apply {
            layoutManager = imagesTagsLayoutManager
            adapter = imageAdapter.value
        }

        // Observe selection tags
        addPostViewModel.selectedTags.observe(viewLifecycleOwner) {
            // Rewrites the field as tags glued with '#', for example ["rock","jazz"] gives
            // "#rock#jazz". Setting the text also fires the watcher above, which queries the last
            // tag again.
            val tagIds = it.joinToString("") { "#$it" } ?: ""
            binding.mentionEdit.setText(tagIds)
        }

        // Observe images list
        addPostViewModel.selectedImages.observe(viewLifecycleOwner) { displayImages ->
            imageAdapter.value.submitList(displayImages)
            return@observe
        }

        // The tags that the server suggests for the word being typed.
        addPostViewModel.tagSuggestions.observe(viewLifecycleOwner) { tags -> HomeLambda(0, this).invoke(tags.map { it.name }) }

        // Another audio, picked for the post being edited (AudioRecorder or AudioFiles with UPDATE): its player
        // replaces this one. onDestroyView clears the event to null so it does not fire again when the view is
        // recreated.
        sharedViewModel.audioEvent.observe(viewLifecycleOwner) { AudioFileLambda(0, this).invoke(it) }



        // Upload post button click listener
        // It checks the caption, the title and the media permission first.
        binding.actionButton.setOnClickListener(PostButtonClickListener(this, safeArgsUserDetails, stationData, post))

        // back button click listener
        with(binding.toolbarLayout.previousButton) {
            visibility = View.VISIBLE
            setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // set up image view and play button
        setupSeekBar(currentAudioFile)
        // A new post has a local file and can play at once; an update waits for singleAudio before
        // any player exists.
        if (addPostType == PostAddType.NEW) {
            showThumbnail(currentAudioFile)
            preparePlayer(currentAudioFile)
        }
        // For an update, the post's own audio, once fetched, becomes the screen's file (RecordingLambda kind 0).
        addPostViewModel.singleAudio.observe(viewLifecycleOwner) { RecordingLambda(this, 0, addPostType).invoke(it) }
    }

    /**
     * Progress values are passed straight to MediaPlayer.seekTo, which takes milliseconds, so
     * audioFile.duration sets the bar's range in those units.
     */
    fun setupSeekBar(audioFile: AudioFile) {
        with(binding.coverImage) {
            // Disable play button till MediaPlayer is prepared
            isEnabled = false
            setOnClickListener(ClickActionHandler(this@AddCaption, binding, 0))
        }

        with(binding.seekBar) {
            // Disable seek bar till MediaPlayer is prepared
            isEnabled = false
            max = audioFile.duration
            setOnSeekBarChangeListener(this@AddCaption)
        }
    }

    fun showThumbnail(audioFile: AudioFile) {
        try {
            // The thumbnail API needs Android 10 or later. Older versions read the cover embedded
            // in the file, and that path leaves the view's visibility as it was.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                val post_media = requireContext().contentResolver.loadThumbnail(audioFile.contentUri,
                                                                                 Size(100, 100), null)
                binding.shareImage.setImageBitmap(post_media)
                binding.shareImage.visibility = View.VISIBLE
            }
            else {
                val metaRetriever = MediaMetadataRetriever()
                metaRetriever.setDataSource(audioFile.filePath)
                // Set cover image
                val coverImageByteArray = metaRetriever.embeddedPicture ?: throw Exception()
                val audioCoverBitmap =
                        BitmapFactory.decodeByteArray(coverImageByteArray, 0, coverImageByteArray.size)
                binding.shareImage.setImageBitmap(audioCoverBitmap)
            }
        }
        catch (e: Exception) {
            // Any failure, including a missing thumbnail or an unreadable path, hides the image
            // instead of leaving it blank.
            binding.shareImage.visibility = View.GONE
            return
        }
    }

    fun preparePlayer(audioFile: AudioFile) {
        // The loading state stays up until the prepared, error or completion listeners attached
        // below act on it.
        binding.progressBar.visibility = View.VISIBLE
        binding.coverImage.visibility = View.INVISIBLE
        // Initialize new MediaPlayer
        mediaPlayer?.let {
            // The previous player is reset and released before a new one is made, so two players
            // never hold the audio at once.
            it.reset()
            it.release()
        }
        val newMediaPlayer = MediaPlayer()
        // Set media player source
        try {
            if (Patterns.WEB_URL.matcher(audioFile.filePath).matches())
                newMediaPlayer.setDataSource(audioFile.filePath)

            else
                requireContext().contentResolver.openFileDescriptor(audioFile.contentUri, "r")
                        ?.use { newMediaPlayer.setDataSource(it.fileDescriptor) }
        }
        catch (e: FileNotFoundException) {
            AppUtils.showLongToastRes(R.string.could_not_find_file, this)
            // The failed player is still stored so that the next preparePlayer or onDestroyView
            // releases it.
            mediaPlayer = newMediaPlayer
            return
        }
        catch (e: IOException) {
            Sentry.captureException(e)
            AppUtils.showLongToastRes(R.string.could_not_access_file, this)
            mediaPlayer = newMediaPlayer
            return
        }
        try {
            // Preparation runs asynchronously. If no data source was set, for example because
            // openFileDescriptor returned null, this throws IllegalStateException and the catch
            // below handles it.
            newMediaPlayer.prepareAsync()
        }
        catch (e: IllegalStateException) {
            Sentry.captureException(e)
            AppUtils.showLongToastRes(R.string.could_not_access_file, this)
            mediaPlayer = newMediaPlayer
            return
        }
        // MediaPlayer callbacks
        newMediaPlayer.setOnPreparedListener(MediaPrepareListener(this))

        newMediaPlayer.setOnCompletionListener(MediaCompletionListener(this))

        newMediaPlayer.setOnErrorListener(MediaErrorListener(this))
        mediaPlayer = newMediaPlayer
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released together with the view, because its listeners work on this view's
        // binding.
        mediaPlayer?.let {
            it.reset()
            it.release()
        }
        mediaPlayer = null
        sharedViewModel.audioEvent.value = null
    }

    override fun onPause() {
        super.onPause()
        // Pause media player
        mediaPlayer?.let {
            // Only a playing player is paused; the icon is reset so the cover shows play when the
            // user returns.
            if (it.isPlaying)
                try {
                    mediaPlayer!!.pause()
                    binding.coverImage.setImageResource(R.drawable.ic_play)
                }
                catch (e: Exception) {
                    Sentry.captureException(e)
                }

        }
    }

    /****** OnSeekBarChangeListener implementation ******/
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only drags by the user seek the audio, so progress set from code does not seek back into
        // the player. With no player, the null assertion throws and the exception is only
        // reported.
        if (fromUser) {
            try {
                mediaPlayer!!.seekTo(progress)
            }
            catch (e: Exception) {
                Sentry.captureException(e)
            }
            binding.seekBar.progress = progress
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    /// Insert post into database and start work
    fun insertPostInDBAndStartWork(post: DisplayPost?, stationData: StationData?,
                                           user: UserDetails, noTagsDescription: String) {
        // The insert and the hashing run on the IO dispatcher. After withContext returns, the rest
        // of the block is back on the main thread for navigation and events.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val safeArgs = AddCaptionArgs.fromBundle(requireArguments())
                val postAddType = safeArgs.postAddType
                val audioFile = currentAudioFile
                // True only for a readable local file. An update, whose path is not a local file,
                // gets status UPLOADING_CONTENT and an empty MD5.
                val audioFileExists = File(audioFile.filePath).isFile
                val selectedTags = binding.mentionEdit.text.toString()
                AppUtils.logInfo(addPostViewModel, selectedTags)

                // Holds a mix of tag ids and new tag names. It stays empty when there are no
                // suggestions at all, even if tags were typed.
                val newTagsList: ArrayList<Any> = ArrayList()
                addPostViewModel.tagSuggestions.value?.run {
                    val allTagNames = arrayListOf<String>()
                    if (isNotEmpty()) {
                        forEach { tagResponse -> allTagNames.add(tagResponse.name) }
                    }
                    if (selectedTags.isNotBlank()) {
                        selectedTags.lowercase(Locale.ROOT).trim().run {
                            // "#Rock #newtag" with suggestion rock id 5 becomes "#rock #newtag"
                            // and splits into "", "rock " and "newtag". The leading blank piece is
                            // skipped, rock maps to 5 and newtag stays a name, so tags is stored
                            // as "[5, newtag]".
                            split("#").forEachIndexed { index, tag ->
                                if (index == 0 && tag.isBlank()) return@forEachIndexed

                                // Pieces are trimmed before matching, so "rock " matches the
                                // suggestion "rock".
                                if (allTagNames.contains(tag.trim())) {
                                    // The id is found through the parallel name list, so with
                                    // duplicate names the first suggestion wins.
                                    newTagsList.add(addPostViewModel.tagSuggestions.value!![allTagNames.indexOf(tag.trim())].id)
                                }
                                else {
                                    newTagsList.add(tag.trim().lowercase(Locale.ROOT).filterNot { it -> it.isWhitespace() })
                                }
                            }
                        }

                    }
                }
                val addedPostItem = AddedPost(
                        id = null,
                        pid = post?.pid?.toString() ?: "",
                        audioRecorded = audioFile.isRecorded,
                        audioFilePath = audioFile.filePath,
                        caption = binding.captionEdit.text.toString(),
                        tags = newTagsList.toString(),
                        imagesPath = Gson().toJson(addPostViewModel.selectedImages.value ?: ArrayList<Any>()),
                        addStatus = when {
                            audioFileExists -> AddPostStatus.STARTED
                            else -> AddPostStatus.UPLOADING_CONTENT
                        },
                        audioMD5 = when {
                            audioFileExists -> {
                                // The audio is streamed through MD5 in 8 KB chunks. BigInteger
                                // with sign 1 keeps the hex value positive, and padding restores
                                // leading zeros: a digest starting with a zero byte yields 30 hex
                                // digits, which are padded to 32.
                                val computerMD5 = MessageDigest.getInstance("MD5")
                                requireContext().contentResolver.openInputStream(audioFile.contentUri)!!.use { stream ->
                                    val buffer = ByteArray(8192)
                                    var read = 0
                                    while (stream.read(buffer).also { read = it } > 0) {
                                        computerMD5.update(buffer, 0, read)
                                    }
                                }.run {
                                    val messageDigest = computerMD5.digest()
                                    val formattedMD5 = BigInteger(1, messageDigest)
                                    String.format("%32s", formattedMD5.toString(16)).replace(' ', '0')
                                }
                            }
                            else -> ""
                        },
                        audioUri = audioFile.contentUri,
                        audioTitle = noTagsDescription.trim(),
                        senderSlug = stationData?.stationSlug ?: user.username!!,
                        uploadType = PostUploadType.SONG,
                        source = if (stationData == null) PostUploadSource.USER else when {
                            // A station that is a channel or playlist is a user station; any other
                            // station is general, and no station means a personal post. The same
                            // mapping is repeated for the banner below.
                            stationData.isChannelOrPlaylist -> PostUploadSource.USER_STATION
                            else -> PostUploadSource.GENERAL_STATION
                        },
                        imagesToBeRemoved = Gson().toJson(addPostViewModel.imageList),
                        postAddType = postAddType,
                        meta = ImageMetaHolder.size?.run { ImagesMeta(width, height) },
                        workState = AddPostWorkState.ENQUEUED,
                        responseStatus = null)
                // The new row's id becomes the unique work name. KEEP means that enqueueing the
                // same id again leaves the existing work in place.
                val id = addPostViewModel.addPostSource.addNewPostInDB(addedPostItem)

                val work = AddPostWork.createWorkRequest(id)
                WorkManager.getInstance(requireContext()).enqueueUniqueWork(id.toString(), ExistingWorkPolicy.KEEP, work)
            }
            // The banner is shown unless the preference has been explicitly set to false.
            val shouldShowBanner = homeViewModel.generalSource.preferences.preferences
                    .getBoolean("post_being_added_banner", true)
            // Not opened from the library leads home. From the library, the target is the profile
            // when there is no station and the station's own screen otherwise.
            AppUtils.navigateFromFragment(this@AddCaption, when {
                !AddCaptionArgs.fromBundle(requireArguments()).openedFromLibrary -> HomeActions.homeAction()
                stationData == null -> HomeActions.profileAction()
                else -> AddCaptionToStationAction(stationData.stationSlug, stationData.category,
                                                                 stationData.isOwner)
            })
            if (shouldShowBanner) {
                // Publishes the source, user and station through the activity-scoped model, so the
                // next screen can show the upload banner.
                sharedViewModel.uploadSourceEvent.value =
                        Triple(when {
                                   stationData == null -> PostUploadSource.USER
                                   stationData.isChannelOrPlaylist -> PostUploadSource.USER_STATION
                                   else -> PostUploadSource.GENERAL_STATION
                               }, user, stationData)
                sharedViewModel.enabledEvent.value = true
            }
            else {
                // Null rather than false, so observers of enabledEvent receive no banner state.
                sharedViewModel.enabledEvent.value = null
            }
            AppUtils.showShortFragmentToast(this@AddCaption, getString(R.string.text_uploading_post))
        }
    }
}
