/*
 * Shows a list bound to the activity-scoped LiveViewModel in a bottom sheet, so its request data
 * is shared with the host activity. onCreateView binds the layout to that view model and gives the
 * list a lazily built adapter. onResume marks the current requests as seen and re-posts them while
 * the adapter is still empty. onCreateDialog sets how far the sheet opens at first.
 */
package com.gardenor.app.ui.home.live.requests

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.ui.attendees.AttendeeListAdapter
import app.ui.base3.HiltBottomSheetFragment
import app.di.ProviderSwitch
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.live.LiveViewModel
import com.gardenor.app.utils.percentOfScreenHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.LiveBinding2

class LiveRequests : HiltBottomSheetFragment() {
    val viewModel: LiveViewModel by activityViewModels()
    lateinit var binding: LiveBinding2
    val navController: Lazy<NavController> = lazy { findNavController() }
    val hostActivity = lazy { requireActivity() as HomeActivity }
    val attendeeAdapter: Lazy<AttendeeListAdapter> =
        lazy { ProviderSwitch(3, this).invoke() as AttendeeListAdapter }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LiveBinding2.inflate(inflater).apply {
            lifecycleOwner = this@LiveRequests
            viewModel = this@LiveRequests.viewModel
            list.adapter = attendeeAdapter.value
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs only while the adapter has no rows, for example on the first resume after the
        // view is built; once rows are shown, resuming does nothing.
        if (attendeeAdapter.value.itemCount == 0) {
            with(viewModel) {
                val tmpList = requests.value
                tmpList?.let {
                    for (attendee in it) {
                        seenRequestIds.add(attendee.userId)
                    }
                }
                // Posting the same value makes LiveData deliver it to active observers again, so
                // the list can be filled. If requests is null, nothing is marked and null is
                // posted.
                requests.postValue(requests.value)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            val bottomSheet = this as BottomSheetDialog
            val behavior: BottomSheetBehavior<*> = bottomSheet.behavior
            // Sheet height: 65% of the screen height
            behavior.peekHeight = activity?.let { percentOfScreenHeight(it, 65) } ?: 0
        }
    }
}
