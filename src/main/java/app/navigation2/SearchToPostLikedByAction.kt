/*
 * Navigation direction to R.id.search_to_post_liked_by whose only argument, postId, goes into a
 * new Bundle on each read of arguments; equals and hashCode are the data class defaults.
 */
package app.navigation2

import com.gardenor.app.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class SearchToPostLikedByAction(val postId: String) : NavDirections {
    override val actionId: Int
        get() = R.id.search_to_post_liked_by

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("postId", postId)
            return bundle
        }

    override fun toString(): String = "ActionActualSearchToPostLikedBy(postId=$postId)"
}
