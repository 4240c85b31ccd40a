/*
 * Shows a bottom sheet that either signs the user in with Google or lets them pick a username,
 * depending on the type passed to newInstance. onViewCreated sets up the Google client, the view
 * model and all click and observer wiring. User actions call BottomNavViewModel methods, and its
 * LiveData results drive the dialogs, toasts and dismissal here. Google sign-in returns through
 * onActivityResult, which passes the ID token and the stored referral slug to
 * validateGoogleAccountId. The login outcome then comes back through the same observers.
 */
package com.gardenor.app.ui.home.profile.bottomsheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.gardenor.app.R
import com.gardenor.app.data.remote.model.UserDto
import com.gardenor.app.databinding.FragmentVerifyBottomSheetBinding
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.profile.verification.VerificationFragment
import com.gardenor.app.utils.AlertUtils
import com.gardenor.app.utils.ViewModelFactories
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

/**
 * NEVER REFERENCE THIS FRAGMENT IF NOT USING New Instance
 * */

class VerifyBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Sent with the sign-in intent and matched in onActivityResult to pick out the Google
         * result.
         */
        private const val GOOGLE_SIGN_IN_REQUEST_CODE = 9001

        /**
         * The values live only in this instance's fields, not in the arguments Bundle, so a copy
         * the framework recreates with the no-arg constructor starts with the defaults below.
         */
        fun newInstance(
            toolbarType: Int,
            parentToolbarTitle: String?,
            showBottomLayout: Boolean?,
            bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>?,
            bottomSheetType: VerifyBottomSheetTypes,
            label: String?,
            popBackOnSuccess: Boolean = false,
        ): VerifyBottomSheetFragment {
            return VerifyBottomSheetFragment().apply {
                this.toolbarType = toolbarType
                this.parentToolbarTitle = parentToolbarTitle
                this.showBottomLayout = showBottomLayout
                this.bottomLayoutVisibility = bottomLayoutVisibility
                this.bottomSheetType = bottomSheetType
                this.labelText = label
                this.popBackOnSuccess = popBackOnSuccess
            }
        }
    }

    // Redirection params
    private var toolbarType = 0
    /**
     * These three are passed on to VerificationFragment.newInstance when the close button is
     * tapped.
     */
    private var parentToolbarTitle: String? = null
    private var showBottomLayout: Boolean? = null
    private var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>? = null

    // Bottom sheet type
    private var bottomSheetType: VerifyBottomSheetTypes? = null
    /**
     * An optional override for the login label; null keeps the string-resource default.
     */
    private var labelText: String? = null
    /**
     * When true, the activity also goes back after the syllabus fetch signal dismisses this sheet.
     */
    private var popBackOnSuccess = false

    private lateinit var binding: FragmentVerifyBottomSheetBinding
    private lateinit var viewmodel: BottomNavViewModel

    // Username auto-fetch
    private var isFetchingUsername = false

    // Google sign in
    private lateinit var gso: GoogleSignInOptions
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Holds the last ID token taken from a successful Google account in onActivityResult.
     */
    private var googleIdToken = ""
    /**
     * Reassigned when a username update starts, so later dismiss calls close the most recent
     * dialog.
     */
    private lateinit var loadingDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyBottomSheetBinding.inflate(inflater)
        // Exposes this fragment to the layout's data-binding variable.
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        // The loader starts with the logging-in message and is shown or hidden by showLoadingUi.
        loadingDialog = AlertUtils.buildLoaderDialog(requireContext(), getString(R.string.logging_in_label))

        // Initialize view model
        viewmodel = ViewModelProvider(
            this,
            ViewModelFactories.injectBottomNavViewModelFactory(requireContext())
        ).get(BottomNavViewModel::class.java)

        // Has no else branch, so a null type leaves both containers at their layout defaults.
        when (bottomSheetType) {
            VerifyBottomSheetTypes.LOGIN -> {
                if (labelText == null)
                    binding.verifyPhoneNumberLabel.text = getString(R.string.drawer_header_placeholder_username_unverified)
                else binding.verifyPhoneNumberLabel.text = labelText
                binding.usernameContainer.visibility = View.GONE
                binding.loginContainer.visibility = View.VISIBLE
            }

            VerifyBottomSheetTypes.USERNAME -> {
                binding.usernameContainer.visibility = View.VISIBLE
                binding.loginContainer.visibility = View.GONE
            }
        }

        // Sync icon setup
        binding.usernameTextBoxContainer.setEndIconDrawable(
            AnimatedVectorDrawableCompat.create(binding.usernameTextBoxContainer.context, R.drawable.ic_sync)
        )
        // isFetchingUsername blocks repeated taps while a fetch is pending. Only a non-empty
        // username or a fetch error clears it.
        binding.usernameTextBoxContainer.setEndIconOnClickListener {
            if (!isFetchingUsername) {
                isFetchingUsername = true

                viewmodel.fetchRandomUsername()

                val iconDrawable =
                    binding.usernameTextBoxContainer.endIconDrawable as? AnimatedVectorDrawableCompat
                // The cast yields null if the end icon is not animated, and then no spin starts.
                iconDrawable?.start()
            }
        }

        // Starts the Google account picker, whose result arrives in onActivityResult under the
        // request code.
        binding.googleLogin.setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)
        }

        // Stored user, serialized as JSON in the shared preferences
        val gson = Gson()
        val userJson = requireContext().applicationContext.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE)
            .getString("__user__", null)
        // Rebuilds the stored user from its JSON. With no saved entry, user and oldUniqueId stay
        // null.
        val user = userJson?.let { gson.fromJson(it, UserDto::class.java).toUser() }
        viewmodel.oldUniqueId = user?.uniqueId
        // Launches the same Google sign-in flow as the login button.
        binding.logoutButton.setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)
        }

        // Observe username text box
        binding.usernameTextBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The add button needs at least two characters: "a" hides it, while "ab" shows
                    // it. A null Editable leaves it unchanged.
                    if (it.length > 1)
                        binding.addUsernameButton.visibility = View.VISIBLE
                    else binding.addUsernameButton.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.addUsernameButton.setOnClickListener {
            // Sends the raw box text. Progress comes back through showUsernameUpdate.
            viewmodel.updateUsername(binding.usernameTextBox.text.toString())
        }

        binding.closeBottomSheet.setOnClickListener {
            // The not-null assertions require that newInstance was given a title, showBottomLayout
            // and bottomLayoutVisibility.
            val fragment = VerificationFragment.newInstance(
                toolbarType,
                parentToolbarTitle!!,
                showBottomLayout!!,
                bottomLayoutVisibility!!
            )
            (activity as HomeActivity).replaceFragment(fragment, true)
            // Dismisses only after the verification screen has replaced the current fragment.
            dismiss()
        }

        // Observe text change
        viewmodel.usernameText.observe(viewLifecycleOwner, {
            // Empty emissions are skipped, so the spinner keeps running and the fetch flag stays
            // set.
            if (it != "") {
                isFetchingUsername = false
                binding.usernameTextBox.setText(it)
                binding.usernameTextBox.requestFocus()
                // Puts the cursor after the new text, for example at 7 for a seven-letter name.
                binding.usernameTextBox.setSelection(it.length)

                // Clears any error left by an earlier failed fetch.
                binding.usernameTextBoxContainer.isErrorEnabled = false
                binding.usernameTextBoxContainer.error = null

                val iconDrawable =
                    binding.usernameTextBoxContainer.endIconDrawable as? AnimatedVectorDrawableCompat

                iconDrawable?.stop()
            }
        })

        // Observe fetch error
        viewmodel.showUsernameFetchError.observe(viewLifecycleOwner, {
            // Stops the spin and lets the user retry. The failure is reported to Crashlytics and
            // shown as an error on the field.
            if (it) {
                isFetchingUsername = false

                val iconDrawable =
                    binding.usernameTextBoxContainer.endIconDrawable as? AnimatedVectorDrawableCompat

                iconDrawable?.stop()

                FirebaseCrashlytics.getInstance()
                    .recordException(
                        Throwable(
                            "There was an error fetching random username"
                        )
                    )

                binding.usernameTextBoxContainer.isErrorEnabled = true
                binding.usernameTextBoxContainer.error =
                    getString(R.string.random_username_fetch_error_message)
            }
        })

        // Observing loading ui changes
        viewmodel.showLoadingUi.observe(viewLifecycleOwner, {
            if (it) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })

        // Observing login success
        viewmodel.isLoginSuccessful.observe(viewLifecycleOwner, {
            // Success only forwards to the view model. Dismissal happens later through
            // isFetchingSyllabus.
            if (it) viewmodel.onLoginSuccess()
        })

        // Observing ui failure
        viewmodel.showNetworkError.observe(viewLifecycleOwner, {
            if (it) Toast.makeText(requireContext(), getString(R.string.network_unavailable_error), Toast.LENGTH_SHORT).show()
        })

        // Observing login message
        viewmodel.showLoginFailure.observe(viewLifecycleOwner, {
            if (it) {
                Toast.makeText(requireContext(), "Server error occurred", Toast.LENGTH_SHORT).show()
                // Signs the Google client out so the next attempt goes through sign-in again.
                googleSignInClient.signOut()
            }
        })

        viewmodel.showUsernameUpdate.observe(viewLifecycleOwner, {
            when (it) {
                UsernameUpdateState.UPDATING -> {
                    // Builds a new loader with the adding-username message in place of the login
                    // one.
                    loadingDialog = AlertUtils.buildLoaderDialog(requireContext(), getString(R.string.adding_username))
                    loadingDialog.show()
                }
                UsernameUpdateState.SUCCESS -> {
                    Toast.makeText(requireContext(), getString(R.string.success_message), Toast.LENGTH_SHORT).show()
                    loadingDialog.dismiss()
                    // Closes the sheet only after a successful update. A failure keeps it open so
                    // the user can retry.
                    dismiss()
                }
                UsernameUpdateState.FAILURE -> {
                    loadingDialog.dismiss()
                    Toast.makeText(requireContext(), getString(R.string.failure_message), Toast.LENGTH_SHORT).show()
                }
            }
        })

        // Reacts to any emitted value, true or false: it shows the activity's loading content,
        // dismisses the sheet and may pop back.
        viewmodel.isFetchingSyllabus.observe(viewLifecycleOwner, {
            (activity as HomeActivity).showLoadingContent()
            dismiss()
            if (popBackOnSuccess) {
                (activity as HomeActivity).onBackPressed()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with other request codes are passed only to the super call.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which skips
                // validation.
                val account = task.getResult(ApiException::class.java)!!
                googleIdToken = account.idToken!!
                // The referral slug is optional and may be null when nothing was stored.
                val slug = requireContext().applicationContext.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE)
                    .getString("__referred_slug__", null)
                // Sends the token to the view model. Loading, success and failure come back
                // through the observers set in onViewCreated.
                viewmodel.validateGoogleAccountId(googleIdToken, slug)
            } catch (ignored: ApiException) {

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
