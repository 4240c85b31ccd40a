/*
 * Formats texts about a post from the app's plural resources.
 */
package util

import android.content.Context
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost

/** Texts shown beside a post's actions. */
object PostText {

    /** The post's like count as the row's meta line ("1 like", "12 likes"). */
    @JvmStatic
    fun formatMeta(context: Context, post: DisplayPost): String {
        // The same count both chooses the plural form and fills in the number.
        val likes = post.likesCount.toInt()
        return context.resources.getQuantityString(R.plurals.post_likes, likes, likes)
    }
}
