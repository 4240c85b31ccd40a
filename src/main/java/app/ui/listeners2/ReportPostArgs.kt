package app.ui.listeners2

import android.os.Bundle

/**
 * postId is null when no argument is supplied.
 */
data class ReportPostArgs(
  @JvmField
  internal val postId: String? = null
) {
  companion object {
    /** The arguments that PostActions' report row gives ReportPost. */
    @JvmStatic
    fun fromBundle(bundle: Bundle) = ReportPostArgs(bundle.getString("postId"))
  }
}
