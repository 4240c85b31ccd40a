/*
 * Bottom sheet asking whether the session host may be recorded: it fills host-specific HTML texts,
 * preselects the radio matching recordOption, and reports a deny choice through
 * onRecordOptionSelected. Each deny text then dismisses, and onDismiss passes the changed flag to
 * onDismissListener.
 */
package app.beldetra

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.databinding.RadioFormBinding
import com.gardenor.app.R
import com.gardenor.app.domain.model.LiveRecordOption
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.content.DialogInterface

class RecordOptionDialog : BottomSheetDialogFragment(R.layout.radio_form) {
    /**
     * sessionHost and recordOption must be set before the view is created, or onViewCreated
     * throws.
     */
    lateinit var sessionHost: String
    lateinit var recordOption: LiveRecordOption
    /**
     * Starts false; only the deny-any-sessions text sets it true, so other dismissals report
     * false.
     */
    private var changed:Boolean = false
    var onRecordOptionSelected: ((LiveRecordOption) -> Unit)? = null
    /**
     * Must be assigned before any dismissal, because onDismiss calls it unconditionally.
     */
    lateinit var onDismissListener: (changed: Boolean) -> Unit
    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        requireDialog().window?.apply {
            attributes?.let {
                it.width = width
                it.height = height
                requireDialog().window!!.setAttributes(it)
            }
        }
    }

    private lateinit var binding: RadioFormBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RadioFormBinding.bind(view)
        binding.lifecycleOwner = this
        binding.footerText.text = getString(R.string.do_not_need_to_record_credit, sessionHost)
        binding.choiceButton.text = HtmlCompat.fromHtml(
            getString(R.string.i_have_credit, sessionHost), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The title substitutes the host name twice; legacy HTML mode renders markup in these
        // strings.
        binding.titleText.text = HtmlCompat.fromHtml(getString(R.string.please_let_us_know_if_you_are,
            sessionHost,sessionHost), HtmlCompat.FROM_HTML_MODE_LEGACY)

        when (recordOption){
            LiveRecordOption.ALLOW_RECORD_ALL_SESSIONS -> binding.choiceGroup.check(R.id.recordAgainst)
            LiveRecordOption.ALLOW_RECORD_CURRENT_SESSION -> binding.choiceGroup.check(R.id.recordWithoutAgainst)
            // Both deny options preselect the same doNotRecord button.
            LiveRecordOption.DENY_RECORD_CURRENT_SESSION, LiveRecordOption.DENY_RECORD_ANY_SESSIONS ->
                binding.choiceGroup.check(R.id.doNotRecord)
        }
        binding.hintText.setOnClickListener {
            // Denies this session only and reports changed as false.
            onRecordOptionSelected?.invoke(LiveRecordOption.DENY_RECORD_CURRENT_SESSION)
            changed=false
            dismiss()
        }
        binding.subtitleText.setOnClickListener {
            // Denies all sessions; changed becomes true before dismiss so onDismiss reports it.
            onRecordOptionSelected?.invoke(LiveRecordOption.DENY_RECORD_ANY_SESSIONS)
            changed=true
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener.invoke(changed)
    }

}
