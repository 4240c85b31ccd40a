package com.gardenor.app.ui.home.feed.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.ui.home.creator.BecomeCreatorInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * FeedActions' sheet of the creator program: BecomeCreatorInfo for the user's creator [status] (what the status means
 * and, for a user who has not applied, the button to the application form), in a bottom sheet over FeedActions.
 */
class CreatorBottomSheet() : BottomSheetDialogFragment() {

    constructor(status: CreatorStatus) : this() { arguments = bundleOf("status" to status) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction()
            .replace(view.id, BecomeCreatorInfo::class.java, Bundle(requireArguments()))
            .commit()
    }

    companion object {
        const val TAG = "CreatorBottomSheet"
    }
}
