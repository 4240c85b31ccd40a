/*
 * Runs a live session screen built on the activity-scoped LiveViewModel. It inflates the binding
 * from the navigation arguments, sets up the speaker and listener lists, and routes LiveData
 * updates to small handler objects. Once the joined attendee arrives, it stores it in myDetails
 * and uses it to set up the moderator controls, elapsed timer, toolbar menu and mic button.
 * updateFabIcon does nothing until myDetails is set, and onAttendeeClick picks a navigation target
 * from the requester's privilege.
 */
package com.gardenor.app.ui.home.live.screen

import app.ui.attendees.SpeakersAdapter
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.SimpleItemAnimator
import begin.LiveBeginClickListener
import ui.fragment.home.FragmentCallback
import com.gardenor.app.R
import com.gardenor.app.domain.model.LiveAttendee
import com.gardenor.app.domain.model.LiveRequester
import com.gardenor.app.domain.model.LiveRole
import com.gardenor.app.ui.home.live.LiveViewModel
import com.gardenor.app.ui.home.live.requests.LiveRequests
import com.gardenor.app.utils.navigateWithAction
import com.google.android.material.floatingactionbutton.FloatingActionButton
import creator.CreatorLiveClickListener
import app.databinding.LiveBaseBinding
import app.ui.injection.DispatchCallback
import fab.MicClickListener
import app.feed.nav.FeedCallbackAdapter
import app.hilt.fragments.FragmentEventHandler2
import app.hilt.fragments.PostActionHandler
import app.hilt.fragments.PostUpdateHandler
import home.HiltHomeFragment
import home.LiveStateOrNotificationsHandler
import home.ActionLiveToLiveModeratorActions
import home.UserContent
import app.navigation2.ItemClickCallback
import kotlin.math.min
import kotlinx.coroutines.launch
import navigation.RecordTypeClickListener
import navigation.ToggleClickListener
import menu.MenuClickListener
import androidx.navigation.fragment.NavHostFragment
import app.home.fragments.StationStatusObserver
import app.home.fragments.UserResultObserver
import responses.ResponseClickListener
import speakers.SpeakerCallback

class Live : HiltHomeFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other member reaches the views through this lateinit binding, so it must be
        // assigned before onViewCreated runs. Giving it a lifecycle owner lets LiveData used in
        // layout expressions update the views.
        binding = LiveBaseBinding.inflate(inflater)
        binding.lifecycleOwner = this

        val args = LiveArgs.fromBundle(requireArguments())
        var live = args.liveDetails
        // Only the copy bound to liveResponse gets the fallback topic; liveBegin below still
        // receives the original details, whose topic may be blank.
        if (live.topic.isBlank()) {
            live = live.copy(topic = getString(R.string.live))
        }
        binding.liveResponse = live
        binding.liveBegin.setLive(args.liveDetails)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        speakersAdapter = SpeakersAdapter(layoutInflater, SpeakerCallback(2, this))
        // The callback is cast to a function type, so a callback that is not such a function fails
        // at runtime with ClassCastException.
        listenersAdapter = SpeakersAdapter(layoutInflater, FragmentCallback(this, 3) as (LiveAttendee) -> Unit)
        binding.speakersList.adapter = speakersAdapter
        (binding.speakersList.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false
        binding.listenersList.adapter = listenersAdapter
        (binding.listenersList.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false

        binding.liveBegin.root.setOnClickListener(LiveBeginClickListener(this, 2))
        // The moderator's controls open the listeners' requests to speak
        binding.moderatorControls.setOnClickListener { LiveRequests().show(childFragmentManager, null) }

        viewModel.reactionId.observe(viewLifecycleOwner) {
            ItemClickCallback(this, 2).invoke(it)
        }
        viewModel.connectionState.observe(viewLifecycleOwner) {
            LiveStateOrNotificationsHandler(this, 0).invoke(it)
        }
        viewModel.speakerRequestSent.observe(viewLifecycleOwner) {
            FragmentEventHandler2(this, 1).invoke(it)
        }
        viewModel.liveResponse.observe(viewLifecycleOwner) {
            PostActionHandler(3, this).invoke(it)
        }
        viewModel.topic.observe(viewLifecycleOwner) {
            PostUpdateHandler(this, 2).invoke(it)
        }
        // Both collectors are cancelled when the view stops and start again on each STARTED, so
        // the setup inside them can run several times.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.joinedStateFlow.collect {
                        // Null emissions are skipped, so myDetails stays unset until the first
                        // non-null attendee.
                        it ?: return@collect
                        myDetails = it
                        val args = LiveArgs.fromBundle(requireArguments())
                        binding.topic.text = getTitle()
                        binding.toggle.setOnClickListener(ToggleClickListener(this@Live, 1))
                        // This only ever hides the controls; no shown code makes them visible
                        // again.
                        if (it.privilege != LiveRole.MODERATOR.role) {
                            binding.moderatorControls.visibility = View.GONE
                        }
                        binding.liveBegin.apply {
                            root.visibility = View.VISIBLE
                            val liveResponse = args.liveDetails
                            statusIcon.setOnClickListener(ResponseClickListener(liveResponse, 1, this@Live))
                            channelText.setOnClickListener(CreatorLiveClickListener(liveResponse, 1, this@Live))
                            // The base is set elapsedMillis back from now, so the timer resumes at
                            // the session's age; for example, now 500000 and elapsedMillis 120000
                            // give base 380000, which shows two minutes. min keeps a negative
                            // elapsedMillis from pushing the base into the future, so the timer
                            // starts at zero instead.
                            elapsedTimer.base = min(SystemClock.elapsedRealtime() - liveResponse.elapsedMillis, SystemClock.elapsedRealtime())
                            elapsedTimer.start()
                        }
                        binding.toolbar.menu.also {
                            // Both branches hide the personal mic item; only the muteState
                            // collector below can show it.
                            if (myDetails.privilege == LiveRole.MODERATOR.role) {
                                it.findItem(R.id.menu_mute_alllive).isVisible = true
                                it.findItem(R.id.menu_my_mic_ctrl).isVisible = false
                            } else {
                                it.findItem(R.id.menu_mute_alllive).isVisible = false
                                it.findItem(R.id.menu_my_mic_ctrl).isVisible = false
                            }
                        }
                        binding.toolbar.setOnMenuItemClickListener(MenuClickListener(this@Live))
                        // Called here because myDetails has just been assigned, which lets the
                        // early return in updateFabIcon pass.
                        updateFabIcon()
                    }
                }
                launch { // mute / unmute
                    // Runs alongside the joined collector, so whichever emits last sets the menu.
                    // Values other than 0, 1 and -1 leave the menu unchanged.
                    viewModel.muteState.collect { state ->
                        binding.toolbar.menu.also {
                            when (state) {
                                0 -> {
                                    it.findItem(R.id.menu_mute_alllive).isVisible = true
                                    it.findItem(R.id.menu_my_mic_ctrl).isVisible = false
                                }
                                1 -> {
                                    it.findItem(R.id.menu_mute_alllive).isVisible = false
                                    it.findItem(R.id.menu_my_mic_ctrl).isVisible = true
                                }
                                -1 -> {
                                    it.findItem(R.id.menu_mute_alllive).isVisible = false
                                    it.findItem(R.id.menu_my_mic_ctrl).isVisible = false
                                }
                            }
                        }
                    }
                }
            }
        }
        viewModel.speakers.observe(viewLifecycleOwner) {
            StationStatusObserver(this, 3).invoke(it)
        }
        viewModel.attendeeCount.observe(viewLifecycleOwner) {
            UserResultObserver(this, 3).invoke(it)
        }
        binding.timer.setOnClickListener(RecordTypeClickListener(this, 1))
        viewModel.listeners.observe(viewLifecycleOwner) {
            DispatchCallback(6, this).invoke(it)
        }

        // This is checked once, against the value at view creation; a missing or blank channel
        // slug sends the user back up.
        if (viewModel.liveResponse.value?.channelSlug.isNullOrBlank()) {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    /**
     * Falls back from the live topic LiveData, to the response's own topic-or-default, to the
     * generic live string.
     */
    fun getTitle() =
        viewModel.topic.value ?: viewModel.liveResponse.value?.getTopicOrDefault(requireContext())
        ?: requireContext().getString(R.string.live)

    /**
     * Scoped to the activity, so the same instance and state are shared with other fragments of
     * that activity.
     */
    val viewModel: LiveViewModel by activityViewModels()
    lateinit var speakersAdapter: SpeakersAdapter
    lateinit var listenersAdapter: SpeakersAdapter
    lateinit var binding: LiveBaseBinding
    /**
     * Written only by the joined-state collector; readers must check isInitialized or run after
     * that assignment.
     */
    lateinit var myDetails: LiveAttendee

    fun onAttendeeClick(attendee: LiveAttendee) {
        // Note: If 'moderator' User will be navigated to moderate fragment
        val liveResponse = viewModel.liveResponse.value ?: return
        val requestor: LiveRequester = liveResponse.requester ?: return

        val moderator: Boolean =
            LiveRole.MODERATOR.role == requestor.privilege
        // Clicking one's own entry does nothing.
        if (attendee.userId != requestor.userId) {
            if (moderator) {
                val navController = NavHostFragment.findNavController(this)
                val attendeeDirection = ActionLiveToLiveModeratorActions(attendee)
                navController.navigateWithAction(attendeeDirection)
            } else {
                val navController = NavHostFragment.findNavController(this)
                val userDirection =
                    UserContent(attendee.toUserDetails())
                navController.navigateWithAction(userDirection)
            }
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment reaches the
     * created state, as the result API requires.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), FeedCallbackAdapter(this))

    fun updateFabIcon() {
        // Reading the lateinit property before the join would throw, so the button is left
        // untouched until then.
        if (!::myDetails.isInitialized) return
        val mic: FloatingActionButton = binding.mic
        // The click listener is replaced on every call, along with the icon.
        mic.setOnClickListener(MicClickListener(this, mic, 1))
        // Listeners see the mic state, everyone else whether they may speak
        if (myDetails.privilege == LiveRole.LISTENER.role) {
            // A null request state counts as not sent and shows the crossed mic.
            mic.setImageResource(if (viewModel.speakerRequestSent.value == true) R.drawable.ic_mic_blue else R.drawable.ic_mic_blue_crossed)
        } else {
            mic.setImageResource(
                if (myDetails.canSpeak)
                    R.drawable.ic_voice_white
                else
                    R.drawable.ic_voice_grey)
        }
    }

}
