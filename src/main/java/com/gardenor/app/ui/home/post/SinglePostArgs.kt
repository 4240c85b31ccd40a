/*
 * Reads the single-post navigation arguments from a Bundle into an immutable value. Each key is
 * optional: a missing key yields null, null or false. For example, a bundle holding only postId
 * "p1" gives SinglePostArgs("p1", null, false).
 */
package com.gardenor.app.ui.home.post

import android.os.Bundle

data class SinglePostArgs(
    val postId: String? = null,
    val commentId: String? = null,
    val openCommentReplies: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SinglePostArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(SinglePostArgs::class.java.classLoader)
            val __postId: String?
            if (bundle.containsKey("postId")) {
                __postId = bundle.getString("postId")
            } else {
                __postId = null
            }

            val __commentId: String?
            if (bundle.containsKey("commentId")) {
                __commentId = bundle.getString("commentId")
            } else {
                __commentId = null
            }
            val __openCommentReplies: Boolean
            // Checking the key first gives false when it is absent.
            if (bundle.containsKey("openCommentReplies")) {
                __openCommentReplies = bundle.getBoolean("openCommentReplies")
            } else {
                __openCommentReplies = false
            }
            return SinglePostArgs(__postId, __commentId, __openCommentReplies)
        }
    }
}
