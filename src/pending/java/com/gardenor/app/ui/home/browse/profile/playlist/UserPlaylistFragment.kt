/*
 * Shows another user's playlists, or their stations when fetchStations is set, in a vertical list
 * that loads more pages as it scrolls. onCreateView inflates the binding, and onViewCreated then
 * restores saved fields, builds the view model from label, layout and color resources, starts the
 * user load and observes the playlist and state LiveData. Tapping a playlist opens
 * PlaylistSongsFragment through the hosting HomeActivity. refresh reloads the same user, so it
 * needs onViewCreated to have run first.
 */
package com.gardenor.app.ui.home.browse.profile.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.browse.search.PlaylistSongsFragment
import music.app.core.databinding.FragmentOtherUserPlaylistBinding
import music.app.core.repository.playlist.PlaylistRepository
import music.app.core.ui.EndlessScrollListener
import music.app.core.ui.home.browse.profile.playlist.PlaylistAdapter
import music.app.core.ui.home.browse.profile.playlist.UserPlaylistState
import music.app.core.ui.home.browse.profile.playlist.UserPlaylistViewModel
import music.app.core.ui.home.common.scope.CoroutineScopeHolder
import music.app.core.util.LanguageManager
import music.app.core.util.provideDataSource

class UserPlaylistFragment : Fragment() , CoroutineScopeHolder {
    /**
     * These three fields are written to the instance state bundle and read back in onViewCreated
     * under the same keys.
     */
    private var username : String = ""
    private var displayName :String = ""
    private var fetchStations: Boolean = false
    /**
     * Clicking a playlist passes its fields to PlaylistSongsFragment. playlistName is used both as
     * a resource id to resolve the title and as the raw value. The host must be a HomeActivity, or
     * the cast throws.
     */
    private val playlistAdapter : PlaylistAdapter = PlaylistAdapter{ playlist ->
        (activity as HomeActivity).showPlaylistSongsFragment(
            PlaylistSongsFragment.newInstance(
                playlist.playlistId,
                playlist.playlistUrn, getString(playlist.playlistName),
                playlist.playlistName, playlist.sortOption,
                playlist.isrcsHashValue,
                playlist.errorMessage,
                playlist.errorCode, playlist.creator,
                playlist.description,
                songDownloadToken = playlist.songDownloadToken,
                musicSupport = playlist.musicSupport,
                layoutData = playlist.layoutData,
                expiryTime = playlist.expiryTime,
                scopeHolder = this@UserPlaylistFragment,
                layoutToken = "",
                invalidate = false,
                filters = Triple(true, true, true),
                syshubEnabled = playlist.sysHubEnabled

            ), true, false)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("USER_USERNAME",username)
        outState.putString("USER_NAME",displayName)
        outState.putBoolean("USER_FETCH_STATIONS",fetchStations)
    }

    override fun onStart() {
        super.onStart()
        (activity as HomeActivity).apply {
            supportActionBar?.f()
        }
    }

    private lateinit var viewModel : UserPlaylistViewModel
    private lateinit var binding: FragmentOtherUserPlaylistBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing string key keeps the current value, while a missing boolean reads as false.
        if (savedInstanceState != null){
            displayName = savedInstanceState.getString("USER_NAME") ?: displayName
            username = savedInstanceState.getString("USER_USERNAME") ?: username
            fetchStations = savedInstanceState.getBoolean("USER_FETCH_STATIONS")
        }
        (activity as HomeActivity).apply {

            // Each call returns a list of resource ids, and these lists are paired by position
            // below.
            val indicatorsId = LanguageManager.getResourceIds(this,0)
            val layoutsId = LanguageManager.getResourceIds(this,1)
            val coloredId = LanguageManager.getResourceIds(this,2)

            val indexFiltersLabels = indicatorsId.map { id ->  getString(id) }
            val indexFilterColors = layoutsId.map { id ->  getString(id) }

            // zip stops at the shorter list, and toMap keeps the last entry for a repeated key.
            // For example, layout strings ["a","b"] zipped with labels ["X","Y"] gives
            // {"a":"X","b":"Y"}.
            val filtersIndexColorsMap = indexFilterColors.zip(indexFiltersLabels).toMap()

            val layoutODataTokenMap = indexFiltersLabels.zip(layoutsId).toMap()

            val layoutODataColoredMap = indexFiltersLabels.zip(coloredId).toMap()

            // The store is scoped to this fragment. After a configuration change the existing view
            // model is returned, and the factory arguments built here are not used again.
            viewModel = ViewModelProvider(this@UserPlaylistFragment.viewModelStore, UserPlaylistViewModel.Factory(
                PlaylistRepository(provideDataSource(requireContext())),filtersIndexColorsMap,layoutODataTokenMap,layoutODataColoredMap,fetchStations
            )).get(UserPlaylistViewModel::class.java)

             // load user details
            viewModel.loadUser(username)

            val linearLayoutManger = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            // Each time the listener fires near the end of the list, the next page for the same
            // username is requested.
            val scrollListener = EndlessScrollListener(linearLayoutManger, onLoadMore = {
                viewModel.loadMore(username)
            })

            binding.userPlaylist.apply {
                layoutManager = linearLayoutManger
                adapter = playlistAdapter
                addOnScrollListener(scrollListener)
            }


            // Null or empty emissions are ignored, so the adapter keeps whatever items it last
            // showed. Non-empty emissions are copied into a new list before they are submitted.
            viewModel.playlists.observe(viewLifecycleOwner, Observer {
                if (!it.isNullOrEmpty()){
                    playlistAdapter.submitList(it.toList())
                }
            })

            viewModel.state.observe(viewLifecycleOwner, Observer {

                it?.let { state ->
                    when(state){
                        // While loading, the message shows the loading text, and the list's
                        // visibility is left unchanged.
                        UserPlaylistState.LOADING ->{
                            binding.notPlaylistFound.visibility = View.VISIBLE
                            binding.notPlaylistFound.text = this@UserPlaylistFragment.getString(R.string.loading_user_details)
                        }
                        UserPlaylistState.LOADED -> {
                            binding.notPlaylistFound.visibility = View.GONE
                            binding.userPlaylist.visibility = View.VISIBLE

                        }
                        // An error shows the same "has not created any" message as an empty
                        // result. The wording depends on fetchStations and includes displayName.
                        UserPlaylistState.NO_PLAYLISTS, UserPlaylistState.ERROR -> {
                            binding.notPlaylistFound.visibility = View.VISIBLE
                            if (fetchStations){
                                binding.notPlaylistFound.text = this@UserPlaylistFragment.getString(R.string.user_has_not_created_any_stations,displayName)
                            }else{
                                binding.notPlaylistFound.text = this@UserPlaylistFragment.getString(R.string.user_has_not_created_any_playlists,displayName)

                            }

                        }
                    }

                }

            })

        }

    }

    /**
     * Because viewModel is lateinit, calling this before onViewCreated throws.
     */
    override fun refresh(bundle: Bundle?) {
        viewModel.loadUser(username)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist here because onViewCreated reads it straight away.
        binding = FragmentOtherUserPlaylistBinding.inflate(inflater,container,false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
