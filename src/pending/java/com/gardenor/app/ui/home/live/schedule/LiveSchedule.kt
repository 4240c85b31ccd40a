package com.gardenor.app.ui.home.live.schedule

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.b_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.carousel.ui.LiveScheduleClickListener
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import com.gardenor.app.utils.createAlertDialog
import com.gardenor.app.utils.getStringFromView
import app.databinding.SettingsFormBindingBase
import app.hilt.fragments.FragmentActionHandler
import app.hilt.fragments.FragmentEventHandler
import app.hilt.fragments.SwitchingClickListener
import java.util.Calendar
import scheduling.LiveScheduleBaseFragment
import scheduling.NoOpCancelListener
import scheduling.PostSaveClickListener
import scheduling.ScheduleDateSetListener

/**
 * Form for scheduling a live post, either as a new post or as an update to an existing one.
 */
class LiveSchedule : LiveScheduleBaseFragment(R.layout.live_population) {
    lateinit var binding: SettingsFormBindingBase
    var scheduledTime: Long = 0
    var loadingDialog: b_2? = null
    val viewModel: AddPostViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SettingsFormBindingBase.bind(view).apply {
            lifecycleOwner = this@LiveSchedule
        }
        loadingDialog = createAlertDialog(this, getString(R.string.str_loading))
        // Each fromBundle call parses the arguments again and throws IllegalArgumentException if a
        // required key is missing.
        val isUserStation = LiveScheduleArgs.fromBundle(requireArguments()).isUserStation
        val stationSlug = LiveScheduleArgs.fromBundle(requireArguments()).stationSlug
        val addType: PostAddType = LiveScheduleArgs.fromBundle(requireArguments()).addType
        val post: DisplayPost? = LiveScheduleArgs.fromBundle(requireArguments()).post
        with(binding.toolbarBinding) {
            actionIcon.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    findNavController().navigateUp()
                }
            }
            subtitleText.apply {
                visibility = View.VISIBLE
                text = getStringFromView(this, R.string.scheduler___schedule)
            }
        }
        // Only the save button label differs between NEW and UPDATE; the save listener below also
        // receives addType.
        when (addType) {
            PostAddType.NEW -> {
                binding.saveButton.text = getString(R.string.scheduler___schedule)
            }
            PostAddType.UPDATE -> {
                binding.saveButton.text = getString(R.string.social___update)
                // With no post, UPDATE leaves the inputs empty and requests no details. Otherwise
                // the inputs are prefilled from the post, and the fetched details arrive through
                // the scheduledPostDetails observer.
                post?.let {
                    binding.inputTwo.setText(post.content.plainText())
                    binding.inputOne.setText(post.description)
                    viewModel.getScheduledPostDetails(it.postId.toString())
                }
            }
        }
        // The listener is built once per view, from the arguments read above.
        binding.saveButton.setOnClickListener(
            PostSaveClickListener(
                this,
                addType,
                isUserStation,
                stationSlug,
                post
            )
        )
        binding.optionsLayout.setOnClickListener(LiveScheduleClickListener(1, this))
        binding.extraLayout.setOnClickListener(SwitchingClickListener(2, this))
        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed,
        // even if the fragment survives.
        viewModel.scheduledPostDetails.observe(viewLifecycleOwner, FragmentActionHandler(this, 4))
        viewModel.operationResult.observe(viewLifecycleOwner, FragmentEventHandler(5, this))
    }

    /**
     * Opens at today's date. Calendar.MONTH is zero-based, as DatePickerDialog expects, so March
     * is passed as 2. Cancelling does nothing.
     */
    fun showDatePicker() {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DATE]
        DatePickerDialog(
            requireContext(),
            ScheduleDateSetListener(this),
            year,
            month,
            day
        ).apply {
            setOnCancelListener(NoOpCancelListener())
        }.show()
    }
}
