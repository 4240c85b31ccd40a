/*
 * Shows a bottom sheet for starting a live room, either as the signed-in user or on a station
 * picked from a list that HomeViewModel loads. Android calls onCreateDialog before onViewCreated,
 * and this matters because onCreateDialog stores the sheet behavior that onViewCreated then uses.
 * Feed results fill the station list. A station tap, or a caller that sets actionSelected, leads
 * to startLive, which picks the room id, live type and visibility and passes them to
 * startLiveRoom. That method either opens a record option dialog or asks HomeActivity for live
 * permissions and pops the navigation stack, and any liveRoomEvents emission dismisses the sheet.
 */
package com.gardenor.app.ui.home.feed.actions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R.string
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.LiveRoomSetup
import com.gardenor.app.domain.model.LiveRecordOption
import com.gardenor.app.domain.model.LiveType
import com.gardenor.app.domain.model.LiveType.GENERAL_STATION
import com.gardenor.app.domain.model.LiveType.USER
import com.gardenor.app.domain.model.LiveType.USER_STATION
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.actions.FeedBeldeTra.PRIVATE
import com.gardenor.app.ui.home.feed.actions.FeedBeldeTra.PUBLIC
import com.gardenor.app.ui.home.feed.actions.FeedBeldeTra.STATION
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScrollContentBinding2
import kotlinx.coroutines.launch
import app.beldetra.RecordOptionDialog
import app.home.listeners.FeedScrollListener
import app.home.listeners.HiltBottomSheetFragment
import app.home.listeners.LiveRoomStarter
import app.home.listeners.StationListAdapter
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import app.ui.hilt.FragmentLambda

@AndroidEntryPoint
class FeedActionLive : HiltBottomSheetFragment() {

    /**
     * Obtained with viewModels(), so the HomeViewModel is scoped to this fragment rather than
     * shared with the activity.
     */
    private val viewModelProvider: HomeViewModel by viewModels()
    fun getViewModel(): HomeViewModel {
        return viewModelProvider
    }

    /**
     * Both must be assigned before startLive runs, or reading them throws
     * UninitializedPropertyAccessException; stationSelected is read only for STATION.
     */
    lateinit var actionSelected: FeedBeldeTra
    lateinit var stationSelected: StationData

    /**
     * Screen height in pixels, read lazily because resources are only reachable once the fragment
     * is attached.
     */
    private val peekHeight = lazy { resources.displayMetrics.heightPixels }
    /**
     * Built from FragmentLambda on first access, which happens in onViewCreated.
     */
    private val adapter = lazy(FragmentLambda(2, this) as () -> StationListAdapter)
    /**
     * Assigned in onCreateDialog, which runs before onViewCreated registers its callback here.
     */
    private lateinit var behavior: BottomSheetBehavior<FrameLayout>

    private lateinit var binding: ScrollContentBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScrollContentBinding2.inflate(inflater)
        // Lets binding expressions observe LiveData for the lifetime of this fragment.
        binding.lifecycleOwner = this
        binding.toolbarLayout.apply {
            toolbarTitle.text = getString(string.start_live)
            subtitleText.isVisible = false
            toolbarAction.setOnClickListener { dismiss() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Throws if no profile is stored or its username is null.
        val profile = getViewModel().userRepository.preferences.getProfile()!!
        // The result arrives through feedActions, which is observed below.
        getViewModel().loadFeed(profile.user.username!!, channels = true, playlists = true)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The close button is only shown once the sheet is fully expanded.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // The button appears only when the sheet fills the screen: on a 2400 px
                        // screen, a sheet expanded to 2000 px keeps it hidden.
                        if (bottomSheet.height >= peekHeight.value)
                            binding.toolbarLayout.toolbarAction.isVisible = true
                    }

                    else -> binding.toolbarLayout.toolbarAction.isVisible = false
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        binding.layoutContent.setOnScrollChangeListener(FeedScrollListener(this, profile))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), VERTICAL, false)
            adapter = this@FeedActionLive.adapter.value
        }
        // LOADING hides the list and SUCCESS shows it with the new data; every other status leaves
        // the list as it was.
        getViewModel().feedActions.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ResponseStatus.LOADING -> binding.recyclerView.isVisible = false
                ResponseStatus.SUCCESS -> {
                    binding.recyclerView.isVisible = true
                    adapter.value.submitList(response.data)
                }

                else -> {}
            }
        }
        // Any emitted event closes the sheet, whatever its content.
        getViewModel().liveRoomEvents.observe(viewLifecycleOwner) { dismiss() }
        binding.layoutTextField.setOnClickListener { clik ->
            stationSelected = clik.tag as StationData
            actionSelected = STATION
            startLive()
        }
        binding.layoutEmpty.setOnClickListener { binding.layoutContent.smoothScrollTo(0, 0) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        behavior = dialog.behavior
        return dialog
    }

    fun startLive() {
        lifecycleScope.launch {
            when (actionSelected) {
                // Only PUBLIC passes true for both isPublic and recordRequested; PRIVATE passes
                // false for both, so it never opens the record dialog and never records.
                PUBLIC, PRIVATE ->
                    startLiveRoom(
                        getString(string.active_live_public_desc),
                        getViewModel().userRepository.preferences.getProfile()!!.user.username!!,
                        USER,
                        actionSelected == PUBLIC,
                        actionSelected == PUBLIC
                    )

                // A station room is always public and always asks to record, and its type is
                // USER_STATION only for a channel or playlist.
                STATION -> startLiveRoom(
                    stationSelected.name,
                    stationSelected.stationSlug,
                    if (stationSelected.isChannelOrPlaylist)
                        USER_STATION
                    else GENERAL_STATION,
                    true,
                    true,
                )

            }
        }
    }

    private fun startLiveRoom(
        sessionHost: String,
        roomId: String,
        liveType: LiveType,
        isPublic: Boolean,
        recordRequested: Boolean
    ) {
        val option = getViewModel().getRecordOption(roomId)
        // The dialog opens only when the option allows it and recording was requested; in every
        // other case the else branch starts the room directly.
        if (option.showRecordingDialog() && recordRequested) RecordOptionDialog().apply {
            this.sessionHost = sessionHost
            this.recordOption = option
            onRecordOptionSelected = LiveRoomStarter(this@FeedActionLive, roomId, liveType, isPublic) as (LiveRecordOption) -> Unit
            // Closing the record dialog also closes this sheet.
            onDismissListener = { this@FeedActionLive.dismiss() }
            show(this@FeedActionLive.childFragmentManager, null)
        } else {
            (activity as? HomeActivity)?.requestLivePermissions(
                LiveRoomSetup(
                    roomId = roomId,
                    liveType = liveType,
                    isPublic = isPublic,
                    isRecording = recordRequested && option.recordSession(),
                    joiningAsModerator = true
                )
            )
            // The stack is popped twice, leaving two destinations.
            findNavController().popBackStack()
            findNavController().popBackStack()
        }
    }
}
