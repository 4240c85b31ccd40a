/*
 * Logs an analytics event named after this fragment when its view is created, then shows a button
 * that dismisses the alarm and closes the host activity.
 */
package com.gardenor.app.ui.home.alarms.ringer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.main.databinding.FragmentAlarmRingingBinding
import app.base.main.ui.home.alarms.ringer.AlarmRingingController
import app.analytics.client.Analytics

class AlarmRingingFragment : Fragment() {

    lateinit var alarmRingingBinding: FragmentAlarmRingingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Analytics.getInstance(requireContext())
            .logEvent(AlarmRingingFragment::class.java.simpleName, null, null)
        alarmRingingBinding = FragmentAlarmRingingBinding.inflate(inflater)
        alarmRingingBinding.lifecycleOwner = this
        // also runs finish only after dismissAlarm returns, so the alarm stops before the activity
        // closes.
        alarmRingingBinding.button.setOnClickListener { AlarmRingingController.dismissAlarm(requireContext()).also { requireActivity().finish() } }

        return alarmRingingBinding.root
    }
}
