/*
 * Bottom sheet listing the reactions a user can pick in a live room, one row for each entry of
 * LiveNotificationHelper.notificationIcons. The rows appear in a vertical RecyclerView that is set
 * up in onViewCreated.
 */
package com.gardenor.app.ui.home.live.actions

import app.ui.attendees.ItemAdapter
import app.ui.audioposts.MultiCallback
import app.ui.comments.FragmentAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBaseBinding
import app.dto.LiveReaction
import app.util2.LiveNotificationHelper

@AndroidEntryPoint
class LiveReactions : BottomSheetDialogFragment() {
    lateinit var binding: RecyclerBaseBinding
    val homeActivity = lazy(FragmentAction(1, this))
    /**
     * Lazy, because layoutInflater is only usable once the fragment is attached.
     */
    val lazyReactionsAdapter = lazy { ItemAdapter(layoutInflater, MultiCallback(4, this@LiveReactions)) }
    /**
     * requireContext throws before attachment, so the manager is created on first use in
     * onViewCreated; its default orientation is vertical.
     */
    val lazyLayoutManager = lazy { LinearLayoutManager(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerBaseBinding.inflate(inflater)
        return binding.apply { lifecycleOwner = this@LiveReactions }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = lazyLayoutManager.value
        binding.recyclerView.adapter = lazyReactionsAdapter.value
        // Each entry is destructured into its reaction and kind, and the rows follow the iteration
        // order of notificationIcons.
        lazyReactionsAdapter.value.submitList(LiveNotificationHelper.notificationIcons.map { (reaction, kind) ->
            LiveReaction(reaction, kind)
        })
    }
}
