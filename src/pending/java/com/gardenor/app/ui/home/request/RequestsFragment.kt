package com.gardenor.app.ui.home.request

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.data.repository.RequestRepository
import app.shared.core.data.repository.RequestSubmitter
import app.shared.core.ui.EndlessScrollListener
import app.shared.core.ui.home.request.RequestItem
import app.shared.core.ui.home.request.RequestsAdapter
import app.shared.core.ui.home.request.RequestsViewModel
import app.shared.core.util.LanguageManager
import app.shared.core.util.ViewModelFactories
import app.tracking.analytics.Analytics
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.google.android.material.snackbar.Snackbar

/**
 * creates a fragment where requests data are loaded in an endless adapter from the repository.
 */
class RequestsFragment : Fragment() {
    private lateinit var viewModel: RequestsViewModel
    private lateinit var requestsAdapter: RequestsAdapter

    /**
     * runs right after the view of the Fragment is created.
     *
     * sets up the loader and the list of requests with its adapter.
     *
     * @param savedInstanceState keep previous states of the Fragment. Currently not used
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //used to retrieve language settings between pages
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // A stored language preference wins; the default from LanguageManager is used only when
        // none was saved.
        val lang = sharedPreferences.getString(getString(R.string.key_pref_language), null)
            ?: LanguageManager.getDefaultLanguage(requireContext())

        view.findViewById<TextView>(R.id.initialize_text).text = getString(R.string.fetching_requests)
        //resolve the surface color of the current theme
        val typedValue = TypedValue()
        // Passing true resolves references, so typedValue.data holds the final color value rather
        // than a reference id.
        requireContext().theme.resolveAttribute(R.attr.colorSurface, typedValue, true)
        view.findViewById<LinearLayout>(R.id.initialize_loader).setBackgroundColor(typedValue.data)

        //Layout manager for recycler view
        val layoutManager = LinearLayoutManager(context)

        // These lambdas read viewModel only when called, which lets the adapter be built here
        // before onActivityCreated assigns viewModel.
        val onFileSelected: (String) -> Unit = { filename: String ->
            viewModel.selectFile(filename)
        }
        val onRequestClicked: (RequestItem) -> Unit = { item ->
            viewModel.submitRequest(item)
        }

        requestsAdapter = RequestsAdapter(lang, onFileSelected, onRequestClicked)

        view.findViewById<RecyclerView>(R.id.requests).apply {
            this.layoutManager = layoutManager
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            addItemDecoration(divider)
            // The listener asks the view model for another page while scrolling; it shares the
            // layout manager set above.
            addOnScrollListener(EndlessScrollListener(layoutManager, onLoadItems = { loadMore ->
                viewModel.fetchNewPage(loadMore)
            }))
            // The list size does not depend on its contents, so item changes need not trigger a
            // full relayout.
            setHasFixedSize(true)
            adapter = requestsAdapter
        }
    }

    /**
     * runs when the activity of the Fragment is created.
     *
     * initialize a view model. set observers on live data objects.
     *
     * @param savedInstanceState keep previous states of the Fragment. Currently not used
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without an activity or a COUNT argument, no view model is created and no observers are
        // attached.
        val activity = activity ?: return
        //extract argument passed to this fragment
        val count = arguments?.getInt("com.gardenor.ui.request.RequestFragment.COUNT") ?: return
        //create repository instance used in view model
        val repository = RequestRepository(
            ViewModelFactories.provideService(activity),
        )
        //create submitter instance used in view model
        val requestSubmitter = RequestSubmitter(
            ViewModelFactories.provideService(activity),
            ViewModelFactories.provideService(activity)
        )
        //create the view model into which repository instance is passed
        viewModel = ViewModelProvider(
            this,
            RequestsViewModel.Factory(count, repository, requestSubmitter)
        ).get(RequestsViewModel::class.java)

        //observers are bound to the view lifecycle, not the Fragment lifecycle
        viewModel.isLoading.observe(viewLifecycleOwner, StateObserver(0, this))
        // Index 1 drives the empty-state views; only indices 0 and 1 are valid for StateObserver.
        viewModel.isEmpty.observe(viewLifecycleOwner, StateObserver(1, this))

        //observe the live data Object emitted by the view model.
        viewModel.requests.observe(viewLifecycleOwner, { list ->
            requestsAdapter.submitList(list)
        })

        // R.string.no_error marks the absence of an error, so no snackbar is shown for it.
        viewModel.errorMessage.observe(viewLifecycleOwner, { stringId ->
            if (stringId != R.string.no_error) {
                // requireView throws if the view is gone, but observers tied to viewLifecycleOwner
                // only fire while the view exists.
                Snackbar.make(requireView(), stringId, Snackbar.LENGTH_LONG)
                    .show()
            }
        })


    }


    /**
     * Class that handles the showing or hiding of views in response to changes in the Boolean live data objects
     * in the view model.
     *
     * @property index the index that this observer will listen to. 0 - onLoading listener. 1 - onEmpty listener
     */
    class StateObserver(private val index: Int, private val fragment: RequestsFragment) :
        Observer<Boolean> {
        /**
         * Each call looks the views up again through requireView, so the observer holds no view
         * references across view recreation.
         */
        override fun onChanged(value: Boolean) {
            when (index) {
                0 -> if (value)
                    fragment.requireView().findViewById<LinearLayout>(R.id.initialize_loader).visibility = View.VISIBLE
                else
                    fragment.requireView().findViewById<LinearLayout>(R.id.initialize_loader).visibility = View.GONE
                // A false value changes nothing, so the hidden list and labels stay hidden once
                // the empty state has been shown.
                1 -> if (value) {
                    fragment.requireView().findViewById<RecyclerView>(R.id.requests).visibility = View.GONE
                    fragment.requireView().findViewById<TextView>(R.id.request_limit).visibility = View.GONE
                    fragment.requireView().findViewById<TextView>(R.id.request_time).visibility = View.GONE
                    fragment.requireView().findViewById<TextView>(R.id.empty_requests_msg).visibility = View.VISIBLE
                }
                else -> throw NullPointerException()
            }
        }
    }


    /**
     * Called to create the view of the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast yields null when hosted by another activity, and the drawer and toolbar calls
        // are then skipped.
        val activity: HomeActivity? = activity as? HomeActivity
        //log the screen to analytics
        Analytics.getInstance(requireContext())
            .logScreen(RequestsFragment::class.java.simpleName, null, null)
        // The drawer stays locked while this screen is shown and is unlocked again in
        // onDestroyView.
        activity?.setDrawerLocked(true)
        activity?.setToolbarTitle(
            getString(R.string.toolbar_requests_title)
        )

        /*
        The inflater inflates the specified layout view and returns the View object that is the root of the
        Fragments view hierarchy
         */
        return inflater.inflate(R.layout.fragment_requests, container, false)
    }

    /**
     * when the Fragment is left
     */
    override fun onDestroyView() {
        // Unlike onCreateView, this cast throws if the host is not a HomeActivity.
        super.onDestroyView()

        /*
        enable drawer when the Fragment is left
         */
        (activity as HomeActivity).setDrawerLocked(false)
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

}
