/*
 * Holds a comment parsed by Gson and makes it Parcelable. The Parcel constructor reads values in
 * exactly the order writeToParcel writes them. The nullable nested values, the error list and the
 * commentator, are each preceded by an Int flag, 0 for null and 1 for present, and booleans travel
 * as Ints. Any change to one side must be mirrored on the other, or every later field is read from
 * the wrong position.
 */
package com.gardenor.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("errors")
    val errors: List<ResponseError>?,
    @SerializedName("cid")
    val commentId: String,
    @SerializedName("user")
    var commentator: User?,
    @SerializedName("comment")
    var comment: String?,
    @SerializedName("parent")
    val parent: String?,
    @SerializedName("posted")
    val postedDate: String,
    @SerializedName("edited")
    val editedDate: String,
    @SerializedName("reply_count")
    val replyCount: Int,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("dislike_count")
    val dislikeCount: Int,
    @SerializedName("is_commenter")
    val isCommentator: Boolean,

    @SerializedName("is_modifiable")
    val isModifiable: Boolean,
    @SerializedName("commenter_reaction")
    val reactionType: Int

) : Parcelable {
    /**
     * Flag 0 gives null errors; otherwise the next Int is the count, so flag 1 with count 2 reads
     * two ResponseError entries, and count 0 yields an empty list rather than null. A null
     * commentId, postedDate or editedDate throws at !!.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<ResponseError>().apply {
            repeat(parcel.readInt()) {
                add(ResponseError.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt().let { if (it != 0) User.CREATOR.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),

        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (errors == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size goes before the entries so the reader knows how many ResponseError values
            // to consume.
            parcel.writeInt(errors.size)
            errors.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(commentId)
        // commentator is a var, so let takes one snapshot that is used for both the null check and
        // the write.
        commentator.let { if (it == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } }

        parcel.writeString(comment)
        parcel.writeString(parent)
        parcel.writeString(postedDate)
        parcel.writeString(editedDate)
        parcel.writeInt(replyCount)
        parcel.writeInt(likeCount)
        parcel.writeInt(dislikeCount)
        // Booleans are written as 1 or 0, and the constructor treats any nonzero Int as true.
        parcel.writeInt(if (isCommentator) 1 else 0)
        parcel.writeInt(if (isModifiable) 1 else 0)
        parcel.writeInt(reactionType)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = CommentCreator()
    }

    class CommentCreator : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }

    }
}
