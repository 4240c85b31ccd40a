/*
 * Lets the user enter a phone number, request a one-time code for it and verify that code, with
 * the code also able to arrive from an SMS through the SMS User Consent flow. onViewCreated binds
 * the layout, wires the country picker and buttons, then collects four HomeViewModel flows while
 * the view is at least STARTED: the code-request result, the verification result, an error message
 * and the resend state. The cancelButton's label and action come from setupSubmitButton, which
 * reads the current otpRequestState value, so it is rebuilt after a successful request. The SMS
 * receiver is registered at the end of onViewCreated and removed in onDestroyView.
 */
package com.gardenor.app.ui.home.creator

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ResendOtpState
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.getStringFromView
import com.gardenor.app.utils.showInputError
import com.gardenor.app.utils.showShortToastRes
import com.gardenor.app.ui.home.viewmodels.verifyOtp
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.hbb20.CountryCodePicker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractLoginBinding
import app.ui.fragment.ScrollAndResultListener
import creator.LinkPhoneNumberComponentBase
import java.util.regex.Pattern
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import collectors.PostActionsViewModel
import app.dto.GetOTPResponse
import app.dto.UserAccount
import app.util2.SnackbarAction
import app.util2.UiHelpers

/**
 * Hilt injects this fragment; the layout id is handed to the base class constructor, and the view
 * created from it is bound in onViewCreated.
 */
@AndroidEntryPoint
class LinkPhoneNumber : LinkPhoneNumberComponentBase(R.layout.abstract_login) {

    /**
     * Scoped to this fragment, so its flows, including the last otpRequestState result, outlive
     * view recreation. It is handed to the base class through getHomeViewModel.
     */
    internal val homeViewModel by viewModels<HomeViewModel>()
    override fun getHomeViewModel(): HomeViewModel = homeViewModel
    /**
     * Activity-scoped, so the loadingState set after a successful verification is seen by other
     * screens sharing the activity.
     */
    private val postActionsViewModel by activityViewModels<PostActionsViewModel>()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractLoginBinding

    /**
     * When non-null, it preselects the picker's country by name code in onViewCreated.
     */
    private var countryCode: String? = null

    /**
     * The consent screen's result: the approved SMS's six-digit code fills the code field and is
     * verified (ScrollAndResultListener 1).
     */
    private val consentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? -> ScrollAndResultListener(this, 1).onActivityResult(result) }
    /**
     * Acts only on SMS_RETRIEVED_ACTION broadcasts that carry a SUCCESS status and a consent
     * intent; any other status, such as a timeout, is dropped without feedback.
     */
    private val smsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val status = extras?.let {
                    BundleCompat.getParcelable(
                        it,
                        SmsRetriever.EXTRA_STATUS,
                        Status::class.java
                    )
                }
                // status is null when the broadcast has no extras or no status parcel, and that
                // case falls through like a failure.
                if (status != null && status.statusCode == CommonStatusCodes.SUCCESS) {
                    val consentIntent = extras?.let {
                        BundleCompat.getParcelable(
                            it,
                            SmsRetriever.EXTRA_CONSENT_INTENT,
                            Intent::class.java
                        )
                    }
                    if (consentIntent != null) {
                        // The resolveActivity check keeps launch from throwing when no activity
                        // handles the consent intent; requireContext throws if the fragment is no
                        // longer attached.
                        if (consentIntent.resolveActivity(requireContext().packageManager) != null) {
                            consentLauncher.launch(consentIntent)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AbstractLoginBinding.bind(view)
        binding.apply {
            // Lets binding expressions in the layout observe lifecycle-aware data through this
            // fragment.
            this.lifecycleOwner = this@LinkPhoneNumber
            toolbarBinding.thumbnail.setOnClickListener {
                this@LinkPhoneNumber.findNavController().navigateUp()
            }
            toolbarBinding.subtitleText.setText(R.string.lbl_otp_enter_prompt)

            // Called before any collector runs, so if the ViewModel already holds a successful
            // request, the button opens directly in code-verify mode.
            setupSubmitButton()

            val phoneBinding = headerBinding
            // Links the phone field to the picker so fullNumberWithPlus joins the chosen country
            // code with the typed digits, as used by both submit and verify.
            phoneBinding.countryPicker.registerCarrierNumberEditText(phoneBinding.phoneInput)
            this@LinkPhoneNumber.countryCode?.let {
                phoneBinding.countryPicker.setCountryForNameCode(it)
            }
            phoneBinding.countryPicker.setOnCountryChangeListener(object :
                CountryCodePicker.OnCountryChangeListener {
                // Clearing the error and the digits on a country change keeps a number typed for
                // the old country from being sent with the new code.
                override fun onCountrySelected() {
                    this@LinkPhoneNumber.updateErrorState(null, true)
                    phoneBinding.phoneInput.setText("")
                }
            })
            // Both this button and cancelButton submit the number before any success; this one's
            // enabled state later follows resendOtpState.
            submitButton.setOnClickListener {
                this@LinkPhoneNumber.submitPhoneNumber(false)
            }
        }



        // repeatOnLifecycle cancels these collectors when the view stops and restarts them on
        // start; otpRequestState then delivers its current value again, so its branch runs again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    homeViewModel.otpRequestState.collectLatest { response ->
                       response?.let {
                           // A null value means no request has been made yet, and nothing changes.
                           when(response.status) {
                               // Disabling the button while loading stops a second request being
                               // sent mid-flight.
                               ResponseStatus.LOADING -> {
                                   updateErrorState(
                                       errorMessage = null,
                                       isEnableCancelButton = false
                                   )
                               }

                               ResponseStatus.SUCCESS -> {
                                   // Rebuilding the button after success switches it from
                                   // submitting the number to navigating up, because
                                   // setupSubmitButton reads the latest otpRequestState value.
                                   setupSubmitButton()
                                   updateErrorState()
                                   // Reveals the code field only once a code has been sent.
                                   binding.inputLayout.visibility = View.VISIBLE
                                   // Passing null lets the consent flow accept a code SMS from any
                                   // sender; its broadcasts reach smsReceiver.
                                   SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
                                   showShortToastRes(R.string.lbl_otp_verify_body)
                               }
                               // A 400 shows the server's message under the phone field, or
                               // empty_phone_number_error when the body is missing; the button is
                               // re-enabled by the default argument.
                               ResponseStatus.SERVER_400_ERROR -> {
                                   val errorBody = response.data as GetOTPResponse?
                                   updateErrorState(
                                       errorMessage = errorBody?.getErrorMessage() ?: getString(R.string.empty_phone_number_error)
                                   )
                               }

                               else -> {
                                   // Other failures hide the inline error, re-enable the button
                                   // and offer a Retry that resubmits the number; the message
                                   // falls back to the status's own string resource.
                                   updateErrorState()

                                   val errorBody = response.data as GetOTPResponse?
                                   val errorMessage = errorBody?.getErrorMessage() ?: getString(response.status.stringId)
                                   val snackbarAction = SnackbarAction(
                                       actionTitle = R.string.lbl_retry,
                                       actionToPerform = {
                                           submitPhoneNumber(false)
                                       }
                                   )
                                   UiHelpers.showSnackbar(binding.root, errorMessage, snackbarAction)
                               }
                           }
                       }
                    }
                }
                // Follows the verification request started by the code button or the consent
                // result.
                launch {
                    homeViewModel.otpState
                        .collectLatest { response ->
                            response?.let {
                                when (it.status) {
                                    ResponseStatus.LOADING -> {
                                        updateErrorState(
                                            errorMessage = null,
                                            isEnableCancelButton = false
                                        )
                                    }

                                    ResponseStatus.SUCCESS -> {
                                        // The shared loadingState is set before navigating up, so
                                        // it is already true when the previous screen resumes.
                                        postActionsViewModel.loadingState.update {
                                            true
                                        }
                                        findNavController().navigateUp()
                                    }

                                    else -> {
                                        // A 400 marks the code field with the first error from the
                                        // UserAccount body, or error_form; other failures show a
                                        // snackbar whose Retry calls submitPhoneNumber with
                                        // isContinueClick true.
                                        if (it.status == ResponseStatus.SERVER_400_ERROR) {
                                            binding.inputLayout.showInputError(
                                                (it.data as UserAccount?)?.getFirstErrorMessage()
                                                ?: getString(R.string.error_form)
                                        )
                                            updateErrorState(
                                                errorMessage = null,
                                                isEnableCancelButton = true
                                            )
                                        } else {
                                            updateErrorState(
                                                errorMessage = null,
                                                isEnableCancelButton = true
                                            )
                                            val errorMessage =
                                                (it.data as UserAccount?)?.getFirstErrorMessage()
                                                    ?: getString(it.status.stringId)
                                            val snackbarAction = SnackbarAction(
                                                actionTitle = R.string.lbl_retry,
                                                actionToPerform = {
                                                    submitPhoneNumber(true)
                                                }
                                            )
                                            UiHelpers.showSnackbar(
                                                view = binding.root,
                                                message = errorMessage,
                                                snackbarAction = snackbarAction
                                            )
                                        }
                                    }
                                }
                            }
                        }
                }
                launch {
                    // Each emitted message replaces the error view's text, including null.
                    homeViewModel.otpErrorMessage.collectLatest { msg ->
                        binding.errorView.text = msg
                    }
                }

                launch {
                    // HIDE only hides the container and leaves submitButton's enabled state as the
                    // last SHOW value set it.
                    homeViewModel.resendOtpState.collectLatest {
                        when (it) {
                            ResendOtpState.SHOW_BUT_ENABLE_RESEND -> {
                                binding.container.visibility = View.VISIBLE
                                binding.submitButton.isEnabled = true
                            }

                            ResendOtpState.SHOW_BUT_DISABLE_RESEND -> {
                                binding.container.visibility = View.VISIBLE
                                binding.submitButton.isEnabled = false
                            }

                            ResendOtpState.HIDE -> {
                                binding.container.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        // this is the SMS verification part
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SEND_PERMISSION limits senders to holders of the SMS Retriever permission, and EXPORTED
        // lets that broadcast arrive from outside the app; this registration is paired with the
        // unregister in onDestroyView.
        ContextCompat.registerReceiver(
            requireContext(),
            smsReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Re-applies cancelButton's state each call, replacing the previous click listener, so calling
     * it again after a success is how the button changes mode.
     */
    private fun setupSubmitButton() {
        binding.cancelButton.apply {
            isEnabled = true
            // The label and click action depend on whether the last otpRequestState result succeeded. Before
            // any request, the value is null and the button submits the number.
            val response = homeViewModel.otpRequestState.value
            if (response?.isSuccess() == true) {
                setText(getStringFromView(R.string.lbl_otp_enter_prompt))
                setOnClickListener {
                    // As the program's code button does: a code of six characters is verified for
                    // the picked number; anything else marks the code field.
                    val code = binding.inputField.text?.toString()
                    // "123456" is verified; "12345" or six spaces fail the length or blank check
                    // and show otp_invalid.
                    if (code != null && code.isNotBlank() && code.length == 6) {
                        binding.inputLayout.isErrorEnabled = false
                        // verifyOtp is an imported extension on HomeViewModel; its result comes
                        // back through otpState.
                        lifecycleScope.launch { homeViewModel.verifyOtp(binding.headerBinding.countryPicker.fullNumberWithPlus, code) }
                    } else binding.inputLayout.showInputError(getString(R.string.otp_invalid))
                }
            } else {
                setText(getStringFromView(R.string.continue_button_text))
                setOnClickListener { submitPhoneNumber(isContinueClick = false) }
            }
        }
    }

    /**
     * With no arguments it hides the inline error and enables cancelButton; a null message hides
     * prefixText without clearing its old text.
     */
    private fun updateErrorState(errorMessage: String? = null, isEnableCancelButton: Boolean = true) {
        with(binding) {
            if (errorMessage == null) {
                headerBinding.prefixText.visibility = View.GONE
            } else {
                headerBinding.prefixText.apply {
                    visibility = View.VISIBLE
                    text = errorMessage
                }
            }
            cancelButton.isEnabled = isEnableCancelButton
        }
    }

    /**
     * Checks run in order: a blank field, then the format of the full number; either failure shows
     * the same message and stops before any request.
     */
    fun submitPhoneNumber(isContinueClick: Boolean) {
        val number = binding.headerBinding.phoneInput.text?.toString()

        if (number.isNullOrBlank()) {
            binding.headerBinding.prefixText.apply {
                visibility = View.VISIBLE
                text = getStringFromView(R.string.empty_phone_number_error)
            }
            return
        }

        // "+14155552671" matches: "+1" is the prefix, then "415", "555" and "2671". The pattern
        // needs at least eight digits after the optional prefix, so shorter numbers fail.
        val fullNumber = binding.headerBinding.countryPicker.fullNumberWithPlus
        // international phone number format check
        if (!Pattern.matches("^(\\+\\d{1,3}( )?)?((\\(\\d{1,3}\\))|\\d{1,3})[- .]?\\d{3,4}[- .]?\\d{4}$", fullNumber)) {
            binding.headerBinding.prefixText.apply {
                visibility = View.VISIBLE
                text = getStringFromView(R.string.empty_phone_number_error)
            }
            return
        }
        // Only the phone layout's error is cleared here; prefixText is hidden when the LOADING
        // state arrives.
        binding.headerBinding.phoneLayout.isErrorEnabled = false
        homeViewModel.submitPhoneNumber(fullNumber, isContinueClick)
    }

    override fun onDestroyView() {
        // context is null only when the fragment is already detached, and then no unregister is
        // attempted.
        super.onDestroyView()
        // The receiver registered in onViewCreated is removed when the view is destroyed.
        context?.unregisterReceiver(smsReceiver)
    }

}
