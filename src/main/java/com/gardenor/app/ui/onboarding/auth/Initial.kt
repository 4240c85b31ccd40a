/*
 * Runs the Google sign-in step of onboarding: it asks Credential Manager for a Google ID token,
 * passes the token to the view model and routes the user based on the profile that comes back.
 * onViewCreated must run first, because it creates the credential request, the manager, the loader
 * dialog and the clickable terms text, and it starts collecting the view model's UI state while
 * the fragment is STARTED. The public suspending fetchCredential feeds callback, which calls
 * loginThroughGoogle, and each resulting state reaches handleResult. Stored credential state is
 * cleared on destroy and after an "already_exists" error.
 */
package com.gardenor.app.ui.onboarding.auth

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import onboarding.HiltInitialFragment
import base.PrivacySpan
import base.TermsSpan
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.onboarding.OnBoardingViewModel
import com.gardenor.app.ui.onboarding.OnboardingActivity
import com.gardenor.app.utils.createAlertDialog
import com.gardenor.app.utils.safeNavigate
import com.gardenor.app.utils.showShortFragmentToast
import com.gardenor.app.utils.showShortToastRes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.android.material.snackbar.Snackbar
import app.databinding.SignInOptionsBindingBase
import app.dto.ProfileDetails
import helpers.showSnackbar
import io.sentry.Sentry
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.result.Result

class Initial : HiltInitialFragment(R.layout.sign_in_options_base) {

    companion object {
        /**
         * Pool of 62 letters and digits that generateRandomPassword draws from.
         */
        private val ALLOWED_CHARS = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    }

    private val viewModel: OnBoardingViewModel by viewModels()
    /**
     * These four are assigned only in onViewCreated, so clearCredentials checks whether
     * credentialManager is initialized before using it, in case onDestroy runs without a view.
     */
    private lateinit var credentialRequest: GetCredentialRequest
    private lateinit var binding: SignInOptionsBindingBase
    private lateinit var loader: AlertDialog
    private lateinit var credentialManager: CredentialManager
    /**
     * Holds the latest error snackbar so onStop can dismiss it; each new error replaces it.
     */
    private var snackbar: Snackbar? = null

    /**
     * Only a CustomCredential of the Google ID token type is handled; any other credential is
     * ignored without feedback. If parsing fails, the error goes to Sentry and no login starts.
     */
    private fun callback(result: GetCredentialResponse) {
        val credential = result.credential
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            try {
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                val token = googleIdTokenCredential.idToken
                viewModel.loginThroughGoogle(token)
            } catch (e: GoogleIdTokenParsingException) {
                Sentry.captureException(e)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        snackbar?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen wipes the view model's stored data and clears the credential state.
        viewModel.clearStoredData()
        clearCredentials()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SignInOptionsBindingBase.bind(view)
        binding.lifecycleOwner = this
        // Each view creation builds a new request with a fresh random string.
        credentialRequest = GetCredentialRequest(listOf(generateRandomPassword()))
        credentialManager = CredentialManager.create(requireContext())

        loader = createAlertDialog(getString(R.string.please_wait))

        val terms = getString(R.string.terms)
        val privacy = getString(R.string.privacy)
        val text = getString(R.string.terms_privacy_policy, terms, privacy)
        // indexOf finds the first match, so the formatted text must contain both words. For
        // example, terms "Terms" found at 20 gives a span of 20 to 25.
        val termsIndex = text.indexOf(terms)
        val termsEndIndex = termsIndex + terms.length
        val privacyIndex = text.indexOf(privacy)
        val privacyEndIndex = privacyIndex + privacy.length
        SpannableString(text).apply {
            setSpan(TermsSpan(this@Initial), termsIndex, termsEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(PrivacySpan(this@Initial), privacyIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod, taps would not reach the clickable spans.
            binding.signInOptions!!.subtitleText.movementMethod = LinkMovementMethod.getInstance()
            binding.signInOptions!!.subtitleText.text = this
        }

        binding.signInOptions!!.containerLayout.setOnClickListener(AuthClickListener(this))

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it returns,
            // so results are handled only while the view is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiStateFlow.collectLatest {
                        it?.let {
                            handleResult(it)
                            // Null states are skipped by let, and setting uiState back to null
                            // afterwards marks this result as handled.
                            viewModel.uiState.value = null
                        }
                    }
                }
            }
        }
    }

    private fun handleResult(result: Result<*>) {
        when (result.status) {
            ResponseStatus.LOADING -> loader.show()
            // A null profile only dismisses the loader. A blank or null mobile number goes to
            // mobileForm. A number with an empty name pops back. Otherwise HomeActivity starts
            // with the onboarding intent's extras and data, and this activity finishes.
            ResponseStatus.SUCCESS -> {
                loader.dismiss()
                (result.data as ProfileDetails?)?.let { profileDetails ->
                    with(profileDetails.user) {
                        if (!mobileNumber.isNullOrBlank()) {
                            if (name.isEmpty()) {
                                safeNavigate(ActionOnlyNavDirections(R.id.pop))
                            } else {
                                Intent(activity, HomeActivity::class.java).apply {
                                    (activity as? OnboardingActivity)?.intent?.extras?.let { putExtras(it) }
                                    data = (activity as? OnboardingActivity)?.intent?.data
                                    startActivity(this)
                                    activity?.finish()
                                }
                            }
                        } else safeNavigate(ActionOnlyNavDirections(R.id.mobileForm))
                    }
                }
            }
            // Only "already_exists" clears the signed-in Google account so another can be picked.
            // Every 400 dismisses the loader and shows a message.
            ResponseStatus.SERVER_400_ERROR -> {
                loader.dismiss()
                // The message is the profile's first error message, or the status's own string
                // resource if there is none.
                val profileDetails = result.data as ProfileDetails?
                snackbar = binding.root.showSnackbar(
                    text = profileDetails?.firstErrorMessage ?: getString(result.status.stringId)
                )
                if (profileDetails?.getFirstErrorCode() == "already_exists") clearCredentials()
            }
            else -> {
                loader.dismiss()
                snackbar = binding.root.showSnackbar(
                    text = (result.data as ProfileDetails?)?.firstErrorMessage ?: getString(result.status.stringId),
                )
            }
        }
    }

    private fun clearCredentials() {
        if (this::credentialManager.isInitialized) {
            // Clearing is attempted only when Play services reports SUCCESS; the two codes are
            // compared as strings.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext())
                    .toString() == ConnectionResult.SUCCESS.toString()) {
                lifecycleScope.launch {
                    try {
                        val clearRequest = ClearCredentialStateRequest()
                        credentialManager.clearCredentialState(clearRequest)
                    } catch (e: ClearCredentialException) {
                        // A failed clear is reported to Sentry and otherwise ignored.
                        Sentry.captureException(e)
                    }
                }
            }
        }
    }

    /**
     * A missing credential shows a hint to add an account. A user cancel returns silently. Any
     * other failure shows its message, if it has one, and is reported to Sentry.
     */
    suspend fun fetchCredential() {
        try {
            callback(credentialManager.getCredential(requireContext(), credentialRequest))
        } catch (e: GetCredentialException) {
            when (e) {
                is NoCredentialException -> showShortToastRes(R.string.add_account_hint)
                is GetCredentialCancellationException -> return
                else -> {
                    e.errorMessage?.let { showShortFragmentToast("$it") }
                    Sentry.captureException(e)
                }
            }
        }
    }

    // Builds the credential option from a random 24-character alphanumeric string
    private fun generateRandomPassword(): GetSignInWithGoogleOption {
        // The hosted domain filter is null, so accounts from any domain are offered, and the
        // random string goes in as the nonce.
        return GetSignInWithGoogleOption("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", null, List(24) { ALLOWED_CHARS.random() }.joinToString(""))
    }
}
