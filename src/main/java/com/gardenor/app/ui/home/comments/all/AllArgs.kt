/*
 * Reads a screen's navigation arguments from a Bundle into an immutable value: postId is required
 * and non-null, while commentId and openCommentReplies fall back to null and false when their keys
 * are absent.
 */
package com.gardenor.app.ui.home.comments.all

import android.os.Bundle

data class AllArgs(
    val postId: String,
    val commentId: String?,
    val openCommentReplies: Boolean
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllArgs {
            if (!(bundle.also { it.classLoader = AllArgs::class.java.classLoader }.containsKey("postId"))) {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            // A postId key holding null still fails, whereas a stored null commentId passes
            // through; e.g. a bundle with only postId = "p1" yields AllArgs("p1", null, false).
            return AllArgs(
                bundle.getString("postId")
                    ?: throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value."),
                if (bundle.containsKey("commentId")) bundle.getString("commentId") else null,
                if (bundle.containsKey("openCommentReplies")) bundle.getBoolean("openCommentReplies") else false
            )
        }
    }
}
