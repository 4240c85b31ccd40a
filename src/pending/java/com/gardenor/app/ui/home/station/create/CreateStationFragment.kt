/*
 * A form screen that creates or edits a station, playlist or song. A bundle passed in by one of
 * two factory methods selects the mode, prefills name, description and thumbnail, and is read
 * again on save. The save button builds a request body from the form and the chosen image path and
 * hands it to CreateStationViewModel, whose state LiveData drives the loading dialog, success
 * toasts, parent refresh and the return to the previous screen. Image selection goes from the
 * picker dialog through ImagePicker to onActivityResult, which stores imageUri for later
 * conversion to a file path. Fields set by the factories, and picked image data, are written in
 * onSaveInstanceState and restored in onViewCreated before use. onDestroy then restores the host
 * activity's toolbar and bottom bars from the captured parent settings.
 */
package com.gardenor.app.ui.home.station.create

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.webkit.MimeTypeMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.gardenor.app.R
import com.gardenor.app.data.common.util.AppUtils
import com.gardenor.app.data.model.request.DescriptionBody
import com.gardenor.app.data.model.request.PlaylistBody
import com.gardenor.app.data.model.request.SongUpdateBody
import com.gardenor.app.databinding.FragmentCreateStationBinding
import com.gardenor.app.domain.usecase.CreatePlaylistUseCase
import com.gardenor.app.domain.usecase.UpdatePlaylistUseCase
import com.gardenor.app.domain.usecase.UpdateSongUseCase
import com.gardenor.app.domain.usecase.UploadImageUseCase
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.NowPlayingState
import com.gardenor.app.ui.home.browse.search.PlaylistSongsFragment
import com.gardenor.app.ui.home.profile.bottomsheet.VerificationNavigationState
import com.gardenor.app.ui.home.profile.bottomsheet.VerifyBottomSheetFragment
import com.gardenor.app.ui.home.station.StationFragment
import com.gardenor.app.util.ImagePicker
import com.gardenor.app.util.InjectorUtils
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

import java.io.File
import java.io.IOException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateStationFragment : Fragment(), CoroutineScope {
    /**
     * Whether the parent screen showed the toolbar; onDestroy shows the toolbar with
     * parentToolbarTitle when true and hides it otherwise.
     */
    private var parentToolbarVisibility = false
    /**
     * Set by both factory methods or by restored state; onDestroy reads it only when
     * parentToolbarVisibility is true.
     */
    private lateinit var parentToolbarTitle: String

    /**
     * The first, second and third flags are applied in onDestroy to the bottom layout, the bottom
     * navigation and the now playing bar; they are saved under three separate keys.
     */
    private lateinit var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>
    /**
     * Built in onViewCreated with a message chosen by itemModifyType, and shown while a save is in
     * progress.
     */
    private lateinit var loadingDialog: AlertDialog

    /**
     * The parent to notify after a save. Only newInstanceFromPlaylist sets it, so from stations
     * the refresh calls are skipped and the app name is used as the title when the new station
     * opens.
     */
    private var refreshParentListener: RefreshParentListener? = null
    /**
     * Overwritten from the bundle in onViewCreated; a bundle without ITEM_MODIFY_TYPE yields 0,
     * which matches none of the mode constants.
     */
    private var itemModifyType: Int = CREATE_STATION

    /**
     * These four views belong to HomeActivity's layout; they are looked up in onCreateView and
     * wired up in onViewCreated.
     */
    private lateinit var loadTextView: TextView
    private lateinit var loadLayout: LinearLayout
    private lateinit var showExpandedPlayer: ImageView
    private lateinit var playPauseButton: MaterialButton
    /**
     * Internal so CreateStationClickListener can toggle playback. It comes from a provider scoped
     * to HomeActivity, so it is the activity's instance.
     */
    internal lateinit var mediaViewModel: MediaViewModel
    /**
     * Option labels for the picker dialog, loaded in onViewCreated. The dialog handler maps index
     * 0 to gallery and 1 to camera whichever array is shown.
     */
    private lateinit var dialogOptionsWithCamera: Array<out CharSequence>
    private lateinit var dialogOptionsWithoutCamera: Array<out CharSequence>

    internal var imageUri: Uri? = null // For image from storage/camera
    /**
     * Set by ImagePicker.takePhoto before the camera opens. onActivityResult builds imageUri from
     * this path, and it is saved across recreation so a photo taken while the fragment was
     * destroyed can still be found.
     */
    private var cameraImagePath: String? = null // For camera image path

    private lateinit var binding: FragmentCreateStationBinding
    private lateinit var viewModel: CreateStationViewModel
    /**
     * Playlist type sent on station edits. Null falls back to CHN and also makes the last
     * updatePlaylist argument false.
     */
    private var playlistEditType: String? = null

    /**
     * Carries the mode and item data under string keys. It is set by a factory method or restored
     * from saved state, and onViewCreated reads it without checking, so one of those must have
     * happened.
     */
    private lateinit var bundle: Bundle

    /**
     * Coroutines launched from this fragment run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * The parent of every coroutine launched through this scope; it is cancelled in onDestroy. The
     * coroutineContext getter reads it on each access, so it can be declared after the getter.
     */
    private val job = Job()

    /**
     * File-scheme URIs give their path; content URIs (gallery picks) are copied to a cache file
     * whose path is returned; http and null give null.
     */
    private fun getImagePathFromUri(): String? {
        // A null imageUri gives a null scheme and falls to the else branch.
        return when (imageUri?.scheme) {
            "file" -> {
                imageUri?.path
            }
            "content" -> {
                // Gallery picks have no direct file path, so the bytes are copied to a file first.
                imageUri?.let { copyContentUriToCache(it) }
            }
            "http" -> {
                null
            }
            else -> null
        }
    }

    /**
     * Copies the stream behind uri into a new temp file in the cache directory and returns its
     * absolute path. The extension comes from the resolver's MIME type (image/jpeg gives .jpg);
     * with no known type, createTempFile uses its default .tmp suffix. Returns null when detached,
     * when the stream can't be opened, or on IOException.
     */
    private fun copyContentUriToCache(uri: Uri): String? {
        val context = context ?: return null
        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri))
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val file = File.createTempFile("thumbnail", extension?.let { ".$it" }, context.cacheDir)
            // use closes both streams even if the copy throws.
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Inflates the binding and looks up the activity's now-playing and loader views. It must run
     * before onViewCreated, which sets listeners and text on those lateinit fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreateStationBinding.inflate(inflater)
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        f.i.a.z.f(requireContext()).e(CreateStationFragment::class.java.simpleName, null, null)
        // The cast fails if the host is not HomeActivity; the views below are found in the
        // activity's layout, not this fragment's.
        val homeActivity = (activity as HomeActivity)
        val titleTextView =
            homeActivity.findViewById<TextView>(R.id.now_playing_title)
        val stationTextView =
            homeActivity.findViewById<TextView>(R.id.now_playing_station)
        showExpandedPlayer =
            homeActivity.findViewById<ImageView>(R.id.show_expanded_player)
        playPauseButton =
            homeActivity.findViewById<MaterialButton>(R.id.now_playing_play_pause)
        loadTextView = homeActivity.findViewById<TextView>(R.id.initialize_text)
        loadLayout = homeActivity.findViewById<LinearLayout>(R.id.initialize_loader)
        val nowPlayingBackground =
            homeActivity.findViewById<ImageView>(R.id.now_playing_bg)

        return binding.root
    }

    /**
     * With no image yet, shows the gallery/camera choices, where index 2 only dismisses. With an
     * image, shows a dialog built around that URI whose index 0 reopens the gallery. Nothing
     * happens when the fragment is detached.
     */
    internal fun showImagePickerDialog(imageUri: Uri?) {
        context?.let { context ->
            val dialog = if (imageUri == null) {
                // No image uri, so show the image picker dialog
                val dialogOptions =
                    if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                        dialogOptionsWithCamera
                    } else {
                        dialogOptionsWithoutCamera
                    }
                AppUtils.createOptionsDialog(dialogOptions, context, R.string.station_photo_dialog_title) { dialog, which ->
                    when (which) {
                        0 -> ImagePicker.pickFromGallery(GALLERY_REQUEST_CODE, this)
                        // The returned path is kept so onActivityResult can load the photo once
                        // the camera returns.
                        1 -> cameraImagePath =
                            ImagePicker.takePhoto(CAMERA_REQUEST_CODE, this)
                        2 -> {}
                    }
                    dialog.dismiss()
                }
            } else {
                // Already picked an image, so show either update or cancel action
                AppUtils.createImageOptionsDialog(
                    imageUri,
                    context,
                    R.string.station_photo_dialog_title
                ) { dialog, which ->
                    when (which) {
                        0 -> ImagePicker.pickFromGallery(GALLERY_REQUEST_CODE, this)
                        1 -> {}
                    }
                    dialog.dismiss()
                }
            }

            dialog.create().show()
        }
    }

    /**
     * Only RESULT_OK is handled, so cancelled picks leave imageUri unchanged. The camera branch
     * rebuilds imageUri from the stored path rather than the intent; the gallery branch takes the
     * intent's data URI.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            // If cameraImagePath is null, the camera result is dropped without notice.
            CAMERA_REQUEST_CODE -> cameraImagePath?.let {
                // A file URI, so getImagePathFromUri later returns this path directly.
                imageUri = Uri.fromFile(File(it))
                val context = requireContext()
                val placeholderValue = TypedValue()
                // Resolves a theme attribute to a drawable resource id for the placeholder and
                // error images.
                context.theme.resolveAttribute(R.attr.bg_default, placeholderValue, true)
                val errorValue = TypedValue()
                context.theme.resolveAttribute(R.attr.bg_default, errorValue, true)
                Glide.with(binding.ivThumbnail)
                    .load(imageUri)
                    .placeholder(AppCompatResources.getDrawable(context, placeholderValue.resourceId))
                    .error(AppCompatResources.getDrawable(context, errorValue.resourceId))
                    .into(binding.ivThumbnail)
            }
            GALLERY_REQUEST_CODE -> intent?.data?.let { uri ->
                launch(coroutineContext) {
                    // Usually a content URI; on save, getImagePathFromUri copies it into the
                    // cache.
                    imageUri = uri
                    Glide.with(binding.ivThumbnail)
                        .load(uri)
                        .into(binding.ivThumbnail)
                }
            }
        }
    }

    /**
     * After a camera or gallery permission request, retries the same action when nothing was
     * denied. Otherwise it shows a permission dialog that either requests again or opens app
     * settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE || requestCode == GALLERY_PERMISSION_REQUEST_CODE) {
            // Collects denied permissions by name; for example, grants [GRANTED, DENIED] for [A,
            // B] give {B: DENIED}.
            val permissionsMap = mutableMapOf<String, Int>()
            grantResults.forEachIndexed { index, permission ->
                if (permission == PackageManager.PERMISSION_DENIED) {
                    permissionsMap[permissions[index]] = permission
                }
            }
            if (permissionsMap.isEmpty()) {
                if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
                    cameraImagePath = ImagePicker.takePhoto(CAMERA_REQUEST_CODE, this)
                } else {
                    ImagePicker.pickFromGallery(GALLERY_REQUEST_CODE, this)
                }
            } else {
                // One dialog is shown per denied permission, so two denials show two dialogs.
                permissionsMap.forEach { (permission, _) ->
                    if (shouldShowRequestPermissionRationale(permission)) {
                        AppUtils.showPermissionDialog(requireContext(), false, PermissionAction(PermissionAction.REQUEST_PERMISSIONS, this))
                    } else {
                        AppUtils.showPermissionDialog(requireContext(), true, PermissionAction(PermissionAction.SHOW_PERMISSION_DETAILS_SCREEN, this))
                    }
                }
            }
        }
    }

    /**
     * Returns true when every entry in REQUIRED_PERMISSIONS is already granted. Otherwise it
     * requests only the missing ones under requestCode and returns false, and the outcome arrives
     * in onRequestPermissionsResult. It returns false without requesting when detached.
     */
    fun checkAndRequestPermissions(requestCode: Int): Boolean {
        val context = activity ?: return false
        val requiredPermissions = mutableListOf<String>()

        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED) {
                requiredPermissions.add(permission)
            }
        }

        if (requiredPermissions.isNotEmpty()) {
            requestPermissions(requiredPermissions.toTypedArray(), requestCode)
            return false
        }

        return true
    }
    /**
     * The request codes tell results apart in onActivityResult and onRequestPermissionsResult.
     */
    companion object {
        internal const val CAMERA_REQUEST_CODE = 50
        internal const val GALLERY_REQUEST_CODE = 22
        internal const val CAMERA_PERMISSION_REQUEST_CODE = 72
        internal const val GALLERY_PERMISSION_REQUEST_CODE = 73

        /**
         * Values for itemModifyType, as carried in the bundle's ITEM_MODIFY_TYPE entry.
         */
        private const val CREATE_STATION = 101
        private const val EDIT_STATION = 102
        private const val EDIT_SONG = 103
        private const val CREATE_PLAYLIST = 104
        private const val EDIT_PLAYLIST = 105

        /**
         * Builds the screen for a playlist parent. The parent's bundle is used as is, so it must
         * hold ITEM_MODIFY_TYPE and the item keys that onViewCreated and the save handler read.
         * The parent receives refresh callbacks after a save.
         */
        fun newInstanceFromPlaylist(
            playlistFragment: PlaylistSongsFragment,
            parentBundle: Bundle,
            parentToolbarTitle: String,
            parentToolbarVisibility: Boolean,
            bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>,
            playlistEditType: String?
        ): CreateStationFragment {
            val fragment = CreateStationFragment()
            fragment.refreshParentListener = playlistFragment
            fragment.parentToolbarTitle = parentToolbarTitle
            fragment.parentToolbarVisibility = parentToolbarVisibility
            fragment.bundle = parentBundle
            fragment.playlistEditType = playlistEditType
            fragment.bottomLayoutVisibility = bottomLayoutVisibility
            return fragment
        }

        /**
         * Builds the screen from a station context. stationFragment is not kept, so no parent is
         * refreshed. The bundle holds only add_to_station and ITEM_MODIFY_TYPE, so the thumbnail,
         * title and description reads in onViewCreated return null.
         */
        fun newInstanceFromStation(
            stationFragment: StationFragment?,
            addToStation: Boolean,
            itemModifyType: Int,
            parentToolbarTitle: String,
            parentToolbarVisibility: Boolean,
            bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>
        ): CreateStationFragment {
            val fragment = CreateStationFragment()
            fragment.refreshParentListener = null
            fragment.bundle = Bundle().apply {
                // When true, a successful CREATE_STATION returns to the previous screen without
                // opening the new station.
                putBoolean("add_to_station", addToStation)
                putInt("ITEM_MODIFY_TYPE", itemModifyType)
            }
            fragment.bottomLayoutVisibility = bottomLayoutVisibility
            fragment.parentToolbarTitle = parentToolbarTitle
            fragment.parentToolbarVisibility = parentToolbarVisibility
            return fragment
        }
    }

    /**
     * The factories set fields directly, and a recreated fragment starts from the no-arg
     * constructor, so each value is written here. Lateinit fields are checked first, since reading
     * an unset one throws.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Prevent losing the bundle data when app is destroyed and recreated
        if (::bundle.isInitialized) outState.putBundle("BUNDLE_KEY", bundle)
        playlistEditType?.let { outState.putString("PLAYLIST_EDIT_TYPE", it) }
        cameraImagePath?.let { outState.putString("CAMERA_IMAGE_PATH_KEY", it) }
        imageUri?.let { outState.putParcelable("IMAGE_URI_KEY", it) }
        if (::parentToolbarTitle.isInitialized) outState.putString("PARENT_TOOLBAR_TITLE_KEY", parentToolbarTitle)
        // Always written; if missing on restore, getBoolean gives false.
        outState.putBoolean("PARENT_TOOLBAR_VISIBILITY_KEY", parentToolbarVisibility)
        if (::bottomLayoutVisibility.isInitialized) {
            outState.putBoolean("BOTTOM_LAYOUT_VISIBILITY_KEY", bottomLayoutVisibility.first)
            outState.putBoolean("BOTTOM_NAVIGATION_VISIBILITY_KEY", bottomLayoutVisibility.second)
            outState.putBoolean("NOW_PLAYING_VISIBILITY_KEY", bottomLayoutVisibility.third)
        }
    }

    /**
     * Restores saved state, then sets up the toolbar, playback controls, mode texts and prefill,
     * the view model, dialogs, the save handler and the state observer. Everything after the
     * restore reads bundle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restore the state saved in onSaveInstanceState
        savedInstanceState?.let {
            it.getBundle("BUNDLE_KEY")?.let { bundle ->
                this.bundle = bundle
            }

            it.getString("PARENT_TOOLBAR_TITLE_KEY")?.let { toolbarTitle ->
                parentToolbarTitle = toolbarTitle
            }

            parentToolbarVisibility = it.getBoolean("PARENT_TOOLBAR_VISIBILITY_KEY")
            // Always reassigned on restore; any missing key reads as false.
            bottomLayoutVisibility = Triple(it.getBoolean("BOTTOM_LAYOUT_VISIBILITY_KEY"), it.getBoolean("BOTTOM_NAVIGATION_VISIBILITY_KEY"), it.getBoolean("NOW_PLAYING_VISIBILITY_KEY"))

            it.getString("PLAYLIST_EDIT_TYPE")?.let { type ->
                playlistEditType = type
            }

            it.getString("CAMERA_IMAGE_PATH_KEY")?.let { path ->
                cameraImagePath = path
            }

            it.getParcelable<Uri>("IMAGE_URI_KEY")?.let { uri ->
                imageUri = uri
            }
        }
        val homeActivity = activity as HomeActivity
        // Shows the bottom layout while this screen is up; onDestroy puts back the parent's
        // setting.
        homeActivity.setBottomLayoutVisibility(true)
        homeActivity.setupToolbar(null, true)
        mediaViewModel = ViewModelProvider(homeActivity, InjectorUtils.provideMediaViewModelFactory(homeActivity))
            .get(MediaViewModel::class.java)
        // MediaStateObserver makes the now-playing bar visible on every update while the view
        // exists.
        mediaViewModel.nowPlaying.observe(viewLifecycleOwner, MediaStateObserver(homeActivity))
        loadTextView.text = getString(R.string.fetching_playlist)
        val typedValue = TypedValue()
        homeActivity.theme.resolveAttribute(
            R.attr.colorSurface,
            typedValue,
            true
        )
        // typedValue.data holds the resolved color value because resolveRefs was true.
        loadLayout.setBackgroundColor(typedValue.data)
        playPauseButton.setOnClickListener(CreateStationClickListener(CreateStationClickListener.PLAY_PAUSE, this))
        // Keep expand player button
        showExpandedPlayer.setOnClickListener(CreateStationClickListener(CreateStationClickListener.OPEN_PLAYER, homeActivity))

        // Besides prefilling, this is the fallback image on save in edit modes and the baseline
        // for the image-changed flag.
        val thumbnail = bundle.getString(
            "com.gardenor.app.ui.browse.PLAYLIST_THUMBNAIL")

        val title = bundle
            .getString("com.gardenor.app.ui.browse.PLAYLIST_TITLE")

        val desc = bundle
            .getString("com.gardenor.app.ui.browse.PLAYLIST_DESC")

        // A missing key gives 0, which matches no branch below, so the layout's default texts
        // stay.
        itemModifyType = bundle.getInt("ITEM_MODIFY_TYPE")

        homeActivity.supportActionBar?.show()
        // Each mode sets the toolbar title, save button text and name hint. Edit modes also
        // prefill the name, description and thumbnail, with a mode-specific placeholder.
        when(itemModifyType) {
            CREATE_STATION -> {
                homeActivity.setToolbarTitle(getString(R.string.title_create_station))
                binding.saveButton.text = getString(R.string.title_create_station)
                binding.nameContainer.hint = getString(R.string.station_name)
            }
            EDIT_STATION -> {
                homeActivity.setToolbarTitle(getString(R.string.edit_station))
                binding.saveButton.text = getString(R.string.edit_profile_save_changes)
                binding.nameContainer.hint = getString(R.string.station_name)
                Glide.with(binding.ivThumbnail)
                    .load(thumbnail)
                    .placeholder(R.drawable.ic_radio)
                    .error(R.drawable.ic_radio)
                    .into(binding.ivThumbnail)
                binding.nameEditText.setText(title ?: "")
                binding.descriptionEditText.setText(desc ?: "")
            }
            EDIT_SONG -> {
                homeActivity.setToolbarTitle(getString(R.string.toolbar_title_edit_song))
                binding.saveButton.text = getString(R.string.edit_profile_save_changes)
                binding.nameContainer.hint = getString(R.string.song_name)
                Glide.with(binding.ivThumbnail)
                    .load(thumbnail)
                    .placeholder(R.drawable.ic_music_note)
                    .error(R.drawable.ic_music_note)
                    .into(binding.ivThumbnail)
                binding.nameEditText.setText(title ?: "")
                binding.descriptionEditText.setText(desc ?: "")
            }
            CREATE_PLAYLIST -> {
                homeActivity.setToolbarTitle(getString(R.string.title_create_playlist))
                binding.saveButton.text = getString(R.string.title_create_playlist)
                binding.nameContainer.hint = getString(R.string.playlist_name)
            }
            EDIT_PLAYLIST -> {
                homeActivity.setToolbarTitle(getString(R.string.edit_playlist))
                binding.saveButton.text = getString(R.string.edit_profile_save_changes)
                binding.nameContainer.hint = getString(R.string.playlist_name)
                Glide.with(binding.ivThumbnail)
                    .load(thumbnail)
                    .placeholder(R.drawable.ic_playlist)
                    .error(R.drawable.ic_playlist)
                    .into(binding.ivThumbnail)
                binding.nameEditText.setText(title ?: "")
                binding.descriptionEditText.setText(desc ?: "")
            }
        }
        // A restored or picked image replaces the bundle thumbnail, since this later load targets
        // the same view.
        imageUri?.let {
            Glide.with(binding.ivThumbnail)
                .load(it)
                .into(binding.ivThumbnail)
        }
        val context = requireContext()
        // Each use case gets a data source from InjectorUtils. The view model is scoped to this
        // fragment, so it survives configuration changes with it.
        val factory = CreateStationViewModel.Factory(
            CreatePlaylistUseCase(InjectorUtils.provideDataSource(context)),
            UpdatePlaylistUseCase(InjectorUtils.provideDataSource(context)),
            UpdateSongUseCase(InjectorUtils.provideDataSource(context)),
            UploadImageUseCase(InjectorUtils.provideDataSource(context))
        )
        viewModel = ViewModelProvider(this, factory).get(CreateStationViewModel::class.java)

        dialogOptionsWithCamera = resources.getStringArray(R.array.edit_profile_camera_available_selection_options)
        dialogOptionsWithoutCamera = resources.getStringArray(R.array.edit_profile_camera_unavailable_selection_options)
        // Setup loading dialog
        loadingDialog = AppUtils.createLoadingDialog(requireContext(), when(itemModifyType) {
            CREATE_STATION -> getString(R.string.creating_station)
            EDIT_STATION -> getString(R.string.updating_station)
            EDIT_SONG -> getString(R.string.updating_song)
            CREATE_PLAYLIST -> getString(R.string.creating_playlist)
            else -> getString(R.string.updating)
        })

        // Declared outside the click handler so the state observer below can send the saved values
        // to the parent.
        var newTitle = ""
        var newDesc: String? = null
        var imagePath: String? = null
        binding.saveButton.setOnClickListener(object:  View.OnClickListener {
            override fun onClick(v: View?) {
                // Logged-out users get a login bottom sheet instead of a save.
                if(AppUtils.isLoggedIn(requireContext())) {
                    val name = binding.nameEditText.text?.toString() ?: ""
                    // A blank name stops the save with a toast; the description may be empty.
                    if(name.isNotBlank()) {
                        val description = binding.descriptionEditText.text?.toString()
                        newTitle = name
                        newDesc = description
                        // New stations send only a freshly found image path, or null. Other modes
                        // fall back to the old thumbnail, so thumbnail != imagePath below is true
                        // only when a different path was found.
                        imagePath = if(itemModifyType == CREATE_STATION) {
                            getImagePathFromUri()
                        } else {
                            getImagePathFromUri() ?: thumbnail
                        }
                        when(itemModifyType) {
                            CREATE_STATION -> {
                                // New stations use CHN and new playlists USR, each with an empty
                                // song list.
                                val body = PlaylistBody(newTitle, "CHN", imagePath, newDesc, emptyList())
                                viewModel.createPlaylist(body)
                            }
                            EDIT_STATION -> {
                                val body = PlaylistBody(newTitle, playlistEditType ?: "CHN", imagePath, newDesc, emptyList())
                                z0.a.a.b("type").b(playlistEditType.toString())
                                // Passes the slug and id from the bundle, the original title, the
                                // type, whether the image changed, the new body, and whether an
                                // edit type was given. The slug and title must be present, or !!
                                // throws.
                                viewModel.updatePlaylist(
                                    bundle.getString(
                                        "com.gardenor.app.ui.browse.PLAYLIST_SLUG")!!,
                                    bundle.getInt("com.gardenor.app.ui.browse.PLAYLIST_ID"),
                                    title!!,
                                    playlistEditType ?: "CHN",
                                    thumbnail != imagePath,
                                    body,
                                    playlistEditType != null
                                    )
                            }
                            EDIT_SONG -> {
                                // Sends the song id from the bundle with the new name, image path,
                                // wrapped description and image-changed flag.
                                val songUpdateBody = SongUpdateBody(
                                    bundle.getInt("com.gardenor.app.ui.browse.SONG_ID"),
                                    newTitle,
                                    imagePath,
                                    DescriptionBody(newDesc),
                                    thumbnail != imagePath
                                )
                                viewModel.updateSong(songUpdateBody)
                            }
                            CREATE_PLAYLIST -> {
                                val body = PlaylistBody(newTitle, "USR", imagePath, newDesc, emptyList())
                                viewModel.createPlaylist(body)
                            }
                            EDIT_PLAYLIST -> {
                                val body = PlaylistBody(newTitle, "USR", imagePath, newDesc, emptyList())
                                // Playlist edits always pass USR and false for the last argument.
                                viewModel.updatePlaylist(
                                    bundle.getString(
                                        "com.gardenor.app.ui.browse.PLAYLIST_SLUG")!!,
                                    bundle.getInt("com.gardenor.app.ui.browse.PLAYLIST_ID"),
                                    title!!,
                                    "USR",
                                    thumbnail != imagePath,
                                    body,
                                    false
                                    )
                            }
                        }
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.title_is_required), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Opens a login sheet on the child fragment manager, passing along the parent
                    // toolbar title and the login message.
                    VerifyBottomSheetFragment.newInstance(
                        2,
                        parentToolbarTitle,
                        true,
                        Triple(false, false, false),
                        VerificationNavigationState.LOGIN,
                        getString(R.string.login_to_create_stations)
                    ).show(childFragmentManager, getString(R.string.verify_bottom_sheet_tag))
                }
            }
        })
        // Both the thumbnail and its edit label open the picker dialog.
        binding.ivThumbnail.setOnClickListener(
            CreateStationClickListener(
                CreateStationClickListener.SHOW_IMAGE_PICKER_DIALOG,
                this
            )
        )
        binding.tvImageEdit.setOnClickListener(
            CreateStationClickListener(
                CreateStationClickListener.SHOW_IMAGE_PICKER_DIALOG,
                this
            )
        )
        // Both success and failure close the screen with a back press.
        viewModel.state.observe(viewLifecycleOwner, object :
            Observer<SaveState> {
            override fun onChanged(state: SaveState?) {
                state?.run {
                    // Ordinals 0 and 1 are in progress, 2 is failure, 3 is success
                    when(ordinal) {
                        // The button is disabled and never re-enabled here, since both outcomes
                        // leave the screen.
                        0, 1 -> {
                            binding.saveButton.isEnabled = false
                            loadingDialog.show()
                        }
                        3 -> {
                            loadingDialog.dismiss()
                            val openStation: Boolean
                            val openPlaylists: Boolean
                            // Each branch decides whether to open the created station or playlist
                            // after closing, and notifies the parent if there is one.
                            when(itemModifyType) {
                                CREATE_STATION -> {
                                    openPlaylists = false
                                    // A missing add_to_station key reads as false, so the new
                                    // station opens.
                                    openStation = !bundle.getBoolean("add_to_station")
                                    Toast.makeText(requireContext(), getString(R.string.success_message), Toast.LENGTH_SHORT).show()
                                    refreshParentListener?.refresh()
                                }
                                CREATE_PLAYLIST -> {
                                    openPlaylists = true
                                    openStation = false
                                    Toast.makeText(requireContext(), getString(R.string.success_message), Toast.LENGTH_SHORT).show()
                                    refreshParentListener?.refresh()
                                }
                                EDIT_STATION, EDIT_PLAYLIST -> {
                                    // Hands the parent the saved title, description and image, and
                                    // whether that image differs from the original thumbnail.
                                    val updatedBundle = Bundle().apply {
                                        putString("com.gardenor.app.ui.browse.PLAYLIST_NEW_THUMBNAIL", imagePath)
                                        putString("com.gardenor.app.ui.browse.PLAYLIST_NEW_TITLE", newTitle)
                                        putString("com.gardenor.app.ui.browse.PLAYLIST_NEW_DESC", newDesc)
                                        putBoolean("com.gardenor.app.ui.browse.IS_PLAYLIST_NEW_THUMBNAIL_FILE_PATH", thumbnail != imagePath)
                                        putInt("ITEM_MODIFY_TYPE", itemModifyType)
                                    }
                                    // Tell the parent fragment about the edited item
                                    refreshParentListener?.refresh(updatedBundle)

                                    Toast.makeText(requireContext(), getString(R.string.success_message), Toast.LENGTH_SHORT).show()
                                    openStation = false
                                    openPlaylists = false
                                }
                                EDIT_SONG -> {
                                    val updatedBundle = Bundle().apply {
                                        putInt("ITEM_MODIFY_TYPE", EDIT_SONG)
                                    }
                                    Toast.makeText(requireContext(), getString(R.string.song_updated), Toast.LENGTH_SHORT).show()
                                    // Tell the parent fragment about the edited item
                                    refreshParentListener?.refresh(updatedBundle)
                                    openStation = false
                                    openPlaylists = false
                                }
                                else -> {
                                    openStation = false
                                    openPlaylists = false
                                }
                            }
                            //Return to prev fragment
                            requireActivity().onBackPressed()
                            // Navigation uses homeActivity captured at setup, because the back
                            // press has already started closing this fragment. A missing created
                            // playlist or an empty slug skips it.
                            if (openStation) {
                                viewModel.createdPlaylist.value?.let { created ->
                                    if(created.slug.isNotEmpty()) {
                                        homeActivity.openPlaylistSongs(
                                            stations = created.slug,
                                            showLoadingBox = true,
                                            drawBottomSheetElevation = false,
                                            title = if (refreshParentListener == null) {
                                                getString(R.string.app_name)
                                            } else {
                                                //From PlaylistSongs
                                                getString(R.string.title_station)
                                            },
                                            canGoBack = true,
                                            showNowPlaying = true,
                                            bottomLayoutVisibility = bottomLayoutVisibility
                                        )
                                    }
                                }
                            }
                            if (openPlaylists) {
                                viewModel.createdPlaylist.value?.let { created ->
                                    if(created.slug.isNotEmpty()) {
                                        homeActivity.openPlaylistSongs(
                                            stations = created.slug,
                                            showLoadingBox = true,
                                            drawBottomSheetElevation = false,
                                            title = getString(R.string.title_playlists),
                                            canGoBack = true,
                                            drawPlaylist = true,
                                            bottomLayoutVisibility = bottomLayoutVisibility
                                        )
                                    }
                                }
                            }
                        }
                        // Failure shows a toast and leaves the screen like success does, so the
                        // form input is discarded.
                        2 -> {
                            Toast.makeText(requireContext(), getString(R.string.failure_message), Toast.LENGTH_SHORT).show()
                            loadingDialog.dismiss()
                            requireActivity().onBackPressed()
                        }
                    }
                }
            }
        })
    }

    /**
     * Shows the action bar and the now-playing bar each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        val homeActivity = activity as HomeActivity
        homeActivity.supportActionBar?.show()
        homeActivity.setNowPlayingVisibility(true)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Restores the parent's chrome. The toolbar comes from parentToolbarVisibility and its title,
     * the bottom bars from the saved triple, and the now-playing bar depends on playback state.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancel this to avoid memory leaks
        job.cancel()
        val homeActivity = activity as HomeActivity
        if (parentToolbarVisibility) {
            homeActivity.supportActionBar?.show()
            homeActivity.setToolbarTitle(parentToolbarTitle)
        } else {
            homeActivity.supportActionBar?.hide()
        }
        if (::bottomLayoutVisibility.isInitialized) {
            homeActivity.setBottomLayoutVisibility(bottomLayoutVisibility.first)
            homeActivity.setBottomNavigationVisibility(bottomLayoutVisibility.second)
            if (mediaViewModel.nowPlaying.value != null) {
                val nowPlaying: NowPlayingState = mediaViewModel.nowPlaying.value!!
                // Evaluates to: not playing, and the media id is blank or the text "null". In that
                // case the bar is forced visible; otherwise the parent's third flag decides.
                if (!nowPlaying.isPlaying && (nowPlaying.isPlaying || nowPlaying.mediaId == "null" || nowPlaying.mediaId.isBlank()))
                    homeActivity.setNowPlayingVisibility(true)
                else
                    homeActivity.setNowPlayingVisibility(bottomLayoutVisibility.third)
            } else {
                homeActivity.setNowPlayingVisibility(true)
            }
        } else {
            // Without parent settings, hides the bottom layout and shows navigation. The
            // now-playing bar is hidden for any state other than EMPTY and shown otherwise.
            homeActivity.setBottomLayoutVisibility(false)
            homeActivity.setBottomNavigationVisibility(true)
            if (mediaViewModel.nowPlaying.value != null) {
                if (mediaViewModel.nowPlaying.value != NowPlayingState.EMPTY) {
                    homeActivity.setNowPlayingVisibility(false)
                    return
                }
            }
            homeActivity.setNowPlayingVisibility(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
