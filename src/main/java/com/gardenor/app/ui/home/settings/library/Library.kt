/*
 * Builds the library screen on a scrolling layout: a sideways strip of played posts, a list of
 * bought playlists below it, and rows whose taps go to handler classes. History comes from a
 * HomeViewModel scoped to this fragment and is fetched only while that model holds none, so a
 * rebuilt view reuses what was loaded. The first playlist page is requested on every view
 * creation. The adapters are lazy fields, created once per fragment and attached again to each new
 * view.
 */
package com.gardenor.app.ui.home.settings.library

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScrollContentBinding
import app.feed.PlaylistBannerAdapter
import app.library.LibraryAdapter
import app.navigation2.ViewStateUpdater
import app.ui.fragment.CreatorClickHandler
import app.ui.fragment.FragmentClickHandler
import app.ui.fragment.HomeClickHandler
import app.ui.fragment.InjectableHomeFragment
import app.ui.fragment.LibraryBinderFactory
import app.ui.fragment.NotificationClickHandler
import app.ui.fragment.ScrollAndResultListener
import collectors.PostActionsViewModel
import com.gardenor.app.R
import com.gardenor.app.domain.model.FetchUniquePostBy
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.viewmodels.PlaylistViewmodel
import text.ViewHandler

/**
 * The Library tab (the bottom navigation's library item): the posts played lately, the playlists the user bought,
 * and the rows to the notification settings, the app's preferences, the store and the creator upgrade.
 */
class Library : InjectableHomeFragment(R.layout.scroll_content) {

    /**
     * Replaced on each onViewCreated, since the view is rebuilt whenever the tab is shown again.
     */
    lateinit var binding: ScrollContentBinding

    /**
     * Fragment-scoped, unlike the activity's HomeViewModel, so the history list belongs to this
     * screen. It is also the model that getHomeViewModel hands to the base class.
     */
    private val historyViewModel: HomeViewModel by viewModels()

    /**
     * Activity-scoped, so this is the same instance the activity's other screens use.
     */
    @JvmField
    val postActionsViewModel: Lazy<PostActionsViewModel> = activityViewModels()

    /**
     * Activity-scoped, so this is the same instance the activity's other screens use.
     */
    @JvmField
    val mediaViewModel: Lazy<MediaViewModel> = activityViewModels()

    /** The played posts' strip; a tap plays the post from the history (LibraryBinderFactory). */
    @JvmField
    val libraryAdapter: Lazy<LibraryAdapter> = lazy { LibraryBinderFactory(this).invoke() as LibraryAdapter }

    /** The bought playlists, a page more each time the screen is scrolled to its end (ScrollAndResultListener 0). */
    @JvmField
    val playlistViewModel: Lazy<PlaylistViewmodel> = viewModels()

    /** The bought playlists' list under the strip; a tap opens the playlist (ViewHandler 2). */
    @JvmField
    val playlistAdapter: Lazy<PlaylistBannerAdapter> = lazy { PlaylistBannerAdapter(layoutInflater, ViewHandler(2, this)::invoke) }

    override fun getHomeViewModel(): HomeViewModel = historyViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ScrollContentBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        // A tab's root: the tab's name as the title, and no back, which nothing wires here.
        binding.includedToolbar.run { toolbarTitle.setText(R.string.nav_library); thumbnail.isVisible = false }

        // The history strip scrolls sideways; the playlists' list below it is laid out vertically.
        binding.itemList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.adapter = libraryAdapter.value
        binding.gridList.layoutManager = LinearLayoutManager(requireContext())
        binding.gridList.adapter = playlistAdapter.value
        binding.scrollView.setOnScrollChangeListener(ScrollAndResultListener(this, 0))

        binding.filterLayout.setOnClickListener(HomeClickHandler(this, 0))
        binding.sortLayout.setOnClickListener(NotificationClickHandler(0, this))
        binding.footerLayout.setOnClickListener(FragmentClickHandler(this, 0))
        binding.primaryButton.setOnClickListener(CreatorClickHandler(0, this))

        // The strip and its title follow the history list (ViewStateUpdater 1).
        historyViewModel.posts.observe(viewLifecycleOwner, ViewStateUpdater(this, 1)::invoke)
        // Null and empty both start a fetch, and any loaded list is kept. Returning to the tab
        // therefore shows the model's existing history without a new request.
        if (historyViewModel.posts.value.isNullOrEmpty()) {
            historyViewModel.fetchUserHistory(true, FetchUniquePostBy.DATE)
        }
        // Each new value of boughtPlaylists is handed whole to the adapter's submitList, and only
        // while the view lives.
        playlistViewModel.value.boughtPlaylists.observe(viewLifecycleOwner, playlistAdapter.value::submitList)
        // Unlike the history fetch, this runs on every view creation, not only when the list is
        // empty.
        playlistViewModel.value.loadMore(true)
    }
}
