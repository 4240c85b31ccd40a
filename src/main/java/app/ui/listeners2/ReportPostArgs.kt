package app.ui.listeners2

/**
 * postId is null when no argument is supplied.
 */
data class ReportPostArgs(
  @JvmField
  internal val postId: String? = null
)
