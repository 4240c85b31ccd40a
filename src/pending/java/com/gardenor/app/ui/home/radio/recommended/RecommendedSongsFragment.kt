/*
 * Shows the recommended songs for the category selected in the activity-shared UtilsViewModel. A
 * category change makes the fragment-scoped RecommendedSongViewModel fetch that category, scrolls
 * the list to the top and resets the EndlessScrollListener. The view model's load state switches
 * between the progress bar, the list and the error label, and its songs feed the adapter. The
 * adapter, layout manager and scroll listener are created lazily once per fragment instance, then
 * reattached whenever the view is recreated.
 */
package com.gardenor.app.ui.home.radio.recommended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.core.data.repository.RecommendedSongsRepository
import app.main.core.databinding.FragmentRecommendedSongsBinding
import app.main.core.factory.ViewModelFactories
import app.main.core.ui.EndlessScrollListener
import app.main.core.ui.home.MediaViewModel
import app.main.core.ui.home.UtilsViewModel
import app.main.core.ui.home.common.list.state.LoadState
import app.main.core.ui.home.radio.songs.LoadMoreListener
import app.main.core.ui.home.radio.songs.RecommendedSongViewModel
import app.main.core.ui.home.radio.songs.RecommendedSongsAdapter
import app.main.core.ui.home.radio.songs.RecommendedSongsAdapterListener
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity

class RecommendedSongsFragment : Fragment() {
    /**
     * These are lazy so they are built on first use in onViewCreated, when layoutInflater and
     * requireContext are usable. They outlive a destroyed view.
     */
    private val adapter by lazy { adapter() }
    private val layoutManager by lazy { layoutManager() }
    /**
     * This receives the same lazily created layoutManager that onViewCreated later installs on the
     * list.
     */
    private val scrollListener by lazy { scrollListener() }

    lateinit var binding: FragmentRecommendedSongsBinding
    lateinit var viewModel: RecommendedSongViewModel
    lateinit var radioViewModel: UtilsViewModel
    lateinit var playerViewModel: MediaViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendedSongsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With the safe cast, a host other than HomeActivity stops setup here, so no view model,
        // observer or click listener is created.
        val activity = activity as? HomeActivity ?: return

        val database = ViewModelFactories.alarmDatabase(requireContext())

        val repository = RecommendedSongsRepository(database)
        val factory = RecommendedSongViewModel.Factory(repository)
        // This one is scoped to the fragment, so its songs and load state belong to this fragment
        // alone. The two activity-scoped view models below are shared with the host.
        viewModel = ViewModelProvider(this, factory).get(RecommendedSongViewModel::class.java)
        playerViewModel = ViewModelProvider(activity, ViewModelFactories.mediaFactory(activity)).get(MediaViewModel::class.java)
        radioViewModel = ViewModelProvider(activity, ViewModelFactories.utilsFactory(activity)).get(UtilsViewModel::class.java)

        // The as? Int check skips null and non-Int values. Each category refetches, jumps to the
        // first row and resets the scroll listener, so its state from the previous category does
        // not carry over.
        radioViewModel.categoryId.observe(viewLifecycleOwner) {
            (it as? Int)?.also { categoryId ->
                viewModel.fetchCategory(categoryId)
                binding.recommendedSongsList.scrollToPosition(DEFAULT_INDEX)
                scrollListener.reset()
            }
        }

        viewModel.loadState.observe(viewLifecycleOwner) {
            (it as? LoadState)?.also { state ->
                when (state) {
                    LoadState.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.recommendedSongsList.visibility = View.GONE
                        binding.errorLabel.visibility = View.GONE
                    }
                    LoadState.LOADED -> {
                        binding.progressBar.visibility = View.GONE
                        binding.recommendedSongsList.visibility = View.VISIBLE
                        binding.errorLabel.visibility = View.GONE
                    }
                    // END and ERROR look the same: the list is hidden and the label shows the
                    // no-songs text.
                    LoadState.END, LoadState.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                        binding.recommendedSongsList.visibility = View.GONE
                        binding.errorLabel.text = getString(R.string.no_songs_here)
                        binding.errorLabel.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Empty lists are skipped, so the adapter keeps its previous rows. toList hands the
        // adapter a new list instance rather than the view model's own.
        viewModel.songs.observe(viewLifecycleOwner) {
            it?.also { songs ->
                if (songs.isNotEmpty()) adapter.submitList(songs.toList())
            }
        }

        binding.recommendedSongsList.apply {
            layoutManager = this@RecommendedSongsFragment.layoutManager
            addOnScrollListener(scrollListener)
            adapter = this@RecommendedSongsFragment.adapter
        }

        binding.openHomeButton.setOnClickListener(OpenHomeClickListener(activity))
    }

    override fun onDestroyView() {
        // Detaching lets the reused LinearLayoutManager attach to the next view's RecyclerView. A
        // RecyclerView rejects a LayoutManager that is still attached to another one.
        binding.recommendedSongsList.layoutManager = null
        super.onDestroyView()
    }

    private fun adapter() =
        RecommendedSongsAdapter(layoutInflater, RecommendedSongsAdapterListener(this))

    private fun layoutManager() = LinearLayoutManager(requireContext())

    private fun scrollListener() = EndlessScrollListener(layoutManager, listener = LoadMoreListener(this))

    companion object {
        // This is the row scrolled to after each category change.
        const val DEFAULT_INDEX = 0
    }
}
