/*
 * Shows the description text held in the activity-scoped UtilsViewModel and closes itself by
 * asking HomeActivity to hide it. Whoever sets that shared description updates this screen through
 * LiveData while the view exists.
 */
package com.gardenor.app.ui.home.radio.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.main.core.databinding.RadioDescriptionBottomSheetBinding
import app.main.core.factory.ViewModelFactories
import app.main.core.ui.home.UtilsViewModel
import com.gardenor.app.ui.home.HomeActivity

class DescriptionBottomSheet : Fragment() {
    private lateinit var viewModel: UtilsViewModel
    lateinit var binding: RadioDescriptionBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RadioDescriptionBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val factory = ViewModelFactories.utilsFactory(requireActivity())
        // The view model is scoped to the activity rather than this fragment, so one
        // UtilsViewModel instance and its description are shared with other screens in the same
        // activity.
        viewModel = ViewModelProvider(requireActivity(), factory).get(UtilsViewModel::class.java)

        viewModel.description.observe(viewLifecycleOwner) { description ->
            binding.songDescription.text = description
        }

        binding.closeButton.setOnClickListener {
            // This cast needs the host to be HomeActivity and throws otherwise.
            val activity = activity as HomeActivity
            activity.hideDescription()
        }
    }
}
