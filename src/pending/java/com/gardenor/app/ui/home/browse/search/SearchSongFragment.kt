/*
 * Shows song search results in a paged list with pull-to-refresh, and handles the share and
 * add-to-playlist actions for one song. onCreate creates the Job behind the coroutine scope.
 * onViewCreated wires the adapter, endless-scroll listener and refresh handler. onActivityCreated
 * builds the view models and observes their LiveData for the view's lifetime. When scrolling nears
 * the end, ScrollLoadCallback asks the search view model's repository for the next page with its
 * current query and offset, and a refresh empties the list so paging starts over; views are found
 * through a per-view cache that onDestroyView empties.
 */
package com.gardenor.app.ui.home.browse.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gardenor.app.R
import com.gardenor.app.repository.search.SearchRepository
import com.gardenor.app.ui.EndlessScrollListener
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.station.ContainerType
import com.gardenor.app.ui.home.station.StationFragment
import com.gardenor.app.util.LanguageManager
import com.gardenor.app.util.ShareData
import com.gardenor.app.util.ShareUtils
import com.gardenor.app.util.StringHelper
import com.gardenor.app.util.ViewModelFactories
import f.i.a.z
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.ViewObserver

class SearchSongFragment : Fragment(), SongActionListener, CoroutineScope {

    /**
     * Created in onCreate and cancelled in onDestroy; coroutineContext reads it, so using the
     * scope before onCreate throws because the lateinit is still unset.
     */
    private lateinit var job: Job
    internal lateinit var songsAdapter: SongsAdapter
    private lateinit var scrollListener: EndlessScrollListener
    /**
     * resetPlaylist puts this back to NO_POSITION, which is -1.
     */
    private var selectedIndex: Int = NO_POSITION
    /**
     * Unregisters itself on the first broadcast, so each registration handles one result, then
     * passes the intent to ShareUtils with the host, or null if the host is not a HomeActivity.
     */
    val resultReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context?.unregisterReceiver(this)
            ShareUtils.handleResult(intent, activity as? HomeActivity)
        }
    }
    /**
     * Coroutines started here run on the main thread and are cancelled together with job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private var songsViewModel: MediaViewModel? = null
    private var searchViewModel: SearchSongsViewModel? = null
    /**
     * Maps view ids to found views; it is null until the first lookup and cleared when the view is
     * destroyed.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        z.f(requireContext()).e(SearchSongFragment::class.java.simpleName, null, null)
        // The ids looked up later in this class come from this layout.
        return inflater.inflate(
                R.layout.fragment_playlists, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Callback 0 handles a song tap and callback 1 opens the song's options sheet.
        songsAdapter = SongsAdapter(SongActionCallback(0, this), SongActionCallback(1, this))

        val linearLayoutManager = LinearLayoutManager(context)
        // The same layout manager is set on the list below.
        scrollListener = EndlessScrollListener(linearLayoutManager, loadCallback = ScrollLoadCallback())
        // The view exists during onViewCreated, so the lookup returns a view here as long as the
        // layout has this id.
        findCachedView(R.id.browse_playlists).run {
            this as RecyclerView
            layoutManager = linearLayoutManager
            addOnScrollListener(scrollListener)
            adapter = songsAdapter
        }
        findCachedView(R.id.refresh_playlists).run {
            this as SwipeRefreshLayout
            setOnRefreshListener { resetPlaylist() }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
    }


    /**
     * Runs after onViewCreated, so viewLifecycleOwner is ready, and LiveData drops these observers
     * when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must come before the observe calls: if the host is not a HomeActivity the view models
        // stay null and the safe calls skip every subscription.
        initViewModels()
        searchViewModel?.songs?.observe(viewLifecycleOwner, ViewObserver(0, this))
        searchViewModel?.loadingState?.observe(viewLifecycleOwner, ViewObserver(1, this))
        searchViewModel?.playlists?.observe(viewLifecycleOwner, PlaylistObserver(this))
        searchViewModel?.emptyState?.observe(viewLifecycleOwner, ObserverConstant)
        searchViewModel?.errors?.observe(viewLifecycleOwner, ViewObserver(2, this))
        searchViewModel?.songActions?.observe(viewLifecycleOwner, LoadStateObserver(this))
        // This view model lives in the activity's store, but its errors are observed only while
        // this fragment's view exists.
        songsViewModel?.errors?.observe(viewLifecycleOwner, ErrorObserver(this))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched in this scope, such as a pending share.
        job.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, views cached for the old view would be returned after the view is
        // recreated.
        viewCache?.clear()
    }


    /**
     * Resolves the string ids that LanguageManager returns for indexes 0, 1 and 2 to text, then
     * zips the lists pairwise into maps keyed by resolved names. zip stops at the shorter list, so
     * extra entries are dropped, and toMap keeps the last value for a repeated key. Each view
     * model is created only once per fragment instance.
     */
    private fun initViewModels() {
        val activity = activity as? HomeActivity
        if (activity != null) {

            val englishNames = LanguageManager.getLanguageNameIds(activity, 0)
            val gujaratiNames = LanguageManager.getLanguageNameIds(activity, 1)
            val hindiNames = LanguageManager.getLanguageNameIds(activity, 2)
            val englishNamesPair = englishNames.map { activity.getString(it) }
            val gujaratiNamesPair = gujaratiNames.map { activity.getString(it) }
            val gujaratiMapping = gujaratiNamesPair.zip(englishNamesPair).toMap()
            val languageMapping = englishNamesPair.zip(gujaratiNames).toMap()
            val variantMapping = englishNamesPair.zip(hindiNames).toMap()
            // Takes the first segment of the preference text; it stays null when the activity has
            // no preference.
            val songToken = activity.languagePreference?.let { StringHelper.firstSegment(it).text }

            if (searchViewModel == null) {
                val factory = ViewModelFactories.provideSearchSongsFactory(songToken, activity.isRegionalLanguage, gujaratiMapping, languageMapping, variantMapping, activity)
                // Stored in this fragment's own store, so the search state ends with the fragment.
                searchViewModel = ViewModelProvider(viewModelStore, factory).get(SearchSongsViewModel::class.java)
            }
            if (songsViewModel == null) {
                // shared with the activity, so it outlives this fragment
                val factory = ViewModelFactories.provideMediaFactory(activity)
                songsViewModel = ViewModelProvider(activity.viewModelStore, factory).get(MediaViewModel::class.java)
            }
        }
    }

    /**
     * Runs on pull-to-refresh: it resets the view model, scrolls to the top, empties the adapter
     * and resets the scroll listener so the next scroll loads from the start again.
     */
    private fun resetPlaylist() {
        searchViewModel?.reset()
        findCachedView(R.id.browse_playlists).apply {
            this as RecyclerView
            scrollToPosition(0)
        }
        songsAdapter.items.clear()
        songsAdapter.notifyDataSetChanged()
        scrollListener.reset()
        // Only writes when there is a selection; afterwards the index is NO_POSITION either way.
        if(selectedIndex > NO_POSITION)
            selectedIndex = NO_POSITION
    }

    /**
     * Only SHARE and ADD_TO_PLAYLIST act; other menu types do nothing.
     */
    override fun onSongAction(type: SongMenuType, songItem: SongItem) {
        when (type) {
            SongMenuType.SHARE -> {
                val shareUrl = songItem.shareUrl
                val title = songItem.title
                val shareText = songItem.imageUrl
                val playlistOption = this.getString(R.string.share_song_playlist_dialog_option_playlist)
                val providers = listOf(playlistOption)
                val context = requireContext()
                // The song's imageUrl becomes the share image, parsed only when it is present.
                val image = shareText?.let { Uri.parse(it) }
                val websiteDomain = context.getString(R.string.default_share_domain)
                val songUri = Uri.parse(shareUrl)
                val extraInfo = context.getString(R.string.share_extra_info)
                val medium = context.getString(R.string.share_analytics_medium_user_playlist)
                val utm = context.getString(R.string.share_analytics_campaign)
                // The title fills two fields and the content type is fixed to song.
                val shareData = ShareData(websiteDomain, songUri, title, extraInfo, image,
                        title, medium, utm, "song")
                val shareItems = listOf(shareData)
                // Runs in this fragment's scope on the main thread, so it is cancelled if the
                // fragment is destroyed first.
                launch(coroutineContext) { ShareUtils.share(this@SearchSongFragment, providers, shareItems) }
            }
            SongMenuType.ADD_TO_PLAYLIST -> {
                // The picker takes a list of ids, so the single song id is wrapped in one.
                val selectedItems = ArrayList<Int>()
                selectedItems.addAll(listOf(songItem.id))
                val containerType = ContainerType.PLAYLIST
                val bottomLayoutVisibility = Triple(false, true, false)
                val args = Bundle().apply {
                    putIntegerArrayList("song_ids", selectedItems)
                    putBoolean("add_to_station", true)
                }
                // Opens a playlist container in add-to-station mode; the flag is set both on the
                // fragment and in its arguments.
                val station = StationFragment().apply {
                    this.containerType = containerType
                    this.isAddToStation = true
                    this.bottomLayoutVisibility = bottomLayoutVisibility
                    toolbarTitle = ""
                    this.args = args
                }
                (requireActivity() as HomeActivity).addFragment(station, true, false)
            }
            else -> {
            }
        }
    }

    // Loads the next page of results when the list is scrolled near its end
    private inner class ScrollLoadCallback : (Int) -> Unit {
        /**
         * Does nothing while a page is loading or when no more pages remain. Setting isLoading
         * before the request keeps repeated scroll events from starting duplicate loads. The
         * request takes the view model's current query and offset values.
         */
        override operator fun invoke(totalItemsCount: Int) {
            val viewModel = searchViewModel
            if (viewModel != null && viewModel.hasMore && !viewModel.isLoading) {
                viewModel.isLoading = true
                viewModel.loadingState.value = true
                val s = SearchRepository.Params(viewModel.queryLiveData.value, viewModel.offsetLiveData.value)
                viewModel.repository.load(s, ScrollCallback(viewModel))
            }
        }
    }

    /**
     * Needs a view: without one findCachedView returns null and the cast throws.
     */
    internal fun showPlaylists() {
        findCachedView(R.id.browse_playlists).apply {
            this as RecyclerView
            visibility = View.VISIBLE
        }
        findCachedView(R.id.empty_playlists_msg).apply {
            this as TextView
            visibility = View.GONE
        }
    }

    companion object {

        const val INITIAL_OFFSET = 0
    }

    // Looks views up once per view lifecycle; returns null while there is no view
    private fun findCachedView(id: Int): View? {
        if (viewCache == null)
            viewCache = HashMap()
        var view = viewCache?.get(id)
        // Any miss, including an id stored with a null result, runs findViewById again; an id
        // missing from the layout is searched on every call.
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache?.put(id, view)
        }
        return view
    }

}
