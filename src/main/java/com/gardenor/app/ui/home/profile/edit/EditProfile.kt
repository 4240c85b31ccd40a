/*
 * Shows the stored profile and opens the Edit screen for each field's row, passing the text the
 * row shows. Toolbar, photo and row taps go to listener classes built with this fragment, and the
 * rows come back to onProfileClick. A picked photo's URI is kept on the fragment, not the view, so
 * a rebuilt view shows it again.
 */
package com.gardenor.app.ui.home.profile.edit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.FragmentResultHandler
import app.callbacks.ProviderFactory
import app.callbacks.ResultHandler
import app.databinding.UserProfileBinding
import app.listeners.ActionClickListener
import app.listeners.ActionEditProfileToEdit
import app.listeners.DialogClickListener
import app.listeners.EditProfileClickListener
import app.listeners.ImagePickerCallback
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.navigateWithAction
import notifications.BaseFragment

/**
 * Edit own profile (Settings' profile row, Profile's edit button): the stored profile's fields, each row
 * opening Edit for its field; the photo is picked with the image picker and uploaded at once.
 */
class EditProfile : BaseFragment(R.layout.user_profile) {

    /**
     * Replaced on each onViewCreated. onProfileClick compares the tapped view with these rows, so
     * it needs the current binding.
     */
    lateinit var binding: UserProfileBinding

    /** HomeActivity's: it holds the account (email, mobile) that the home screen loaded. */
    val viewModel: HomeViewModel by activityViewModels()

    /**
     * Gives the base class the activity-scoped model, so account state is shared with the home
     * screen.
     */
    override fun getHomeViewModel(): HomeViewModel = viewModel

    /** Shown while the picked photo uploads (ProviderFactory's dialog, FragmentResultHandler's status). */
    @JvmField
    val progressDialog: Lazy<AlertDialog> = lazy { ProviderFactory(this, 1).invoke() as AlertDialog }

    @JvmField
    var selectedImageUri: Uri? = null

    /**
     * Registered in a field initializer because activity-result registration must happen before
     * the fragment is created. Each result goes to ImagePickerCallback.
     */
    @JvmField
    val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ImagePickerCallback(this).onActivityResult(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = UserProfileBinding.bind(view)
        // Ties data-bound updates to the view's lifecycle, so nothing is pushed into a destroyed
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        // The stored profile, which Edit's saves update.
        viewModel.userRepository.preferences.getProfile()?.let { binding.setUserDetails(it.user) }
        selectedImageUri?.let { binding.profileImage.setImageURI(it) }

        binding.layoutToolbarSettings.title.text = getString(R.string.people_edit_profile)
        // The shared toolbar hides its icons until a screen shows them.
        binding.layoutToolbarSettings.thumbnail.visibility = View.VISIBLE
        binding.layoutToolbarSettings.thumbnail.setOnClickListener(ActionClickListener(0, this))
        binding.profileImage.setOnClickListener(DialogClickListener(this, 0))
        for (row in listOf(binding.displayNameLayout, binding.usernameText, binding.aboutLayout, binding.websiteLayout, binding.locationLayout))
            row.setOnClickListener(EditProfileClickListener(this))

        // Both observers use viewLifecycleOwner, so they end with the view and are not added twice
        // when it is recreated.
        viewModel.userAccount.observe(viewLifecycleOwner, ResultHandler(1, this)::invoke)
        viewModel.userLiveData.observe(viewLifecycleOwner, FragmentResultHandler(1, this)::invoke)
    }

    /** A field's row: Edit for that field, with the value shown. */
    fun onProfileClick(view: View) {
        // Matched by identity, so any view not listed falls to LOCATION. Example: a tap on
        // aboutLayout sends EditType.ABOUT with aboutText's text.
        val (type, value) = when (view) {
            binding.displayNameLayout -> EditType.NAME to binding.displayNameText
            // The username row is the text view itself, so it is both the tapped view and the
            // source of the value.
            binding.usernameText -> EditType.USERNAME to binding.usernameText
            binding.aboutLayout -> EditType.ABOUT to binding.aboutText
            binding.websiteLayout -> EditType.WEBSITE to binding.websiteText
            else -> EditType.LOCATION to binding.locationText
        }
        // Sends what the screen shows at tap time, not a fresh read of the stored profile.
        findNavController().navigateWithAction(ActionEditProfileToEdit(type, value.text.toString()))
    }
}
