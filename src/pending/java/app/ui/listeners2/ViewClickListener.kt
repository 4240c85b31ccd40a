package app.ui.listeners2

import android.util.Log
import android.view.View
import com.gardenor.app.R
import com.gardenor.app.domain.model.LiveResponse
import com.gardenor.app.domain.model.ReportPostReason
import com.gardenor.app.ui.home.live.screen.Live
import com.gardenor.app.ui.home.post.report.ReportPost
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.AppUtils
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog
import app.db.util.ListUtils
import app.dto.ReportPostBody
import app.gallery.ImageViewerSource
import app.loader.ViewImageLoader
import text.StringUtils
import android.widget.ImageView

/**
 * Behavior depends on which. With 0, ctx must be a ReportPost and extra the post id String. Any
 * other value opens the live thumbnail viewer, with ctx a LiveResponse and extra a Live.
 */
class ViewClickListener (
  @JvmField val ctx: Any,
  @JvmField val which: Int,
  @JvmField val extra: Any?
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (which) {
      0 -> {
        val reportPost = ctx as ReportPost
        val group = reportPost.binding.group
        val checkedId = group.getCheckedRadioButtonId()
        // getCheckedRadioButtonId returns -1 when no option is chosen.
        val number =
          if (checkedId > -1) {
            val reportPostReason = ReportPostReason.NOTHING
            val postId = extra as String
            val defValue =
              ReportPostBody(
                postId=postId,
                reason=reportPostReason,
                reportType="feed",
                contentId="post",
                info=null
              )
            // Each option copies the default body and changes only the reason, so the post id,
            // "feed" type and "post" content id are the same for every reason.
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
                    val empty = StringUtils.isBlank(text)
                    // Others needs non-blank text. Blank input shows a toast and returns without
                    // submitting.
                    if (!empty) defValue.copy(reason=ReportPostReason.OTHERS, info=text)
                    else {
                      val string = reportPost.getString(R.string.err_other_reason)
                      AppUtils.showShortFragmentToast(reportPost, string)
                      return
                    }
                  }
                else -> throw IllegalArgumentException("Unknown report type")
              }

            layoutId
          }
          else {
            // With nothing selected, only a toast is shown and no report is sent.
            val string = reportPost.getString(R.string.err_select_reason)
            AppUtils.showShortFragmentToast(reportPost, string)
            return
          }

        val viewModelStore: HomeViewModel = reportPost.viewModel
        viewModelStore.submitReport(number)
        return
      }
    }

    // Every which other than 0 reaches here, because case 0 always returns.
    val liveResponse = ctx as LiveResponse
    val thumbnail = liveResponse.thumbnail
    // A null or blank thumbnail leaves the click with no effect.
    if (thumbnail != null) {
      val empty = StringUtils.isBlank(thumbnail)
      if (!empty) {
        val live = extra as Live
        val requireContext = live.requireContext()
        val imageUrl = liveResponse.thumbnail
        val list = ListUtils.listOf(imageUrl)
        val view1 = ViewImageLoader(view)
        val viewerSource = ImageViewerSource(list, view1)
        // The clicked view must be an ImageView, or this cast throws.
        viewerSource.imageView = view as ImageView
        val imageViewerDialog = ImageViewerDialog(requireContext, viewerSource)
        // The viewer opens only for a non-empty list. Otherwise a warning is logged.
        val isEmpty = list.isEmpty()
        if (!isEmpty) {
          imageViewerDialog.c = true
          imageViewerDialog.a.show()
        }
        else Log.w(
          requireContext.getString(R.string.tag_viewer), "Images list cannot be empty! Viewer ignored."
        )
      }
    }
  }
}
