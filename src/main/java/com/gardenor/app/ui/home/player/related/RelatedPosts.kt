/*
 * Shows the posts related to one post in a bottom sheet dialog. onCreateDialog captures the
 * sheet's behavior. onCreateView sets up the header. onViewCreated wires the list, endless
 * scrolling and three LiveData observers, then asks for the first load using the post id from the
 * arguments. The slide callback is attached only between onResume and onPause.
 */
package com.gardenor.app.ui.home.player.related

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.DataLoadHandler
import app.callbacks.FragmentResultHandler
import app.callbacks.ResultHandler
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ListScreenBinding4
import app.feed.adapter.PostFeedAdapter
import kotlin.math.abs
import app.listeners.MenuClickListener
import app.ui.comments.ViewModelCallback
import scroll.EndlessScrollListener
import sheet.BaseSheetFragment
import sheet.RelatedPostsArgs
import sheet.SheetShowListener

class RelatedPosts : BaseSheetFragment() {

    lateinit var binding: ListScreenBinding4

    /**
     * Assigned in onCreateDialog, so onResume and onPause depend on the dialog having been created
     * first.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    /**
     * Scoped to this fragment, while mediaViewModel below is shared with the activity.
     */
    val homeViewModel: HomeViewModel by viewModels()

    val mediaViewModel: MediaViewModel by activityViewModels()

    /**
     * Built on first access and kept afterwards; the cast throws ClassCastException if the factory
     * returns another adapter type.
     */
    val postAdapter by lazy { RelatedPostsAdapterFactory(this@RelatedPosts).invoke() as PostFeedAdapter }

    private val sheetCallback by lazy { SheetCallback() }


    private inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        // Fades the header icon in while the sheet slides up
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Offsets at or below zero, as when the sheet moves toward hidden, give alpha 0; 0.5
            // gives 0.5 and fully expanded 1.0 gives 1.
            binding.loadingLayout.leadingIcon.alpha = if (slideOffset <= 0) 0f else abs(slideOffset)
        }

        /**
         * State changes are ignored; only sliding drives the icon.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListScreenBinding4.inflate(inflater)
        // Lets data-bound views in the layout follow LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this@RelatedPosts

        binding.loadingLayout.run {
            subtitle.text = getString(2132017700)
            leadingIcon.run {
                visibility = View.VISIBLE
                setOnClickListener(MenuClickListener(2, this@RelatedPosts))
            }

            actionIcon.visibility = View.GONE
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the add in onResume so repeated resumes never register the callback twice.
        behavior.removeBottomSheetCallback(sheetCallback)
    }

    override fun onResume() {
        super.onResume()
        behavior.addBottomSheetCallback(sheetCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the endless-scroll listener added in onViewCreated so it is not kept once the view
        // is gone.
        binding.listView.clearOnScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // requireArguments throws if the fragment was opened without arguments.
        val postId = RelatedPostsArgs.fromBundle(requireArguments()).postId

        val layoutManager = LinearLayoutManager(requireContext())
        val scrollListener = EndlessScrollListener(layoutManager = layoutManager,
            onLoadMore = ViewModelCallback(this@RelatedPosts, postId, 1)::invoke)

        binding.loadingLayout.run {
            // The icon starts invisible and only appears as the sheet slides up.
            leadingIcon.alpha = 0f
        }

        binding.listView.run {
            this.layoutManager = layoutManager
            adapter = postAdapter
            addOnScrollListener(scrollListener)
        }

        homeViewModel.posts.observe(viewLifecycleOwner, DataLoadHandler(5, this@RelatedPosts)::invoke)

        homeViewModel.postsStatus.observe(viewLifecycleOwner, FragmentResultHandler(3, this@RelatedPosts)::invoke)

        homeViewModel.isLoadingMore.observe(viewLifecycleOwner, ResultHandler(5, this@RelatedPosts)::invoke)

        // Results arrive through the observers registered just above.
        homeViewModel.loadRelatedPosts(postId, true)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {

            setOnShowListener(SheetShowListener(this@RelatedPosts))

            // The cast throws if the base dialog is not a BottomSheetDialog.
            behavior = (this as BottomSheetDialog).behavior

            window?.let {
                // A dim amount of zero leaves the screen behind the sheet undimmed.
                it.setDimAmount(0f)
            }
        }
    }

}
