/*
 * Shows the user's imported songs in a paged list, handles importing, uploading, selecting and
 * adding them to playlists or stations, and fills the host activity's now-playing bar.
 * onCreateView inflates the binding first. onViewCreated then builds the view models, adapter and
 * scroll listener, looks up the activity's now-playing views, and wires LiveData observers that
 * turn view-model state into view changes. Buttons and adapter callbacks either call
 * ImportedSongsViewModel directly or set its one-shot LiveData flags, which observers read and
 * reset to false. Audio access runs from checkAudioPermissions to onRequestPermissionsResult to
 * the document picker, whose URIs go to importSongs, and p0 uses the newInstance values to restore
 * the parent screen's toolbar and bottom layout.
 */
package com.gardenor.app.ui.home.browse.imported_songs

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.profile.bottomsheet.VerifyBottomSheetFragment
import com.gardenor.app.ui.home.station.StationFragment
import com.gardenor.app.ui.home.station.create.CreateStationFragment
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

import app.core.main.common.remote.model.UserDto
import app.core.main.common.view.dialog.ext.createAlertDialog
import app.core.main.common.view.dialog.ext.showDialog
import app.core.main.common.view.dialog.ext.showPermissionDialog
import app.core.main.data.model.SongItem
import app.core.main.databinding.FragmentImportedSongsBinding
import app.core.main.ui.EndlessScrollListener
import app.core.main.ui.home.MediaItem
import app.core.main.ui.home.MediaViewModel
import app.core.main.ui.home.browse.imported.ImportedSongsViewModel
import app.core.main.ui.home.browse.imported.LoadingState
import app.core.main.ui.home.browse.imported.MediaPermissions
import app.core.main.ui.home.browse.imported.SelectionMode
import app.core.main.ui.home.browse.imported.SongActionListener
import app.core.main.ui.home.browse.imported.SongActionType
import app.core.main.ui.home.browse.imported.SongsAdapter
import app.core.main.ui.home.browse.playlist.RemovalState
import app.core.main.ui.home.browse.upload.ProgressBarState
import app.core.main.ui.home.profile.verify.LoginType
import app.core.main.ui.home.station.ContainerType
import app.core.main.ui.home.station.PlaylistLoadState
import app.core.main.ui.home.station.create.CoroutineScopeHolder
import app.core.main.util.ImageLoader
import app.core.main.util.ViewModelFactories
import app.core.main.util.getColorFromAttr
import app.core.main.util.getDrawableFromAttr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Implements SongActionListener for per-song menu actions, and CoroutineScopeHolder so that child
 * screens given this fragment can call onTaskCompleted to refresh the list.
 */
class ImportedSongsFragment : Fragment(), SongActionListener, CoroutineScopeHolder {
  private lateinit var viewModel: ImportedSongsViewModel
  private lateinit var mediaViewModel: MediaViewModel
  private lateinit var binding: FragmentImportedSongsBinding
  private lateinit var songsAdapter: SongsAdapter
  private lateinit var scrollListener: EndlessScrollListener
  /**
   * Set only through newInstance. p0 reads it when hasParentToolbar is true, and
   * showVerifyBottomSheet checks isInitialized before comparing it.
   */
  private lateinit var parentToolbarTitle: String
  /**
   * The first two flags restore the activity's bottom layout and tab layout in p0, and the third
   * is passed to hideNowPlaying. It is set only through newInstance, so it may stay uninitialized.
   */
  private lateinit var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>
  /**
   * Reassigned by the removal observer, which swaps in a "removing songs" dialog and returns to a
   * fresh "adding songs" dialog once removal ends.
   */
  private lateinit var loadingDialog: AlertDialog
  /**
   * Receives a result bundle after songs are added successfully; while it is null the safe call
   * skips the notification.
   */
  private var refreshParentOnTaskCompleteListener: CoroutineScopeHolder? = null
  /**
   * With a supervisor job, one failing child coroutine does not cancel its siblings. p0 cancels
   * the job, and after that viewScope starts no new work.
   */
  private val parentJob = SupervisorJob()
  val viewScope = CoroutineScope(parentJob + Dispatchers.Main)

  private lateinit var titleView: TextView
  private lateinit var stationView: TextView
  private lateinit var showExpandedPlayer: ImageView
  private lateinit var playPauseButton: MaterialButton
  private lateinit var coverView: ImageView
  private lateinit var loadLayout: LinearLayout
  private lateinit var loadingText: TextView

  /**
   * Decides in p0 whether the parent title is put back or f() is called on the action bar instead.
   */
  private var hasParentToolbar = false
  /**
   * Records that the selection has been non-empty since the last mode change. An emptied selection
   * then switches back to normal mode only if something had been picked.
   */
  private var hasSongsLoaded = false

  /**
   * Registered as a field initializer because the Activity Result API requires registration before
   * the fragment is started. The callback gets the picked document URIs, or an empty list if the
   * user cancels, and hands them to importSongs on the main dispatcher.
   */
  private val permissionLauncher =
      registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        viewScope.launch { viewModel.importSongs(uris) }
      }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray,
  ) {
    // 72 must match the request code that checkAudioPermissions passes to requestPermissions;
    // results for any other code are ignored.
    if (requestCode == 72) {
      // Pairs each result with its permission by index and keeps the denied ones. For example,
      // permissions [A, B] with results [GRANTED, DENIED] give {B to DENIED}.
      val deniedPermissions = grantResults
          .withIndex()
          .filter { it.value == PackageManager.PERMISSION_DENIED }
          .associate { permissions[it.index] to it.value }

      if (deniedPermissions.isEmpty()) permissionLauncher.launch(
          arrayOf("audio/*")
      )
      else {
        // Shows one dialog per denied permission. If a rationale is still allowed, the dialog
        // re-runs the check, which asks again. Otherwise the system will not prompt again, so the
        // dialog opens this app's settings page.
        deniedPermissions.forEach { (permission, _) ->
          if (shouldShowRequestPermissionRationale(permission))
              requireContext().showPermissionDialog(false) {
                checkAudioPermissions()
              } else requireContext().showPermissionDialog(true) {
                val intent =
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null),
                    )
                // Needed so the settings screen can be started as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
              }
        }
      }
    }
  }

  /**
   * Runs the superclass step and then calls u() on the host's action bar, as onViewCreated does.
   * The cast fails if the host is not HomeActivity.
   */
  override fun E0() {
    super.E0()

    (activity as HomeActivity).supportActionBar?.u()
  }

  /**
   * Relies on binding having been set by onCreateView. Every observer below uses
   * viewLifecycleOwner, so all of them stop when the view is destroyed.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val activity = this.activity as HomeActivity
    activity.supportActionBar?.u()
    activity.showTabLayout(true)

    // Both view models are scoped to this fragment, not to the activity, so their state lasts as
    // long as this fragment does.
    viewModel =
        ViewModelProvider(this, ViewModelFactories.provideImportedSongsViewModelFactory(requireContext())).get(
            ImportedSongsViewModel::class.java
        )
    mediaViewModel =
        ViewModelProvider(this, ViewModelFactories.provideMediaViewModelFactory(requireContext()))
            .get(MediaViewModel::class.java)

    // Exposes the view model to the layout's data-binding expressions.
    binding.viewModel = viewModel
    // Created here so that the addSongsState observer can show it immediately.
    loadingDialog = requireContext().createAlertDialog(getString(R.string.adding_songs))

    val clickAction = { song: SongItem -> mediaViewModel.playSong(song) }
    // Plays the currently loaded list, or an empty list if none has loaded yet.
    val playAllAction = { _: View -> mediaViewModel.playAll(viewModel.importedSongs.value.orEmpty()) }
    // Only raises the importClicked flag; the importClicked observer does the permission check and
    // opens the picker.
    val addToLibraryAction = { _: View -> viewModel.importClicked.l(true) }
    val onSongClick = { song: SongItem -> viewModel.toggleSelection(song) }

    songsAdapter =
        SongsAdapter(
            clickAction,
            playAllAction,
            addToLibraryAction,
            onSongClick,
            viewModel.selectedSongs,
            viewModel.selectionMode,
        )

    // Reads the stored user JSON from private shared preferences (mode 0) and maps it through
    // UserDto. A missing entry gives a null user, and malformed JSON makes Gson throw.
    val userJson =
        requireContext().getSharedPreferences("saras_preferences", 0).getString("__user__", null)
    val currentUser =
        if (userJson != null) Gson().fromJson(userJson, UserDto::class.java).toUser() else null
    viewModel.isVerified = (currentUser?.isVerified ?: false)
    // The label choice below follows the same isVerified flag, read once when the view is created.
    val isPremiumUser: Boolean = (currentUser?.isVerified ?: false)

    binding.addMoreButton.text =
        if (isPremiumUser) {
          getString(R.string.upload_songs)
        } else {
          getString(R.string.add_more)
        }

    binding.emptyStateImportButton.text =
        if (isPremiumUser) {
          getString(R.string.upload_songs)
        } else {
          getString(R.string.import_songs)
        }

    binding.emptyStateSubtitle.text =
        if (isPremiumUser) {
          getString(R.string.upload_songs_from_your_device)
        } else {
          getString(R.string.add_songs_from_your_device)
        }

    val layoutManager = LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }

    // The page number passed to onLoadMore is ignored; the view model tracks its own paging.
    scrollListener = EndlessScrollListener(layoutManager, onLoadMore = { _: Int ->
      viewModel.loadMoreSongs()
    })

    // Turning off change animations stops rows from flashing when selection toggles rebind them.
    // The cast assumes the list still uses a SimpleItemAnimator.
    with(binding.importedSongsList) {
      this.layoutManager = layoutManager
      this.adapter = songsAdapter
      addOnScrollListener(scrollListener)
      (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    activity.setToolbarTitle(getString(R.string.songs_library))

    // These views belong to the activity's layout, not to this binding, so they are found through
    // the activity.
    titleView = activity.findViewById(R.id.now_playing_title)
    stationView = activity.findViewById(R.id.now_playing_station)
    showExpandedPlayer = activity.findViewById(R.id.show_expanded_player)
    playPauseButton = activity.findViewById(R.id.now_playing_play_pause)
    coverView = activity.findViewById(R.id.now_playing_bg)

    // Prepares the activity's loader overlay with the fetching text and the theme's surface
    // colour.
    loadLayout = activity.findViewById(R.id.initialize_loader)
    loadingText = activity.findViewById(R.id.initialize_text)
    loadingText.text =
        getString(
            R.string.fetching_playlist
        )
    loadLayout.setBackgroundColor(
        activity.getColorFromAttr(
            R.attr.colorSurface
        )
    )

    showExpandedPlayer.setOnClickListener {
      activity.openExpandedPlayer()
    }

    // Hides the bar when there is no item, when the item is EMPTY, or when the title is blank or
    // the literal string "null". Otherwise it fills in the title, station label, play/pause icon
    // and cover.
    mediaViewModel.nowPlaying.observe(viewLifecycleOwner) { item ->
      if (item == null || item == MediaItem.EMPTY) {
        activity.hideNowPlaying(true)
        return@observe
      }

      val hasSong = item.title != "null" && !item.title.isBlank()

      activity.hideNowPlaying(!hasSong)

      if (!hasSong) return@observe

      titleView.text = item.title
      // Maps the three known album ids to localized names; any other id is shown as it is.
      stationView.text =
          when (item.albumId) {
            "com.gardenor.app.ALBUM_LOCAL_SONGS" ->
                getString(
                    R.string.songs_library
                )
            "com.gardenor.app.ALBUM_FAVORITE_SONGS" ->
                getString(
                    R.string.favorite_station_name
                )
            "com.gardenor.app.ALBUM_DOWNLOADED_SONGS" ->
                getString(
                    R.string.downloaded_songs_station_name
                )
            else -> item.albumId
          }

      playPauseButton.setIconResource(item.playPauseIcon)

      // Local songs carry a marker URI, so their cover is read from the file at localPath. Other
      // songs load through Glide, with the theme's bg_default drawable passed to both t and k.
      if (item.thumbnailUri.toString() == "local_music_thumbnail_uri") {
        coverView.setImageBitmap(ImageLoader.getLocalThumbnail(item.localPath, requireContext()))
      } else {
        Glide.with(coverView.context)
            .load(item.thumbnailUri)
            .t(
                requireContext().getDrawableFromAttr(
                    R.attr.bg_default
                )
            )
            .k(
                requireContext().getDrawableFromAttr(
                    R.attr.bg_default
                )
            )
            .into(coverView)
      }
    }

    // The progress bar shows only for SHOWN; null and every other state hide it.
    viewModel.uploadState.observe(viewLifecycleOwner) {
      when (it) {
        ProgressBarState.SHOWN -> binding.uploadedSongsProgressBar.visibility = View.VISIBLE
        else -> binding.uploadedSongsProgressBar.visibility = View.GONE
      }
    }

    // The flag is reset before acting because LiveData redelivers its last value to new observers,
    // and a true value left in place would reopen the picker on the next subscription.
    viewModel.importClicked.observe(viewLifecycleOwner) { clicked ->
      if (clicked) {
        viewModel.importClicked.l(false)

        // When permissions are missing, checkAudioPermissions requests them and returns false. The
        // picker is then opened from onRequestPermissionsResult, without calling showLoadingState.
        if (checkAudioPermissions()) {
          showLoadingState()

          permissionLauncher.launch(arrayOf("audio/*"))
        }
      }
    }

    viewModel.selectedSongs.observe(viewLifecycleOwner) { songs ->
      if (songs.isNullOrEmpty()) {
        if (hasSongsLoaded) {
          viewModel.setSelectionMode(SelectionMode.NORMAL_MODE)
        }
      } else {
        hasSongsLoaded = true
      }
    }

    playPauseButton.setOnClickListener { mediaViewModel.playPause() }

    ObjectAnimator.ofFloat(binding.discImage, "rotation", 0f, 360f).apply {
      duration = 3000
      repeatCount = ObjectAnimator.INFINITE
      interpolator = LinearInterpolator()
      start()
    }

    viewModel.loadingState.observe(viewLifecycleOwner) {
      // A null state is treated as CHECKING_IF_EXIST, which shows the spinner.
      when (it ?: LoadingState.CHECKING_IF_EXIST) {
        LoadingState.CHECKING_IF_EXIST -> {
          showLoadingState()
        }
        LoadingState.SHOW_EMPTY_STATE -> {
          binding.emptyStateContainer.visibility = View.VISIBLE
          binding.importedSongsContainer.visibility = View.GONE
          showEmptyState()
        }
        LoadingState.SHOW_SONG_LIST -> {
          binding.emptyStateContainer.visibility = View.GONE
          binding.importedSongsContainer.visibility = View.VISIBLE
        }
        else -> {}
      }
    }

    // Null or empty lists are ignored, so the adapter keeps its previous rows; otherwise it
    // receives a copy instead of the view model's own list instance.
    viewModel.importedSongs.observe(viewLifecycleOwner) { songs ->
      if (!songs.isNullOrEmpty()) {
        songsAdapter.submitList(songs.toList())
      }
    }

    viewModel.selectionMode.observe(viewLifecycleOwner) {
      if (it != null) {
        when (it) {
          SelectionMode.NORMAL_MODE -> {
            // The flag is reset before the selection is cleared. Clearing re-enters the
            // selectedSongs observer, and with the flag false that observer does not call
            // setSelectionMode again, which would otherwise loop.
            hasSongsLoaded = false
            viewModel.selectedSongs.l(ArrayList())

            binding.uploadSelected.text = getString(R.string.upload_all)
            a1(false)
          }
          SelectionMode.MULTI_SELECTION_MODE -> {
            hasSongsLoaded = false
            viewModel.selectedSongs.l(ArrayList())

            binding.uploadSelected.text = getString(R.string.upload_selected)

            a1(true)
          }
          else -> {}
        }
      }
    }

    // SHOW_LOADING shows the current loadingDialog. Both outcomes dismiss it, and only success
    // notifies refreshParentOnTaskCompleteListener.
    viewModel.addSongsState.observe(viewLifecycleOwner) {
      when (it) {
        PlaylistLoadState.SHOW_LOADING -> loadingDialog.show()
        PlaylistLoadState.SONG_ADD_FAILURE -> {
          Toast.makeText(requireContext(), getString(R.string.failure_message), Toast.LENGTH_SHORT)
              .show()
          loadingDialog.dismiss()
        }
        PlaylistLoadState.SONG_ADD_SUCCESS -> {
          loadingDialog.dismiss()
          Toast.makeText(requireContext(), getString(R.string.success_message), Toast.LENGTH_SHORT)
              .show()
          val bundle =
              Bundle().also {
                // The bundle tells the listener that songs were added to a parent playlist, with
                // modify type 106.
                it.putInt("ITEM_MODIFY_TYPE", 106)
                it.putBoolean("com.gardenor.app.ui.browse.IS_ADDING_SONGS_TO_PARENT_PLAYLIST", true)
              }
          refreshParentOnTaskCompleteListener?.onTaskCompleted(bundle)
        }
        else -> {}
      }
    }

    // Checks two things. isUserVerified reads preferences fresh, and viewModel.isVerified holds
    // the value copied in onViewCreated. Failing the first opens the verify sheet, and failing
    // only the second shows the login toast. In multi-selection mode the selected songs are
    // uploaded and the mode returns to normal; in normal mode every imported song is uploaded.
    binding.uploadSelected.setOnClickListener {
      if (isUserVerified()) {
        if (viewModel.isVerified) {
          if (viewModel.selectionMode.value == SelectionMode.MULTI_SELECTION_MODE) {
            viewModel.selectedSongs.value?.forEach { song -> viewModel.uploadSong(song) }
            viewModel.selectionMode.l(SelectionMode.NORMAL_MODE)
          } else {
            viewModel.importedSongs.value?.forEach { song -> viewModel.uploadSong(song) }
          }
        } else {
          viewModel.showLoginMessage.l(true)
        }
      } else {
        showVerifyBottomSheet()
      }
    }

    // The message is shown once, and then the flag is reset so that a new observer does not show
    // it again.
    viewModel.showLoginMessage.observe(viewLifecycleOwner) {
      if (it) {
        Toast.makeText(
                requireContext(),
                getString(R.string.login_to_upload_songs),
                Toast.LENGTH_SHORT,
            )
            .show()

        viewModel.showLoginMessage.l(false)
      }
    }

    // REMOVING replaces loadingDialog with a removing-songs dialog. SUCCESS and FAILURE dismiss it
    // and put back a new adding-songs dialog, so later add operations show the right text.
    viewModel.removalState.observe(viewLifecycleOwner) {
      when (it) {
        RemovalState.REMOVING -> {
          loadingDialog = requireContext().createAlertDialog(getString(R.string.removing_songs))
          loadingDialog.show()
        }
        RemovalState.SUCCESS -> {
          Toast.makeText(requireContext(), getString(R.string.success_message), Toast.LENGTH_SHORT).show()

          loadingDialog.dismiss()
          loadingDialog = requireContext().createAlertDialog(getString(R.string.adding_songs))
        }
        RemovalState.FAILURE -> {
          Toast.makeText(requireContext(), getString(R.string.failure_message), Toast.LENGTH_SHORT).show()

          loadingDialog.dismiss()
          loadingDialog = requireContext().createAlertDialog(getString(R.string.adding_songs))
        }
        else -> {}
      }
    }

    // The activity is told about the upload only when the stored user is verified. The flag is
    // reset either way.
    viewModel.uploadCompleted.observe(viewLifecycleOwner) {
      if (it) {
        if (isUserVerified()) {
          (this.activity as HomeActivity).onSongsUploaded()
        }

        viewModel.uploadCompleted.l(false)
      }
    }
  }

  /**
   * Called by child screens, such as the CreateStationFragment opened from UPLOAD_SONG, to reload
   * the list after they finish.
   */
  override fun onTaskCompleted(bundle: Bundle?) {
    viewModel.refresh()
  }

  /**
   * The publish_selected_to_station entry of this menu is handled by x0.
   */
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.imported_songs_menu, menu)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // Inflated without a parent; the Fragment attaches the returned root.
    binding = FragmentImportedSongsBinding.inflate(inflater)

    f.i.a.z.f(requireContext()).e(ImportedSongsFragment::class.java.simpleName, null, null)

    // Lets LiveData bound in the layout update the views.
    binding.lifecycleOwner = this
    return binding.root
  }

  /**
   * Cancels parentJob first, so picker results that arrive later no longer reach importSongs. It
   * then restores the parent's toolbar and bottom layout.
   */
  override fun p0() {
    super.p0()
    parentJob.cancel()

    val activity = this.activity as HomeActivity

    if (hasParentToolbar) {
      activity.supportActionBar?.u()
      activity.setToolbarTitle(parentToolbarTitle)
    } else {
      activity.supportActionBar?.f()
    }

    // Restore the parent screen's bottom layout only when it was handed over
    if (::bottomLayoutVisibility.isInitialized) {
      val (bShowLayout, bShowTabLayout, _) = bottomLayoutVisibility

      activity.showBottomLayout(bShowLayout)
      activity.showTabLayout(bShowTabLayout)

      val currentMusicItem = mediaViewModel.nowPlaying.value

      if (currentMusicItem != null) {
        if (currentMusicItem.isPlaying) activity.hideNowPlaying(bottomLayoutVisibility.third)
        else {
          if (currentMusicItem.title == "null" || (currentMusicItem.title.isBlank())) activity.hideNowPlaying(true)
          else activity.hideNowPlaying(bottomLayoutVisibility.third)
        }
      } else activity.hideNowPlaying(true)
    }
  }

  /**
   * Only delegates to the superclass.
   */
  override fun q0() {
    super.q0()
  }

  /**
   * A null song means the action applies to songList, which must then be non-null or the !!
   * throws.
   */
  override fun onSongAction(type: SongActionType, song: SongItem?, songList: List<SongItem>?) {
    when (type) {
      SongActionType.ADD_TO_PLAYLIST -> {
        if (song == null) {
          // getSongIds returns a flag and the ids, and both go unchanged to addSongsToContainer,
          // which decides between a toast and opening a StationFragment.
          val (success, songIDs) = viewModel.getSongIds(songList!!)

          addSongsToContainer(
              success,
              songIDs,
              ContainerType.PLAYLIST,
          )

          // Batch actions from a selection return to normal mode, which also clears the selection
          // through the selectionMode observer.
          viewModel.setSelectionMode(SelectionMode.NORMAL_MODE)
        } else {
          val (success, songIDs) = viewModel.getSongIds(arrayListOf(song))

          addSongsToContainer(success, songIDs, ContainerType.PLAYLIST)
        }
      }
      SongActionType.ADD_TO_STATION -> {
        if (song == null) {
          val (success, songIDs) = viewModel.getSongIds(songList!!)

          addSongsToContainer(success, songIDs, ContainerType.STATION)

          viewModel.setSelectionMode(SelectionMode.NORMAL_MODE)
        } else {
          val (success, songIDs) = viewModel.getSongIds(arrayListOf(song))

          addSongsToContainer(success, songIDs, ContainerType.STATION)
        }
      }
      SongActionType.DELETE_SONG -> {
        // Every delete path requires the stored user to be verified; otherwise the verify sheet is
        // shown.
        if (isUserVerified()) {
          if (song == null) {
            if (viewModel.isVerified) {
              songList!!.forEach { viewModel.uploadSong(it) }
            } else {
              viewModel.showLoginMessage.l(true)
            }

            viewModel.setSelectionMode(SelectionMode.NORMAL_MODE)
          } else if (song.sourceType == 2) {
            // The song is already in the cloud, so confirm before taking it off
            requireContext().showDialog(
                getString(R.string.are_your_sure_song_will_be_no_longer_available_on_cloud),
                getString(R.string.remove_song_positive_text),
                getString(R.string.dialog_negative_button_text),
                { viewModel.removeSongFromCloud(song) },
                {},
            )
          } else {
            viewModel.uploadSong(song)
          }
        } else showVerifyBottomSheet()
      }
      // Requires a non-null song; the removal runs only if the user confirms.
      SongActionType.REMOVE_SONG -> {
        requireContext().showDialog(
            getString(R.string.are_your_sure_song_will_be_available_in_this_list),
            getString(R.string.remove_song_positive_text),
            getString(R.string.remove_song_negative_text),
            { viewModel.removeSongFromList(song!!) },
            {},
        )
      }
      // A null song is ignored. The song's fields are passed under playlist keys with modify type
      // 103, and this fragment is passed as the listener so that onTaskCompleted refreshes the
      // list afterwards.
      SongActionType.UPLOAD_SONG -> {
        song?.let {
          val playlistThumbnail = it.thumbnail
          val playlistTitle = it.title
          val playlistDesc = it.description
          val playlistID = it.id

          val bundle =
              Bundle().also { res ->
                res.putString("com.gardenor.app.ui.browse.PLAYLIST_THUMBNAIL", playlistThumbnail)
                res.putString("com.gardenor.app.ui.browse.PLAYLIST_TITLE", playlistTitle)
                res.putString("com.gardenor.app.ui.browse.PLAYLIST_DESC", playlistDesc)
                res.putInt("ITEM_MODIFY_TYPE", 103)
                res.putInt("com.gardenor.app.ui.browse.SONG_ID", playlistID)
              }

          val fragment =
              CreateStationFragment.newInstance(
                  this,
                  bundle,
                  getString(R.string.songs_library),
                  Triple(false, true, false),
              )
          (activity as HomeActivity).addFragment(fragment, true, false)
        }
      }
      else -> {}
    }
  }

  /**
   * Reads preferences on every call, so it sees a login that happened after onViewCreated copied
   * isVerified into the view model.
   */
  fun isUserVerified(): Boolean {
    val userJson =
        requireContext().getSharedPreferences("saras_preferences", 0).getString("__user__", null)
    val user = if (userJson != null) Gson().fromJson(userJson, UserDto::class.java).toUser() else null
    return user != null && user.isVerified
  }

  /**
   * Example: opened from the uploaded-songs screen, the sheet gets that title and Triple(true,
   * true, true); opened from anywhere else, it gets the app name and Triple(false, false, true).
   */
  fun showVerifyBottomSheet() {
    val title =
        if (::parentToolbarTitle.isInitialized && parentToolbarTitle == getString(R.string.uploaded_songs)) getString(
            R.string.uploaded_songs
        ) else getString(R.string.app_name)
    VerifyBottomSheetFragment.newInstance(
            1,
            title,
            true,
            if (::parentToolbarTitle.isInitialized && parentToolbarTitle == getString(R.string.uploaded_songs)) Triple(true, true, true)
            else Triple(false, false, true),
            LoginType.LOGIN,
            getString(R.string.login_to_upload_songs),
        )
        .r1(B(), getString(R.string.verify_bottom_sheet_tag))
  }

  /**
   * This and showLoadingState always switch the import button and spinner as a pair, so exactly
   * one of them is visible.
   */
  fun showEmptyState() {
    binding.emptyStateImportButton.visibility = View.VISIBLE
    binding.progressBar.visibility = View.GONE
  }

  private fun showLoadingState() {
    binding.emptyStateImportButton.visibility = View.GONE
    binding.progressBar.visibility = View.VISIBLE
  }

  /**
   * Returns false when the fragment is detached. It requests only the permissions that are not yet
   * granted and returns true only when none are missing, so an empty PERMISSIONS list gives true.
   */
  private fun checkAudioPermissions(): Boolean {
    val activity = activity ?: return false
    val reducedPermissions = mutableListOf<String>()

    MediaPermissions.PERMISSIONS.forEach { permission ->
      if (ContextCompat.checkSelfPermission(activity, permission) !=
          PackageManager.PERMISSION_GRANTED)
          reducedPermissions.add(permission)
    }

    if (reducedPermissions.isNotEmpty()) {
      val permissions = reducedPermissions.toTypedArray()

      requestPermissions(permissions, 72)
      return false
    }

    return true
  }

  /**
   * Empty ids show "select songs first". When success is true, it shows "upload songs first" and
   * opens nothing. When success is false, it opens a StationFragment with the ids, the container
   * type and Triple(false, true, true).
   */
  fun addSongsToContainer(success: Boolean, songIDs: List<Int>, type: ContainerType) {
    if (songIDs.isNotEmpty()) {
      if (success) {
        Toast.makeText(requireContext(), getString(R.string.upload_songs_first), Toast.LENGTH_SHORT)
            .show()
      } else {
        val fragment =
            StationFragment.newInstance(
                songIDs,
                type,
                getString(R.string.songs_library),
                Triple(false, true, true),
            )
        (requireActivity() as HomeActivity).addFragment(fragment, true, false)
      }
    } else {
      Toast.makeText(requireContext(), getString(R.string.select_songs_first), Toast.LENGTH_SHORT)
          .show()
    }
  }

  /**
   * Example: selected ids [5, 0] flag an id of 0 or below and lead to the upload-first toast,
   * while ids [5, 7] open the station screen. Every menu item is reported as handled.
   */
  override fun x0(item: MenuItem) = when (item.itemId) {
    R.id.publish_selected_to_station -> {
      val songList = viewModel.selectedSongs.value ?: mutableListOf()

      val songIDs = mutableListOf<Int>()

      var containsUnuploadedSong = false

      songList.forEach {
        songIDs.add(it.id)
        containsUnuploadedSong = containsUnuploadedSong || (it.id <= 0)
      }

      addSongsToContainer(
          containsUnuploadedSong,
          songIDs,
          ContainerType.STATION,
      )

      viewModel.setSelectionMode(SelectionMode.NORMAL_MODE)

      true
    }
    else -> true
  }

  /**
   * The values are stored only in fields, not in the arguments bundle. A fragment created without
   * this method keeps hasParentToolbar false and leaves the two lateinit fields unset, which the
   * isInitialized checks allow for.
   */
  companion object {
    @JvmStatic
    fun newInstance(
        parentToolbarTitle: String,
        hasParentToolbar: Boolean,
        bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>,
    ): ImportedSongsFragment {
      val fragment = ImportedSongsFragment()
      fragment.parentToolbarTitle = parentToolbarTitle
      fragment.hasParentToolbar = hasParentToolbar
      fragment.bottomLayoutVisibility = bottomLayoutVisibility
      return fragment
    }
  }
}
