/*
 * Runs a paged personalization flow in a ViewPager2 whose page 0 lists genres and page 1 lists
 * artists, backed by an OnBoardingViewModel built from seven providers. onResume starts the loads,
 * and the view model's LiveData fields push lists, loading flags and error flags into the page
 * fragments, found by their pager tags. On page 1, Next shows a loader and runs the submit use
 * case. The submitResult observer either leaves at once or first enqueues a unique WorkManager job
 * carrying the selection. Leaving calls finishOnboarding on the initial run and a back press
 * otherwise, and once marked turns true inside OnBoardingActivity, HomeActivity is started and
 * this activity finishes.
 */
package com.gardenor.app.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.gardenor.app.R
import com.gardenor.app.SubmitUserPersonalizationWorker
import com.gardenor.app.WorkConstraints
import com.gardenor.app.di.ViewModelFactories
import com.gardenor.app.domain.model.NoParams
import com.gardenor.app.domain.provider.ActionProvider
import com.gardenor.app.domain.provider.ArtistProvider
import com.gardenor.app.domain.provider.DetailProvider
import com.gardenor.app.domain.provider.GenreProvider
import com.gardenor.app.domain.provider.LanguageProvider
import com.gardenor.app.domain.provider.PersonalizationProvider
import com.gardenor.app.domain.provider.StatusProvider
import com.gardenor.app.ui.home.HomeActivity
import com.google.android.material.button.MaterialButton
import f.i.a.z
import java.util.concurrent.TimeUnit

class OnBoardingFragment : Fragment() {
    /**
     * Read from the fragment arguments in onCreate and false when none are given; the skip item
     * and the submitResult observer use it to choose between finishOnboarding and a back press.
     */
    private var initialOnboarding = false
    /**
     * Assigned in onViewCreated, so any use must come after the view exists; onResume relies on
     * that lifecycle order.
     */
    private lateinit var viewModel: OnBoardingViewModel<Any>

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without this, onCreateOptionsMenu is not called and the skip item never appears.
        setHasOptionsMenu(true)
        z.f(requireContext()).e(OnBoardingFragment::class.java.simpleName, null, null)
        arguments?.let {
            initialOnboarding =
                it.getBoolean("com.gardenor.app.ui.onboarding.OnBoardingFragment.ARG_INITIAL_ONBOARDING")
        }
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.onboard_genre_toolbar_title)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.onboard_menu, menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Returning false for other items lets the host activity or other fragments handle them.
        if (menuItem.itemId != R.id.onboard_skip) {
            return false
        }
        if (initialOnboarding) {
            viewModel.finishOnboarding()
        } else {
            requireActivity().onBackPressed()
        }
        return true
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_onboarding, viewGroup, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        requireView().findViewById<TextView>(R.id.initialize_text).text = getString(R.string.personalization_submit_loader_text)

        val tv = TypedValue()
        // Passing true resolves attribute references, so tv.data ends up as the final color int
        // rather than a resource reference.
        requireContext().theme.resolveAttribute(R.attr.colorSurface, tv, true)
        (requireView().findViewById<LinearLayout>(R.id.initialize_loader)).setBackgroundColor(tv.data)

        // The loader stays hidden until the user submits from page 1; nothing in this class hides
        // it again.
        requireView().findViewById<LinearLayout>(R.id.initialize_loader).visibility = View.GONE

        requireView().findViewById<MaterialButton>(R.id.onboard_prev).setOnClickListener {
            // ViewPager2 clamps the index, so on page 0 this stays at 0; the page callback also
            // disables this button there.
            requireView().findViewById<ViewPager2>(R.id.onboard_pager).apply {
                currentItem -= 1
            }
        }
        requireView().findViewById<MaterialButton>(R.id.onboard_next).setOnClickListener {
            // Page 0 advances to page 1; on page 1 or beyond, the same button submits. For
            // example, currentItem 0 gives 1, while currentItem 1 shows the loader and executes
            // the submit use case.
            if (requireView().findViewById<ViewPager2>(R.id.onboard_pager).currentItem >= 1) {
                requireView().findViewById<LinearLayout>(R.id.initialize_loader).visibility = View.VISIBLE

                viewModel.submitUseCase.execute(
                    viewModel.createSubmitParams(),
                    OnBoardingSubmitCallback(viewModel)
                )
            } else {
                requireView().findViewById<ViewPager2>(R.id.onboard_pager).apply {
                    currentItem += 1
                }
            }
        }
        val viewPager = requireView().findViewById<ViewPager2>(R.id.onboard_pager)
        viewPager.adapter = OnBoardingPagerAdapter(this)
        // With one offscreen page, the neighbouring page fragment is created before it is shown,
        // so the "f1" tag lookups can succeed while page 0 is visible.
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(i: Int) {
                // For i = 0: Previous is disabled, Next shows its label with a chevron, and the
                // genre title is set. For i >= 1: Previous is enabled, the label becomes Finish
                // with no icon, and the artist title is set.
                requireView().findViewById<MaterialButton>(R.id.onboard_prev).isEnabled = i >= 1
                requireView().findViewById<MaterialButton>(R.id.onboard_next).setText(
                    this@OnBoardingFragment.getString(
                        if (i >= 1) R.string.onboard_finish else R.string.onboard_next
                    )
                )
                requireView().findViewById<MaterialButton>(R.id.onboard_next).icon = if (i >= 1
                ) null else AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_chevron_right
                )
                (requireActivity() as? AppCompatActivity)?.supportActionBar?.setTitle(
                    if (i >= 1) R.string.onboard_artist_toolbar_title else R.string.onboard_genre_toolbar_title
                )
            }
        })

        // The factory is only used the first time the view model is created in this fragment's
        // store; later calls return the existing instance, so the freshly built providers are then
        // unused.
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(viewModelStore, OnBoardingViewModel.OnBoardingViewModelFactory<Any>(
            GenreProvider(ViewModelFactories.repository(requireContext())),
            ArtistProvider(ViewModelFactories.repository(requireContext())),
            LanguageProvider(ViewModelFactories.repository(requireContext())),
            ActionProvider(ViewModelFactories.repository(requireContext())),
            StatusProvider(ViewModelFactories.repository(requireContext())),
            DetailProvider(ViewModelFactories.repository(requireContext())),
            PersonalizationProvider(ViewModelFactories.repository(requireContext()))
        )).get(OnBoardingViewModel::class.java) as OnBoardingViewModel<Any>

        // The pager's page fragments are tagged "f<position>": "f0" is the genre page, "f1" the artist page.
        viewModel.genres.observe(viewLifecycleOwner, Observer<List<Any>> {
            (childFragmentManager.findFragmentByTag("f0") as? OnBoardingPagerFragment)?.itemsAdapter()?.setItems(it)
        })

        // If the page fragment for a tag does not exist yet, the safe cast yields null and that
        // update is skipped. The same holds for every observer below.
        viewModel.artists.observe(viewLifecycleOwner, Observer<List<Any>> {
            (childFragmentManager.findFragmentByTag("f1") as? OnBoardingPagerFragment)?.itemsAdapter()?.setItems(it)
        })

        viewModel.genresLoading.observe(viewLifecycleOwner, Observer<Boolean> {
            (childFragmentManager.findFragmentByTag("f0") as? OnBoardingPagerFragment)?.setLoading(it)
        })

        viewModel.artistsLoading.observe(viewLifecycleOwner, Observer<Boolean> {
            (childFragmentManager.findFragmentByTag("f1") as? OnBoardingPagerFragment)?.setLoading(it)
        })

        viewModel.genresError.observe(viewLifecycleOwner, Observer<Boolean> {
            (childFragmentManager.findFragmentByTag("f0") as? OnBoardingPagerFragment)?.setError(it)
        })

        viewModel.artistsError.observe(viewLifecycleOwner, Observer<Boolean> {
            (childFragmentManager.findFragmentByTag("f1") as? OnBoardingPagerFragment)?.setError(it)
        })

        // true: leave right away; false: submit the selection in the background, then leave.
        viewModel.submitResult.observe(viewLifecycleOwner, Observer<Boolean?> {
            // A null value matches neither branch, so nothing happens and the loader stays
            // visible.
            if (it == true) {
                if (initialOnboarding) {
                    viewModel.finishOnboarding()
                } else {
                    requireActivity().onBackPressed()
                }
            } else if (it == false) {
                // The parameters are rebuilt from the view model's current state when the result
                // arrives, not when the user pressed Finish.
                val model = viewModel.createSubmitParams()
                // REPLACE under a fixed unique name means a second submit cancels any pending job
                // of that name and keeps only the newest selection. LINEAR backoff of 30000 ms
                // grows retry delays as 30 s, 60 s, 90 s and so on.
                WorkManager.getInstance(requireContext()).enqueueUniqueWork(
                    "com.gardenor.app.SUBMIT_WORK", ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<SubmitUserPersonalizationWorker>()
                        .setConstraints(WorkConstraints.constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 30000, TimeUnit.MILLISECONDS)
                        .setInputData(Data.Builder()
                            .putIntArray("com.gardenor.app.INPUT_GENRES_KEY", model.genres.toIntArray())
                            .putIntArray("com.gardenor.app.INPUT_ARTISTS_KEY", model.artists.toIntArray())
                            .putIntArray("com.gardenor.app.INPUT_LANGUAGES_KEY", model.languages.toIntArray())
                            .putString("com.gardenor.app.INPUT_ACTION_KEY", model.action.name)
                            .build())
                    .build())
                // The screen is left right after enqueueing, without waiting for the job to run.
                if (initialOnboarding) {
                    viewModel.finishOnboarding()
                } else {
                    requireActivity().onBackPressed()
                }
            }
        })

        viewModel.marked.observe(viewLifecycleOwner, Observer<Boolean> {
            // A false value does nothing, and the navigation only runs when the host is an
            // OnBoardingActivity.
            if (it) {
                (requireActivity() as? OnBoardingActivity)?.let {
                    it.startActivity(Intent(it, HomeActivity::class.java).apply {
                        this.putExtra("com.gardenor.app.ui.home.SHOW_FEED_FRAGMENT", true)
                        data = it.intent.data

                        it.intent.extras?.let {
                            // putExtras runs after the SHOW_FEED_FRAGMENT flag is set, so an
                            // incoming extra with the same key overrides that flag.
                            putExtras(it)
                        }
                    })
                    // The onboarding activity is finished so that back from HomeActivity does not
                    // return to it.
                    it.finish()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? HomeActivity)?.setOnboardingShown(true)
        // Every resume sets screenActive, runs the load use case and reloads genres, artists and
        // languages. Returning to this screen therefore triggers fresh requests each time.
        this.viewModel.screenActive.value = true
        this.viewModel.loadUseCase.execute(NoParams(), OnBoardingResultCallback(viewModel))
        this.viewModel.loadGenres(1)
        this.viewModel.loadArtists(1)
        this.viewModel.loadLanguages(1)
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as? HomeActivity)?.setOnboardingShown(false)
    }
}
