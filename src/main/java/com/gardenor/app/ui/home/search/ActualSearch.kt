/*
 * A search screen that swaps between a suggestion list and a three-tab results pager. Typing
 * filters the suggestions locally and, from three characters, asks the activity-scoped
 * SearchViewModel for a debounced search. Submitting text, tapping a suggestion or finishing voice
 * input all lead to onQueryTextSubmit and then updateSearchState, which builds the pager. Two
 * pieces of state drive the screen: sharedViewModel.loadingEvent (true means results were being
 * shown) and the searchFocused field.
 */
package com.gardenor.app.ui.home.search

import app.carousel.ui.SearchAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Filter
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import fragments.BaseFragment
import com.gardenor.app.R
import com.gardenor.app.domain.model.SearchResultType
import com.gardenor.app.ui.home.viewmodels.SearchViewModel
import app.util2.AppUtils
import app.db.migrations.ActualSearchLambda
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabbedListBinding
import io.sentry.Sentry
import java.util.Locale
import app.model.SearchItem
import pager.FollowersPagerAdapter
import app.speech.SpeechRecognizerDelegate
import collectors.PostActionsViewModel

class ActualSearch : BaseFragment(R.layout.tabbed_list),
    SearchView.OnQueryTextListener, View.OnFocusChangeListener {

    /**
     * Scoped to the host activity, so carouselList, searchSuggestions and genres outlive this
     * fragment's view.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Holds loadingEvent and lastQuery; loadingEvent == true makes view creation restore the
     * results tabs, skips the keyboard, and makes focus loss keep the screen instead of popping
     * it.
     */
    private val sharedViewModel: PostActionsViewModel by activityViewModels()

    /**
     * Set to true the first time the search view gains focus and never reset here; while it is
     * false, losing focus leaves the screen.
     */
    private var searchFocused = false

    /**
     * Assigned in onViewCreated; any listener or filter callback that runs before then would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TabbedListBinding

    /** Built on first use (ActualSearchLambda kind 1): rows filtered by [searchFilter], a tap goes to [onSuggestionClicked]. */
    private val suggestionAdapter: SearchAdapter by lazy { ActualSearchLambda(1, this)() as SearchAdapter }

    /** A suggestion (a search term) that is tapped is searched for (ItemClickCallback kind 0). */
    fun onSuggestionClicked(item: SearchItem?) {
        item?.let {
            AppUtils.showShortFragmentToast(this, it.searchResult)
            // Passing true submits the query, which calls onQueryTextSubmit and shows the result
            // tabs.
            binding.toolbarSearch.searchView.setQuery(item.searchResult, true)
            binding.toolbarSearch.searchView.queryHint =
                getString(R.string.search_posts)
        }
    }

    private val resultLauncher = AppUtils.registerForResult(this, { startVoiceSearch() }, { })

    /**
     * Matches by case-insensitive substring against carouselList and keeps at most five rows;
     * blank input returns the whole list with no cap.
     */
    val searchFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null list is treated as empty, so filtering then yields no rows.
            val currentList = searchViewModel.carouselList.value ?: ArrayList()
            if (constraint.isNullOrBlank()) {
                filterResults.values = currentList
                return filterResults
            }

            val newList = ArrayList<SearchItem>()
            // The query is trimmed and lowercased with Locale.ROOT so matching does not depend on
            // the device language, e.g. " Rose " becomes "rose" and matches "Wild Roses".
            val query = constraint.trim().toString().lowercase(Locale.ROOT)
            currentList.map {
                if (it.searchResult.lowercase(Locale.ROOT).contains(query)) {
                    newList.add(it)
                }
            }
            // Eight matches give the first five in list order; subList is a view backed by
            // newList.
            filterResults.values = if (newList.count() > 5) {
                newList.subList(0, 5)
            } else {
                newList
            }

            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Null results, or values that are not a list, submit an empty list.
            suggestionAdapter.submitList(results?.values as? List<SearchItem> ?: mutableListOf())
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the loadingEvent checks made during view creation
        // still see the old value.
        sharedViewModel.loadingEvent.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TabbedListBinding.bind(view).apply {
            lifecycleOwner = this@ActualSearch
        }
        binding.apply {
            val layoutManager = LinearLayoutManager(requireContext())

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = suggestionAdapter
            // No item animator, so the list swaps that happen on each keystroke are not animated.
            recyclerView.itemAnimator = null

            // Each carouselList emission replaces whatever list is shown, filtered or not.
            searchViewModel.carouselList.observe(viewLifecycleOwner) { tracks ->
                suggestionAdapter.submitList(tracks)
            }

            // Default suggestions are only shown while no query has been stored and genres is
            // empty.
            searchViewModel.searchSuggestions.observe(viewLifecycleOwner) { suggestions ->
                if (sharedViewModel.lastQuery.isBlank()) {
                    if (searchViewModel.genres.value.isNullOrEmpty()) {
                        suggestionAdapter.submitList(suggestions)
                    }
                }
            }
            // Starts with the same empty-query call that is used when the text is cleared.
            searchViewModel.searchDebounced(query = "")

            if (sharedViewModel.loadingEvent.value == true)
                updateSearchState(searchFocused = false, shouldSearch = true)

            toolbarSearch.trailingIcon.setOnClickListener {
                startVoiceSearch()
            }
            toolbarSearch.searchView.apply {
                // Listens to query text and focus changes and opens the keyboard
                setOnQueryTextListener(this@ActualSearch)
                setOnQueryTextFocusChangeListener(this@ActualSearch)
                // The focus listener is set just before this, so a successful requestFocus also
                // fires onFocusChange(true) and shows the suggestions.
                if (sharedViewModel.loadingEvent.value != true && requestFocus()) {
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            toolbarSearch.leadingIcon.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Filters the [suggestionAdapter] on every text change. Once the text is longer than two
     * characters, it also triggers [SearchViewModel.searchDebounced]; blank text resets the search.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        when {
            newText.isBlank() -> {
                searchViewModel.searchDebounced(query = "")
                if (searchViewModel.genres.value.isNullOrEmpty()) {
                    suggestionAdapter.submitList(searchViewModel.searchSuggestions.value)
                }
            }
            else -> {
                // Filtering happens on every change, but searching needs three characters: "ab"
                // only filters, while "abc" filters and searches.
                suggestionAdapter.filter.filter(newText)
                if (newText.count() > 2) {
                    searchViewModel.searchDebounced(query = newText)
                }
            }
        }
        // Any edit leaves the results state, so a later loss of focus is handled as a suggestions
        // session.
        sharedViewModel.loadingEvent.value = null
        return true
    }

    /**
     * Clears the search field focus and shows the result tabs for the submitted query.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        // Clearing focus fires onFocusChange(false) before the tabs are built below.
        binding.toolbarSearch.searchView.clearFocus()
        updateSearchState(searchFocused = false, shouldSearch = true)
        return true
    }

    // Shows the suggestions while focused; losing focus before it was ever gained leaves the screen
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // The argument shadows the field; the field is only set afterwards.
            updateSearchState(searchFocused = true, shouldSearch = false)
            searchFocused = true
            binding.recyclerView.isVisible = true
        } else {
            if (sharedViewModel.loadingEvent.value == true) {
                // The suggestions are hidden and the existing layout is shown again without
                // rebuilding the pager.
                updateSearchState(searchFocused = false, shouldSearch = false)
            } else if (!searchFocused) {
                findNavController().popBackStack()
            }
        }
    }

    fun startVoiceSearch() {
        try {
            val speechRecognizer = SpeechRecognizerDelegate.instance
                ?: throw IllegalStateException("Speech recognition has not been initialized! call init method first!")
            speechRecognizer.startListening(
                ActualSearchListener(this) { result ->
                    AppUtils.showShortFragmentToast(this, result)
                    binding.toolbarSearch.searchView.setQuery(result, true)
                    binding.toolbarSearch.searchView.queryHint = getString(R.string.search_posts)
                },
            )
        } catch (exception: Exception) {
            // The query is cleared without submitting, and the error is reported to Sentry.
            binding.toolbarSearch.searchView.setQuery("", false)
            Sentry.captureException(exception)
        }
    }

    fun updateSearchState(
        searchFocused: Boolean,
        shouldSearch: Boolean,
    ) {
        // The root layout and the suggestion list are shown mutually exclusively.
        binding.rootLayout.isGone = searchFocused

        binding.recyclerView.isVisible = searchFocused

        if(shouldSearch) {
            val query = binding.toolbarSearch.searchView.query.toString()
            // A blank query keeps the previously stored lastQuery.
            if (query.isNotBlank()) {
                sharedViewModel.lastQuery = query
            }
            // This list sets the order of the pager pages and their tabs: posts, then users, then
            // stations.
            val searchTypes = listOf(
                SearchResult().apply { searchType = SearchResultType.POST },
                SearchResult().apply { searchType = SearchResultType.USER },
                SearchResult().apply { searchType = SearchResultType.STATION }
            )
            // A new pager adapter is created on every search, replacing the previous pages.
            val adapter = FollowersPagerAdapter(this, searchTypes)
            binding.viewPager.adapter = adapter

            // Tab titles come from the enum names, so the first tab reads "POST".
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                // Each tab is named after the type of its page
                tab.text = searchTypes[position].searchType?.name
            }.attach()
        }
    }
}
