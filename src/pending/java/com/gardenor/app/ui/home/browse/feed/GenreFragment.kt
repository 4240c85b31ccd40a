/*
 * Shows a three-column grid of genres from GenreViewModel, opens a playlist screen for a tapped
 * genre, and keeps the host activity's mini player in step with MediaViewModel's current media
 * item. onCreate builds both view models and waits for a view lifecycle owner before it attaches
 * any observers. onCreateView looks up the mini player views in the activity, and onViewCreated
 * sets up the grid and the loader. The loading and empty states share GenreStateObserver, chosen
 * by a kind index. onResume restores the toolbar title and the bottom views only when the matching
 * fields have been set.
 */
package com.gardenor.app.ui.home.browse.feed

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.browse.search.PlaylistSongsFragment
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import core.module.main.data.remote.model.Genre
import core.module.main.domain.genre.ViewModelDependencies
import core.module.main.ui.home.MediaItem
import core.module.main.ui.home.MediaViewModel
import core.module.main.ui.home.browse.feed.GenreAdapter
import core.module.main.ui.home.browse.feed.GenreRetryListener
import core.module.main.ui.home.browse.feed.GenreViewModel
import core.module.main.ui.home.browse.search.ListenStats
import core.module.main.util.ImageLoader
import core.module.main.util.ViewModelFactories
import core.tracking.screen.Analytics

class GenreFragment : Fragment() {

    companion object {
        /**
         * Kind index for the loading observer; defaultIndex + 1 (1) is the kind for the
         * empty-state observer in GenreStateObserver.
         */
        const val defaultIndex = 0
    }

    lateinit var viewModel: GenreViewModel
    lateinit var genreAdapter: GenreAdapter
    lateinit var parentToolbarTitle: String
    /**
     * Read in onResume: first is the bottom navigation visibility, second is the player holder
     * visibility, and third is the value passed to hideMiniPlayer.
     */
    lateinit var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>
    /**
     * When true, onResume shows the action bar and sets parentToolbarTitle, so that title must be
     * initialized before any resume with this flag set.
     */
    var shouldRestoreTitle = false
    lateinit var mediaViewModel: MediaViewModel
    /**
     * These views belong to the activity's layout, not this fragment's, and are looked up in
     * onCreateView; onViewCreated and the media observer rely on that having run first.
     */
    lateinit var coverView: ImageView
    lateinit var playPauseButton: MaterialButton
    lateinit var titleView: TextView
    lateinit var stationView: TextView
    lateinit var showExpandedPlayer: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws ClassCastException if the host is not a HomeActivity.
        val homeActivity = (activity as HomeActivity)
        Analytics.getInstance(requireContext()).logScreen(
            GenreFragment::class.java.simpleName,
            null,
            null
        )
        val initializeText = homeActivity.findViewById<TextView>(R.id.initialize_text)

        stationView = homeActivity.findViewById(R.id.now_playing_station)

        val loader = homeActivity.findViewById<LinearLayout>(R.id.initialize_loader)

        showExpandedPlayer = homeActivity.findViewById(R.id.show_expanded_player)
        playPauseButton = homeActivity.findViewById(R.id.now_playing_play_pause)
        titleView = homeActivity.findViewById(R.id.now_playing_title)
        coverView = homeActivity.findViewById(R.id.now_playing_bg)
        val genreTitle = getString(R.string.toolbar_genre_title)
        // The toolbar title is reset to the genre title each time the view is created.
        homeActivity.setToolbarTitle(genreTitle)
        return inflater.inflate(R.layout.fragment_genre, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val homeActivity = (activity as HomeActivity)
        // onGenreSelected is a property initialized when the fragment is constructed, so it is
        // ready before this point.
        genreAdapter = GenreAdapter(onGenreSelected)
        view.findViewById<RecyclerView>(R.id.genre_list).run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = genreAdapter
        }

        showExpandedPlayer.setOnClickListener(
            ExpandPlayerClickListener(
                homeActivity
            )
        )

        // This looks up the fragment's own initialize_text view, not the activity's view with the
        // same id that onCreateView finds.
        val fetchingGenreMessage = view.findViewById<TextView>(R.id.initialize_text)
        fetchingGenreMessage.text = getString(R.string.fetching_genres_msg)
        val initializeLoader =
            view.findViewById<LinearLayout>(R.id.initialize_loader)
        val typedValue = TypedValue()
        // Passing true resolves references, so typedValue.data holds the final colour value used
        // as the loader background.
        requireContext().theme.resolveAttribute(
            R.attr.colorSurface,
            typedValue,
            true
        )
        initializeLoader.setBackgroundColor(typedValue.data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs only when the host is a HomeActivity; otherwise viewModel and mediaViewModel
        // are never initialized.
        activity.also {
            if (it is HomeActivity) {
                // GenreViewModel is scoped to this fragment, while MediaViewModel below is scoped
                // to the activity, so every fragment that asks the same activity gets the same
                // instance.
                viewModel = ViewModelProvider(
                    this,
                    GenreViewModel.Factory(
                        ViewModelDependencies(
                            ViewModelFactories.provideDataSource(it)
                        )
                    )
                ).get(GenreViewModel::class.java)
                mediaViewModel = ViewModelProvider(
                    it,
                    ViewModelFactories.provideMediaViewModelFactory(it)
                ).get(MediaViewModel::class.java)

                // Show the player view's holder until a media item is observed
                it.setPlayerHolderVisible(true)
                // The view does not exist yet in onCreate, so observers are attached each time a
                // view lifecycle owner appears. Because they are bound to viewLifecycleOwner, they
                // are removed when the view is destroyed, and a recreated view does not get
                // duplicate observers.
                viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
                if (owner == null) return@Observer
                // Here this is the fragment, because a lambda does not rebind this.
                viewModel.loading.observe(viewLifecycleOwner, GenreStateObserver(defaultIndex, this))
                viewModel.error.observe(
                    viewLifecycleOwner,
                    object : Observer<Int> {
                        override fun onChanged(errorMessageRes: Int) {
                            // Show the error unless it is the no-error message
                            if (errorMessageRes != R.string.no_error) {
                                val view = requireView()
                                val errorRetrySnackBar =
                                    Snackbar.make(view, view.resources.getText(errorMessageRes), Snackbar.LENGTH_LONG)
                                // Inside this object expression, this refers to the anonymous
                                // Observer, not the fragment.
                                errorRetrySnackBar.setAction(R.string.retry,
                                    GenreRetryListener(this)
                                )
                                errorRetrySnackBar.show()
                            }
                        }
                    })
                viewModel.empty.observe(viewLifecycleOwner, GenreStateObserver(defaultIndex + 1, this))
                // LiveData delivers only once the view lifecycle has started, which is after
                // onViewCreated has created genreAdapter. The list is replaced in place, so a full
                // notifyDataSetChanged is used.
                viewModel.genres.observe(
                    viewLifecycleOwner,
                    Observer { genres ->
                        genreAdapter.genres.also { currentGenres ->
                            currentGenres.clear()
                            currentGenres.addAll(genres)
                            genreAdapter.notifyDataSetChanged()
                        }
                    })

                // A null item or MediaItem.EMPTY hides the mini player. Otherwise the title,
                // station, play/pause icon and cover are filled in.
                mediaViewModel.currentMedia.observe(this.viewLifecycleOwner, Observer { mediaItem ->
                    if (
                        mediaItem != null &&
                        mediaItem != MediaItem.EMPTY
                    ) {
                        val homeActivity = (activity as HomeActivity)
                        // A missing, blank or literal "null" title hides the mini player instead
                        // of showing an empty row.
                        if (mediaItem.title.isNullOrBlank() || mediaItem.title == "null") {
                            homeActivity.hideMiniPlayer(true)
                        } else {
                            homeActivity.hideMiniPlayer(false)
                            titleView.text =
                                mediaItem.title
                            // Known station keys map to localized names, and any other station
                            // string is shown as it is.
                            stationView.text =
                                when (mediaItem.station) {
                                    "com.gardenor.app.ALBUM_LOCAL_SONGS" ->
                                        getString(R.string.songs_library)
                                    "com.gardenor.app.ALBUM_FAVORITE_SONGS" ->
                                        getString(R.string.favorite_station_name)
                                    "com.gardenor.app.ALBUM_DOWNLOADED_SONGS" ->
                                        getString(R.string.downloaded_songs_station_name)
                                    else -> mediaItem.station
                                }
                            playPauseButton.setIconResource(mediaItem.playPauseIconRes)
                            // The button is disabled while playbackState equals 1 and enabled for
                            // every other value.
                            playPauseButton.isEnabled = mediaItem.playbackState != 1

                            val mediaAlbumArtUri = mediaItem.albumArtUri

                            // This marker URI means the art comes from the local file, so a
                            // thumbnail is built from localPath instead of being loaded through
                            // Glide.
                            if (mediaAlbumArtUri.toString() == "local_music_thumbnail_uri") {
                                coverView.setImageBitmap(ImageLoader.loadThumbnail(mediaItem.localPath, requireContext()))
                            } else {
                                val context = requireContext()
                                val typedValue = TypedValue()
                                // The theme attribute is resolved to a resource id, which is used
                                // as both the placeholder and the error drawable.
                                context.theme.resolveAttribute(
                                    R.attr.bg_default,
                                    typedValue,
                                    true
                                )

                                val placeHolderDrawable = AppCompatResources.getDrawable(
                                        context,
                                        typedValue.resourceId
                                    )

                                Glide.with(coverView.context)
                                    .load(mediaAlbumArtUri)
                                    .placeholder(placeHolderDrawable)
                                    .error(AppCompatResources.getDrawable(context, typedValue.resourceId))
                                    .into(coverView)
                            }
                        }
                    } else {
                        // Here it is the HomeActivity captured by also in onCreate.
                        it.hideMiniPlayer(true)
                    }
                })
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val homeActivity = (activity as HomeActivity)

        // Restore the parent's toolbar title
        if (shouldRestoreTitle) {
            homeActivity.supportActionBar?.show()
            homeActivity.setToolbarTitle(parentToolbarTitle)
        }

        /**
         * Restore the visibility of the mini player to it's original state
         */
        if (::bottomLayoutVisibility.isInitialized) {
            homeActivity.setBottomNavVisible(bottomLayoutVisibility.first)
            homeActivity.setPlayerHolderVisible(bottomLayoutVisibility.second)
            val mediaItem = mediaViewModel.currentMedia.value
            // The order matters: a playing item uses the third flag even when its title is blank.
            // For example, title "null" with isPlaying true calls hideMiniPlayer(third), while the
            // same title when paused hides the player.
            when {
                mediaItem == null -> {
                    homeActivity.hideMiniPlayer(true)
                }

                mediaItem.isPlaying -> {
                    homeActivity.hideMiniPlayer(bottomLayoutVisibility.third)
                }
                mediaItem.title.isNullOrBlank() || mediaItem.title == "null" -> {
                    homeActivity.hideMiniPlayer(true)
                }
                else -> {
                    homeActivity.hideMiniPlayer(bottomLayoutVisibility.third)
                }
            }
        }
    }

    /**
     * Opens a PlaylistSongsFragment for the tapped genre. It copies the genre's id, name, slug,
     * image and listen stats into the search screen's ListenStats type and tags the screen with
     * the genre toolbar title.
     */
    val onGenreSelected: (genre: Genre) -> Unit = {
        val homeActivity = (activity as HomeActivity)
        homeActivity.showFragment(
            PlaylistSongsFragment.newInstance(
                stationId = it.id,
                stationName = it.name,
                stationType = getString(R.string.type_genre_text),
                stationTypeId = R.string.type_genre_text,
                stationTypeIconResId = R.drawable.ic_genre,
                stationSlug = it.slug,
                imageUrl = it.imageUrl,
                listenStats = ListenStats(
                    it.listenStats.count,
                    it.listenStats.duration,
                    it.listenStats.plays
                ),
                tag = getString(R.string.toolbar_genre_title),
                isFromCollection = true,
                bottomViewsVisibility = Triple(true, true, true)
            ), true, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The kind value selects the behaviour: 0 toggles the loader, 1 swaps the empty message and
     * the grid, and any other value throws IllegalStateException. A null value fails the Boolean
     * cast.
     */
    class GenreStateObserver<T>(private val kind: Int, private val fragment: GenreFragment) : Observer<T> {

        
        override fun onChanged(value: T?) {
            when (kind) {
                0 -> {
                    val isLoading = value as Boolean
                    fragment.requireView().findViewById<LinearLayout>(R.id.initialize_loader).visibility =
                        if (!isLoading)
                            View.GONE
                        else
                            View.VISIBLE
                }

                1 -> {
                    val empty = value as Boolean
                    fragment.requireView().findViewById<TextView>(R.id.empty_genres_msg).visibility =
                        if (empty) View.VISIBLE else View.GONE
                    // The empty message and the grid are always set to opposite visibilities.
                    fragment.requireView().findViewById<RecyclerView>(R.id.genre_list).visibility = if (empty) View.GONE else View.VISIBLE
                }

                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Forwards clicks on the mini player's expand view to the activity's expandPlayer.
     */
    class ExpandPlayerClickListener(private val activity: HomeActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.expandPlayer()
        }
    }

}
