/*
 * Reads the replies screen's arguments from a Bundle. It requires a non-null Comment and a
 * non-null postId, and it throws IllegalArgumentException when either key is missing or holds
 * null.
 */
package com.gardenor.app.ui.home.comments.replies

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.Comment
import java.io.Serializable

data class RepliesArgs(
    val comment: Comment,
    val postId: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RepliesArgs {
            if (!(bundle.also { it.classLoader = RepliesArgs::class.java.classLoader }.containsKey("comment"))) {
                throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
            }
            // This type check does not depend on the bundle's contents, and it throws
            // UnsupportedOperationException when Comment is neither Parcelable nor Serializable.
            if (!(Parcelable::class.java.isAssignableFrom(Comment::class.java)) &&
                !(Serializable::class.java.isAssignableFrom(Comment::class.java))
            ) {
                throw UnsupportedOperationException(
                    Comment::class.java.name.toString() +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // bundle.get returns an untyped value, so it is cast to a nullable Comment. A null
            // value reaches the elvis throw, while a value of another type fails the cast with
            // ClassCastException.
            val comment = bundle.get("comment") as Comment?
                ?: throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.")
            // postId is checked only after comment succeeds, so a bundle missing both keys reports
            // the comment error.
            if (!(bundle.containsKey("postId"))) {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            val postId = bundle.getString("postId")
                ?: throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
            return RepliesArgs(comment, postId)
        }
    }
}
