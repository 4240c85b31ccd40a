/*
 * Navigation directions that carry a Comment and a post id to the replies destination. Both values
 * go into a Bundle under the keys "comment" and "postId", and two instances are equal when both
 * fields are equal.
 */
package app.ui.comments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.Comment
import java.io.Serializable

class ActionAllCommentsToReplies(val comment: Comment,val postId: String):NavDirections{

    override val actionId: Int
        get() =2131361947

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The Comment type is checked at runtime. Parcelable is preferred and Serializable is
            // the fallback; any other type makes reading arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Comment::class.java)) {
                bundle.putParcelable("comment", this.comment as Parcelable)
            }else {
                if (!Serializable::class.java.isAssignableFrom(Comment::class.java)) {
                    throw UnsupportedOperationException("${Comment::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("comment", this.comment as Serializable)
            }
            bundle.putString("postId", this.postId)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAllCommentsToReplies) return false
        if (this.comment != other.comment) return false
        if (this.postId != other.postId) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both field hashes with the usual 31 multiplier, so hashes 2 and 5 give 2*31+5 =
        // 67, which stays consistent with equals.
        var result = this.comment.hashCode()
        result = (result * 31) + this.postId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAllCommentsToReplies(comment=$comment, postId=$postId)"
    }
}
