/*
 * Parses the comment sheet's navigation arguments from a Bundle into an immutable value. postId,
 * heightPercentage and showBackgroundShadow are required, and fromBundle throws
 * IllegalArgumentException when any of them is absent. openedFromPlayer and openCommentReplies
 * default to false, and commentId defaults to null.
 */
package com.gardenor.app.ui.home.comments

import android.os.Bundle

data class CommentsContainerArgs(
  val postId: String,
  val heightPercentage: Int,
  val showBackgroundShadow: Boolean,
  val openedFromPlayer: Boolean,
  val commentId: String?,
  val openCommentReplies: Boolean,
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentsContainerArgs {
      var postId: String
      var heightPercentage: Int
      var openedFromPlayer = false
      var showBackgroundShadow: Boolean
      val commentId: String?
      var openCommentReplies = false
      // The class loader is set on the bundle before the first read. A postId key that is present
      // but holds a null value also throws.
      if (bundle.also { it.classLoader = CommentsContainerArgs::class.java.classLoader }.containsKey("postId")) {
        postId = bundle.getString("postId") ?:
            throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("heightPercentage")) {
        heightPercentage = bundle.getInt("heightPercentage")
      } else {
        throw IllegalArgumentException("Required argument \"heightPercentage\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("openedFromPlayer")) {
        openedFromPlayer = bundle.getBoolean("openedFromPlayer")
      }
      if (bundle.containsKey("showBackgroundShadow")) {
        showBackgroundShadow = bundle.getBoolean("showBackgroundShadow")
      } else {
        throw IllegalArgumentException("Required argument \"showBackgroundShadow\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle holding only postId "p1", heightPercentage 80 and showBackgroundShadow
      // true yields openedFromPlayer false, commentId null and openCommentReplies false.
      if (bundle.containsKey("commentId")) {
        commentId = bundle.getString("commentId")
      } else {
        commentId = null
      }
      if (bundle.containsKey("openCommentReplies")) {
        openCommentReplies = bundle.getBoolean("openCommentReplies")
      }
      // The constructor order differs from the read order: showBackgroundShadow comes before
      // openedFromPlayer.
      return CommentsContainerArgs(postId, heightPercentage, showBackgroundShadow, openedFromPlayer, commentId, openCommentReplies)
    }
  }
}
