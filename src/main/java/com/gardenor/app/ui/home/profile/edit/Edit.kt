/*
 * Binds one editable field from EditArgs, wires the shared toolbar, and watches two view model
 * results. The save icon hands the input to EditClickListener, while profileUpdateStatus and
 * statusLiveData each reach a PostAddedCallback built with the field's edit type. For text the
 * check refuses, showInvalidInput puts the type's own message on the field.
 */
package com.gardenor.app.ui.home.profile.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.HomeFragmentClickListener2
import app.data.dao.PostAddedCallback
import app.databinding.EditFieldBinding
import app.listeners.EditClickListener
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import notifications.BaseFragment

/**
 * Edits one field (EditArgs.editType) of the profile or of a station: the save button checks the text and sends it
 * (EditClickListener); once saved the screen goes back, else the field shows the error.
 */
class Edit : BaseFragment(R.layout.edit_field) {

    lateinit var binding: EditFieldBinding

    /**
     * Scoped to this fragment by viewModels(), so its results belong to this one edit and end with
     * it.
     */
    val viewModel: HomeViewModel by viewModels()

    /**
     * BaseFragment reaches the view model through this override, which returns the fragment's own
     * instance.
     */
    override fun getHomeViewModel(): HomeViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = EditArgs.fromBundle(requireArguments())
        binding = EditFieldBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setEditType(args.editType)
        binding.setEditValue(args.value)
        // setEditValue gives the binding the value, and setText also fills the editable input with
        // it as the starting text.
        binding.input.setText(args.value)

        // The shared toolbar hides its icons until a screen shows them; its action here saves (elsewhere it closes).
        binding.handler.thumbnail.visibility = View.VISIBLE
        binding.handler.thumbnail.setOnClickListener(HomeFragmentClickListener2(this, 1))
        binding.handler.actionIcon.visibility = View.VISIBLE
        binding.handler.actionIcon.contentDescription = getString(R.string.headers_save)
        binding.handler.actionIcon.setOnClickListener(EditClickListener(0, this))
        // Each stream gets its own callback with the same arguments, and observing with
        // viewLifecycleOwner stops both when the view is destroyed.
        viewModel.profileUpdateStatus.observe(viewLifecycleOwner, PostAddedCallback(this, 1, args.editType)::invoke)
        viewModel.statusLiveData.observe(viewLifecycleOwner, PostAddedCallback(this, 1, args.editType)::invoke)
    }

    /** The field's own message for text that its check refused. */
    fun showInvalidInput(type: EditType) {
        binding.inputLayout.error = getString(
            when (type) {
                EditType.NAME -> R.string.edit_name_error
                EditType.ABOUT, EditType.STATION_DESCRIPTION -> R.string.edit_about_error
                EditType.USERNAME -> R.string.edit_username_error
                EditType.WEBSITE -> R.string.edit_website_error
                EditType.LOCATION -> R.string.edit_location_error
                EditType.STATION_NAME -> R.string.edit_station_name_error
            }
        )
    }
}
