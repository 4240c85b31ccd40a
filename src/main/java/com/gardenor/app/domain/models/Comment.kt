/*
 * Holds one comment with its author, text, dates, reply and reaction counts and the viewer's
 * flags. It can be passed between Android components through a Parcel. writeToParcel writes the
 * fields in a fixed order, and CommentCreator reads them back in exactly that order. The optional
 * Commentator is embedded behind an int presence flag. createEmpty builds a blank instance.
 */
package com.gardenor.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Comment(
        val commentId: Int,
        var commentator: Commentator?,
        var comment: String?,
        val parent: String?,
        val postedDate: String,
        val editedDate: String,
        val replyCount: Int,
        var likeCount: Int,
        var dislikeCount: Int,
        val isCommentator: Boolean,
        val isModifiable: Boolean,
        var selectedReaction: Int
) : Parcelable {
    class CommentCreator : Parcelable.Creator<Comment> {
        /**
         * Reads in the same sequence writeToParcel writes, so reordering either side alone would
         * shift every later field. postedDate and editedDate are forced non-null with !!, which
         * holds for parcels from writeToParcel because both are non-null there.
         */
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                    commentId = parcel.readInt(),
                    commentator = if (parcel.readInt() != 0)
                        Commentator.CREATOR.createFromParcel(parcel)
                    else null,
                    comment = parcel.readString(),
                    parent = parcel.readString(),
                    postedDate = parcel.readString()!!,
                    editedDate = parcel.readString()!!,
                    replyCount = parcel.readInt(),
                    likeCount = parcel.readInt(),
                    dislikeCount = parcel.readInt(),
                    isCommentator = parcel.readInt() != 0,
                    isModifiable = parcel.readInt() != 0,
                    selectedReaction = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = CommentCreator()

        fun createEmpty(): Comment {
            // Blank value: commentId -1, no author, text or parent, empty date strings, and every
            // count, flag and selectedReaction at zero or false.
            return Comment(
                    commentId = -1,
                    commentator = null,
                    comment = null,
                    parent = null,
                    postedDate = "",
                    editedDate = "",
                    replyCount = 0,
                    likeCount = 0,
                    dislikeCount = 0,
                    isCommentator = false,
                    isModifiable = false,
                    selectedReaction = 0
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.commentId)
        // Writes 1 followed by the commentator's own fields when one is present, otherwise only 0.
        // createFromParcel checks this int before reading a Commentator.
        parcel.run {
            this@Comment.commentator?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
        }
        parcel.writeString(this.comment)
        parcel.writeString(this.parent)
        parcel.writeString(this.postedDate)
        parcel.writeString(this.editedDate)
        parcel.writeInt(this.replyCount)
        parcel.writeInt(this.likeCount)
        parcel.writeInt(this.dislikeCount)
        // Booleans travel as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (this.isCommentator) 1 else 0)
        parcel.writeInt(if (this.isModifiable) 1 else 0)
        parcel.writeInt(this.selectedReaction)
    }
}
