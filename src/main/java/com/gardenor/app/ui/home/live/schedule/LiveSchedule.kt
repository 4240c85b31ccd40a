/*
 * A form screen schedules a new live post or updates a scheduled one, chosen by the addType
 * navigation argument. onViewCreated reads the arguments and wires the toolbar back icon. When
 * updating, it pre-fills the inputs and asks the view model for the stored schedule. Clicks and
 * view-model results go to separate listener and handler objects that receive this fragment.
 * showDatePicker and onScheduleClick open the pickers, and the time picker writes into the public
 * scheduledTime field.
 */
package com.gardenor.app.ui.home.live.schedule

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.app.TimePickerDialog
import androidx.appcompat.app.AlertDialog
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import scheduling.LiveScheduleBaseFragment
import app.image2.NoOpCancelListener
import scheduling.PostSaveClickListener
import scheduling.ScheduleDateSetListener

class LiveSchedule : LiveScheduleBaseFragment(R.layout.settings_form_base) {
    lateinit var binding: SettingsFormBindingBase
    @JvmField var scheduledTime: Long = 0
    /**
     * This is created in onViewCreated, so it must not be touched before the view exists.
     */
    lateinit var loader: AlertDialog
    val viewModel: AddPostViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SettingsFormBindingBase.bind(view).apply {
            lifecycleOwner = this@LiveSchedule
        }
        loader = createAlertDialog(getString(R.string.str_loading))
        // Each line parses the bundle again through fromBundle. That call throws on a missing
        // required key, so a bad navigation call fails here before any view is wired.
        val isUserStation = LiveScheduleArgs.fromBundle(requireArguments()).isUserStation
        val stationSlug = LiveScheduleArgs.fromBundle(requireArguments()).stationSlug
        val addType: PostAddType = LiveScheduleArgs.fromBundle(requireArguments()).addType
        val post: DisplayPost? = LiveScheduleArgs.fromBundle(requireArguments()).post
        // The !! expects the bound layout to include the toolbar; if the layout lacks it, this
        // line throws.
        with(binding.toolbarBinding!!) {
            actionIcon.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    findNavController().navigateUp()
                }
            }
            subtitle.apply {
                visibility = View.VISIBLE
                text = getStringFromView(R.string.scheduler___schedule)
            }
        }
        when (addType) {
            PostAddType.NEW -> {
                binding.saveButton.text = getString(R.string.scheduler___schedule)
            }
            PostAddType.UPDATE -> {
                binding.saveButton.text = getString(R.string.social___update)
                // Only an UPDATE that carries a post pre-fills the inputs and requests schedule
                // details by its pid. An UPDATE with a null post only relabels the button.
                post?.let {
                    binding.inputTwo.setText(post.content.title)
                    binding.inputOne.setText(post.description)
                    viewModel.getScheduledPostDetails(it.pid.toString())
                }
            }
        }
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
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not added twice when it is recreated.
        viewModel.scheduledPostDetails.observe(viewLifecycleOwner) { FragmentActionHandler(this, 4).invoke(it) }
        viewModel.operationResult.observe(viewLifecycleOwner) { FragmentEventHandler(5, this).invoke(it) }
    }

    fun showDatePicker() {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DATE]
        // The picker opens on today's date, and the chosen date goes to ScheduleDateSetListener,
        // which holds this fragment.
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

    /** The form's time: a time picker at the time already set (or now); the chosen time of day is kept and shown. */
    fun onScheduleClick() {
        // A set scheduledTime keeps its date, so picking only changes the hour and minute. For
        // example, a stored day at 09:30 with 14:05 picked becomes that day at 14:05:00.
        val cal = Calendar.getInstance().apply { if (scheduledTime > 0) timeInMillis = scheduledTime }
        TimePickerDialog(requireContext(), { _, hour, minute ->
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            cal.set(Calendar.SECOND, 0)
            scheduledTime = cal.timeInMillis
            // Locale.US keeps the digits ASCII whatever the device locale. The label shows only
            // the time, for example 14:05.
            binding.labelView.text = SimpleDateFormat("HH:mm", Locale.US).format(scheduledTime)
        }, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE], true).show()
    }
}
