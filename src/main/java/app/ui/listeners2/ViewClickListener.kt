/*
 * Handles clicks on the report screen: when which is 0, it treats ctx as the ReportPost screen and
 * reads its checked reason button. It builds a ReportPostBody for the post id carried in extra and
 * passes that body to the screen's HomeViewModel.submitReport. Submission happens only after a
 * complete body exists; a missing selection or a blank free-text reason shows a short toast
 * instead.
 */
package app.ui.listeners2

import android.view.View
import com.gardenor.app.R
import com.gardenor.app.domain.model.ReportPostReason
import com.gardenor.app.ui.home.post.report.ReportPost
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import app.util2.AppUtils
import app.dto.ReportPostBody

class ViewClickListener (
  @JvmField val ctx: Any,
  @JvmField val which: Int,
  @JvmField val extra: Any?
) : View.OnClickListener {

  /**
   * Only which == 0 has a branch; any other value makes the click do nothing.
   */
  override fun onClick(view: View) {
    when (which) {
      0 -> {
        val reportPost = ctx as ReportPost
        val group = reportPost.binding.group
        // RadioGroup reports -1 when no button is checked, which the > -1 test below turns into
        // the "select a reason" toast.
        val checkedId = group.getCheckedRadioButtonId()
        val number =
          if (checkedId > -1) {
            val reportPostReason = ReportPostReason.NOTHING
            // extra must be the post id as a String here, or the cast throws ClassCastException.
            val postId = extra as String
            // Every branch below copies this body, changing only reason, and info for the
            // free-text option.
            val defValue =
              ReportPostBody(
                postId=postId,
                reason=reportPostReason,
                appName="feed",
                modelName="post",
                info=null
              )
            // A checked id outside these five options throws IllegalArgumentException instead of
            // submitting.
            val layoutId =
              when (checkedId) {
                R.id.option_spam -> defValue.copy(reason=ReportPostReason.SPAM)
                R.id.radio_view_spam -> defValue.copy(reason=ReportPostReason.ABUSIVE)
                R.id.option_copyright -> defValue.copy(reason=ReportPostReason.COPYRIGHT)
                R.id.option_mislead -> defValue.copy(reason=ReportPostReason.MISLEADING)
                R.id.option_others ->
                  {
                    val input = reportPost.binding.input
                    val text = input.getText().toString()
                    // isBlank also rejects whitespace-only text, so "   " gets the toast like an
                    // empty field.
                    val empty = text.isBlank()
                    if (!empty) defValue.copy(reason=ReportPostReason.OTHERS, info=text)
                    else {
                      val string = reportPost.getString(R.string.err_other_reason)
                      AppUtils.showShortFragmentToast(reportPost, string)
                      // Returning here leaves onClick entirely, so submitReport is never reached.
                      return
                    }
                  }
                else -> throw IllegalArgumentException("Unknown report type")
              }

            layoutId
          }
          else {
            val string = reportPost.getString(R.string.err_select_reason)
            AppUtils.showShortFragmentToast(reportPost, string)
            return
          }

        val viewModelStore: HomeViewModel = reportPost.viewModel
        viewModelStore.submitReport(number)
        return
      }
    }
  }
}
