/*
 * Shows a searchable, endlessly scrolling list of songs that can be added to the playlist named by
 * playlistSlug, inside HomeActivity. newInstance sets the configuration fields before the fragment
 * is attached. onCreateView inflates the binding, and onViewCreated then builds the view model and
 * wires the adapter, scroll listener, search box, pull-to-refresh and LiveData observers. A search
 * writes the trimmed box text into the view model, clears the list and the scroll listener, and
 * asks the view model to refresh; later pages are requested as the user scrolls. On destroy, the
 * toolbar and bottom bars are restored from the values passed in, and the finish menu item hands
 * control back to the parent.
 */
package com.gardenor.app.ui.home.station.add_songs

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.browse.search.PlaylistSongsFragment

import app.shared.core.ui.media.station.addsongs.AddSongsAdapter
import app.shared.core.ui.media.station.addsongs.AddSongsClickListener
import app.shared.core.ui.media.station.addsongs.AddSongsLoadCallback
import app.shared.core.ui.media.station.addsongs.AddSongsViewModel
import app.shared.core.ui.media.station.playlist.CoroutineScopeHolder
import app.shared.core.ui.media.MediaViewModel
import app.shared.core.ui.EndlessScrollListener
import app.shared.core.data.local.util.CountFormatter
import app.shared.core.data.local.util.cancelScope
import app.shared.core.databinding.FragmentAddSongsBinding
import app.shared.core.repository.remote.SongsPageRequest
import app.shared.core.repository.remote.PlaylistRepository
import app.shared.core.injection.ViewModelFactories

class AddSongsFragment : Fragment() {

    private lateinit var binding: FragmentAddSongsBinding
    private lateinit var viewModel: AddSongsViewModel
    /**
     * Empty until newInstance sets it; passed to the view model factory and to openPlaylist after
     * finishing.
     */
    private var playlistSlug: String = ""
    /**
     * Kept so that finishing can either notify it, when it is a PlaylistSongsFragment, or cancel
     * its scope.
     */
    private var parentFragment: CoroutineScopeHolder? = null
    private lateinit var addSongsAdapter: AddSongsAdapter
    private lateinit var infiniteScrollListener: EndlessScrollListener
    private lateinit var mediaViewModel: MediaViewModel

    /**
     * Read only in onDestroy when restoreParentTitle is true; that flag defaults to false, so an
     * instance not built through newInstance never reads this uninitialised value.
     */
    private lateinit var parentToolbarTitle: String
    private var restoreParentTitle = false
    /**
     * Flags for bottom navigation, bottom bar and player bar, applied in that order in onDestroy;
     * when null, nothing is restored.
     */
    private var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>? = null
    private var title: String = ""

    // Mode 0 toggles the empty banner, mode 1 the refresh indicator.
    private class Observer<T> constructor(
            private val mode: Int,
            private val fragment: AddSongsFragment
    ) : androidx.lifecycle.Observer<T> {
        /**
         * The value is cast to Boolean in both modes. For example, in mode 0, true hides the list
         * and shows the banner, and false does the reverse.
         */
        override fun onChanged(t: T) {
            when (mode) {
                MODE_DEFAULT -> {
                    val isVisible = t as Boolean
                    if (isVisible) {
                        fragment.binding.songsList.visibility = View.GONE
                        fragment.binding.noSongsBanner.visibility = View.VISIBLE
                    } else {
                        fragment.binding.songsList.visibility = View.VISIBLE
                        fragment.binding.noSongsBanner.visibility = View.GONE
                    }
                }
                1 -> {
                    val visible = t as Boolean
                    fragment.binding.refreshSongs.isRefreshing = visible
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as HomeActivity

        activity.supportActionBar?.show()
        activity.setBottomNavigationVisible(true)
        // Uses the title from newInstance, or an empty string otherwise.
        activity.setToolbarTitle(title)
        activity.configureToolbar(null, true)

        val application = requireContext()

        val playlistSlug = playlistSlug
        val stationsDatabase = ViewModelFactories.provideStationsDatabase(application)
        val songsPageRequest = SongsPageRequest(stationsDatabase)
        val songsDataSource = ViewModelFactories.provideSongsDataSource(application)
        val playlistRepository = PlaylistRepository(ViewModelFactories.provideStationsDatabase(application))
        val factory = AddSongsViewModel.Factory(playlistSlug, songsPageRequest,
                songsDataSource, playlistRepository)
        // Scoped to this fragment, whereas MediaViewModel below is scoped to the activity and so
        // is shared with the activity's other fragments.
        val provider = ViewModelProvider(this, factory)
        viewModel = provider.get(AddSongsViewModel::class.java)

        val viewModelFactory = ViewModelFactories.provideMediaViewModelFactory(activity)
        mediaViewModel = ViewModelProvider(activity, viewModelFactory)
                .get(MediaViewModel::class.java)

        // The adapter receives the searchResults LiveData directly along with a click listener
        // bound to this fragment.
        val adapter = AddSongsAdapter(viewModel.searchResults, AddSongsClickListener(this))
        addSongsAdapter = adapter

        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The page number from the scroll listener is ignored; the view model's offset and search
        // string drive the request, and nothing loads once hasMore is false. For example, offset
        // 40 with search "rock" requests Params(40, "rock"), and a null offset starts at 0.
        val requestMoreData = { currentPageInt: Int ->
            with(viewModel) {
                if (hasMore) {
                    val searchString: String = searchString.value ?: ""
                    songsRepository.loadSongs(
                            SongsPageRequest.Params(offset.value ?: 0, searchString),
                            AddSongsLoadCallback(this))
                }
            }
        }

        val infListener = EndlessScrollListener(
                linearLayoutManager,
                onLoadMore = requestMoreData)
        // Kept in a field so performSearch can reset it when a new query starts.
        infiniteScrollListener = infListener

        binding.songsList.layoutManager = linearLayoutManager
        binding.songsList.addOnScrollListener(infListener)
        binding.songsList.adapter = adapter


        // toList hands the adapter a new list instance rather than the one the view model emitted;
        // null clears the list.
        viewModel.songs.observe(viewLifecycleOwner, object: androidx.lifecycle.Observer<List<Int>?> {
            override fun onChanged(p0: List<Int>?) {
                adapter.submitList(p0?.toList())
            }
        })

        viewModel.showEmptyBanner.observe(viewLifecycleOwner,
                Observer(MODE_DEFAULT, this))

        // The keyboard's search action triggers a search and consumes the event; other actions are
        // passed on.
        binding.searchBox.setOnEditorActionListener {v: TextView, keyCode: Int, _: KeyEvent? ->
            when (keyCode) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    performSearch(v)
                    true
                }
                else -> false
            }
        }

        // Hardware Enter triggers a search only on ACTION_DOWN, so a single press searches once;
        // the ACTION_UP returns false.
        binding.searchBox.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                performSearch(v)
                true
            } else {
                false
            }
        }

        binding.refreshSongs.setOnRefreshListener {
            // Passes null, so no keyboard is hidden on a pull-to-refresh.
            performSearch(null)
        }

        viewModel.isRefreshing.observe(viewLifecycleOwner,
                Observer(1, this))

        // The options menu with the finish item appears only while there are search results.
        viewModel.searchResults.observe(viewLifecycleOwner,
                object : androidx.lifecycle.Observer<List<Int?>?> {
                    override fun onChanged(p0: List<Int?>?) {
                        if (p0.isNullOrEmpty()) {
                            setHasOptionsMenu(false)
                        } else {
                            setHasOptionsMenu(true)
                        }

                    }

                })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.add_songs_menu, menu)
    }

    /**
     * Order matters: the search string is set before refresh so the view model reads the new
     * query, and clearing the adapter and resetting the scroll listener make the next load start
     * from an empty list at position 0.
     */
    fun performSearch(view: View?) {
        viewModel.searchString.value = binding.searchBox.text.toString().trim()
        Toast.makeText(requireContext(), viewModel.searchString.value.toString(),
                Toast.LENGTH_SHORT).show()
        // The keyboard is hidden only when a view was passed, that is, for the editor and key
        // listeners.
        view?.let { CountFormatter.hideKeyboard(it.windowToken, requireContext()) }
        binding.songsList.scrollToPosition(0)
        addSongsAdapter.submitList(null)
        infiniteScrollListener.reset()
        viewModel.refresh()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Must run before onViewCreated, which reads binding throughout.
        binding = FragmentAddSongsBinding.inflate(inflater)
        f.i.a.z.f(requireContext()).e(AddSongsFragment::class.java.simpleName,
                null, null)
        // Lets data-binding expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = activity as HomeActivity
        // Shows the action bar with the parent's title again, or hides the action bar when no
        // title is to be restored.
        if (restoreParentTitle) {
            with(activity) {
                supportActionBar?.show()
                setToolbarTitle(parentToolbarTitle)
            }
        } else {
            activity.supportActionBar?.hide()
        }

        // Restores bottom navigation and bottom bar from the first two flags; the player bar then
        // depends on the current media item.
        bottomLayoutVisibility?.let {
            with(activity)  {
                setBottomNavigationVisible(it.first)
                setBottomBarVisible(it.second)

                // With no current media item, the player bar is always shown; otherwise the item's
                // availability and url choose between showing it and the stored third flag.
                mediaViewModel.items.value?.let { item ->
                    if (!item.isAvailable
                            && (item.isAvailable || item.url == "null"
                            || item.url.isBlank())) {
                        setPlayerBarVisible(true)
                    } else {
                        setPlayerBarVisible(it.third)
                    }
                } ?: setPlayerBarVisible(true)

            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.finish -> {
                // Notifies the parent with an ITEM_MODIFY_TYPE bundle, then goes back.
                if (parentFragment is PlaylistSongsFragment) {
                    val Params = Bundle()
                    Params.putInt("ITEM_MODIFY_TYPE", 106)
                    parentFragment?.onItemModified(Params)
                    (activity as HomeActivity).onBackPressed()
                } else {
                    // Otherwise cancels the parent's scope, goes back, and reopens the playlist
                    // with all three bottom layouts visible.
                    parentFragment?.let {
                        it.cancelScope()
                    }
                    with (activity as HomeActivity) {
                        onBackPressed()
                        openPlaylist(
                                playlistSlug, true, false,
                                getString(R.string.playlists),
                                bottomLayoutVisibility = Triple(true, true, true))
                    }
                }
            }
        }

        // Returns false even after handling finish.
        return false
    }

    companion object {
        /**
         * Mode of the empty-banner observer; the refresh observer passes the literal 1.
         */
        const val MODE_DEFAULT = 0

        /**
         * Sets the fields directly on the new instance rather than through fragment arguments, so
         * they hold only for this object.
         */
        fun newInstance(
            playlistSlug: String,
            parentFragment: CoroutineScopeHolder?,
            parentToolbarTitle: String,
            bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>,
            title: String,
            restoreParentTitle: Boolean
        ): AddSongsFragment {
            val fragment = AddSongsFragment()
            fragment.playlistSlug = playlistSlug
            fragment.parentFragment = parentFragment
            fragment.parentToolbarTitle = parentToolbarTitle
            fragment.bottomLayoutVisibility = bottomLayoutVisibility
            fragment.title = title
            fragment.restoreParentTitle = restoreParentTitle
            return fragment
        }
    }

}
