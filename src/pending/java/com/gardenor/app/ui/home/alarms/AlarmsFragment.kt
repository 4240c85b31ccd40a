/*
 * Shows the user's alarms in a list and lets them add, edit, stop and delete alarms. The layout
 * binding is inflated in onCreateView. onViewCreated then builds the view models, attaches the
 * adapter and watches the alarm list to switch between the list and an empty banner. Adapter
 * callbacks either open SetAlarmDialogFragment for the tapped alarm or stop and delete it, the
 * second path after a confirmation dialog. When the view goes the bottom navigation is hidden, and
 * on destroy the activity's bottom views are set from bottomLayoutVisibility.
 */
package com.gardenor.app.ui.home.alarms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gardenor.app.R
import com.gardenor.app.databinding.FragmentAlarmsBinding
import com.gardenor.app.domain.usecase.AlarmDeleteUseCase
import com.gardenor.app.domain.usecase.AlarmsLocalSource
import com.gardenor.app.domain.usecase.AlarmsRepositoryWrapper
import com.gardenor.app.injection.alarmDatabase
import com.gardenor.app.injection.appComponent
import com.gardenor.app.injection.settingsViewModelFactory
import com.gardenor.app.ui.home.GeneralActionsViewModel
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.alarms.set.SetAlarmDialogFragment

class AlarmsFragment : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated relies on that order, since reading it earlier
     * throws.
     */
    private lateinit var binding: FragmentAlarmsBinding

    private lateinit var settingsViewModel: GeneralActionsViewModel
    /**
     * Set in onViewCreated, so the adapter callbacks below must only fire once the view exists.
     */
    private lateinit var alarmsViewModel: AlarmsViewModel

    /**
     * The first callback maps an integer code to a task: 0 edits and 1 stops and removes, while
     * any other code does nothing. The second callback asks before removing.
     */
    private val alarmsAdapter = AlarmsAdapter({ action, alarm ->
        when (action) {
            // open the alarm for editing
            0 -> {
                val bundle = Bundle().apply { putParcelable("alarm-bundle", alarm) }
                // Editing passes the alarm as an argument, whereas the add button opens the same
                // dialog with no arguments.
                val setAlarmDialog = SetAlarmDialogFragment().apply { arguments = bundle }
                setAlarmDialog.show(requireActivity().supportFragmentManager, "set-alarm-dialog")
            }
            // stop the alarm and remove it
            1 -> {
                // Alarms of type 1 are updated with false instead of being cancelled by id; every
                // other type is cancelled by its id.
                if (alarm.type == 1)
                    alarmsViewModel.alarmActions.updateAlarm(alarm, false)
                else
                    alarmsViewModel.alarmActions.cancelAlarm(alarm.id)
                // The completion callback is empty, so this fragment does not react to the delete
                // result.
                alarmsViewModel.alarmsRepository.execute(AlarmsRepositoryWrapper.DeleteRequest(alarm.toAlarmModel())) { }
            }
        }
    }, { alarm ->
        showAlarmDeleteDialog(
            getString(R.string.delete_selected_alarm),
            getString(R.string.alarm_delete_positive_text),
            getString(R.string.alarm_delete_negative_text),
            {
                // Same stop-and-delete steps as code 1, run only when the positive button is
                // pressed.
                if (alarm.type == 1)
                    alarmsViewModel.alarmActions.updateAlarm(alarm, false)
                else
                    alarmsViewModel.alarmActions.cancelAlarm(alarm.id)
                alarmsViewModel.alarmsRepository.execute(AlarmsRepositoryWrapper.DeleteRequest(alarm.toAlarmModel())) { }
            },
            { }
        )
    })



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = this.activity as HomeActivity
        // ViewModelProvider keyed on this fragment returns the existing AlarmsViewModel if one was
        // already made, and the factory is used only the first time.
        alarmsViewModel = ViewModelProvider(this, AlarmsViewModel.AlarmsViewModelFactory(requireContext().appComponent,
            AlarmsLocalSource(requireContext().alarmDatabase),
            AlarmsRepositoryWrapper(requireContext().alarmDatabase),
            AlarmDeleteUseCase(requireContext().alarmDatabase))).get(AlarmsViewModel::class.java)
        settingsViewModel = ViewModelProvider(this, requireContext().settingsViewModelFactory).get(
            GeneralActionsViewModel::class.java)
        binding.viewModel = alarmsViewModel
        activity.setToolbarTitle(getString(R.string.toolbar_alarms_title))
        activity.setBottomNavigationVisible(true)
        binding.alarmsList.adapter = alarmsAdapter
        // Tied to viewLifecycleOwner so it stops with the view; an empty list hides the list and
        // shows the banner, and one or more alarms do the reverse.
        alarmsViewModel.alarms.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                binding.alarmsList.visibility = View.VISIBLE
                binding.alarmsBanner.visibility = View.GONE
            }
            else {
                binding.alarmsList.visibility = View.GONE
                binding.alarmsBanner.visibility = View.VISIBLE
            }
        })
        binding.addAlarmButton.setOnClickListener {
            val setAlarmDialog = SetAlarmDialogFragment()
            setAlarmDialog.show(requireActivity().supportFragmentManager, "set-alarm-dialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAlarmsBinding.inflate(inflater)
        f.i.a.z.f(requireContext()).e(AlarmsFragment::class.java.simpleName, null, null)
        // Lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * The negative button runs cancelAction, but dismissing the dialog another way runs neither
     * callback.
     */
    private fun showAlarmDeleteDialog(message: String, positiveText: String, negativeText: String, action: () -> Unit, cancelAction: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> action() }
            .setNegativeButton(negativeText) { _, _ -> cancelAction() }
            .show()
    }


    /**
     * Reads the lateinit triple, so it must be assigned before destruction; its first, second and
     * third values go to the bottom navigation, bottom bar and floating button.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as HomeActivity).let { activity ->
            activity.setBottomNavigationVisible(bottomLayoutVisibility.first)
            activity.setBottomBarVisible(bottomLayoutVisibility.second)
            activity.setFloatingButtonVisible(bottomLayoutVisibility.third)
        }
    }

    /**
     * Runs before onDestroy, which sets the navigation visibility again from the stored triple.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).let { activity -> activity.setBottomNavigationVisible(false) }
    }


    /**
     * Visibility of the activity's bottom views, restored when this fragment is destroyed.
     */
    lateinit var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>

}
