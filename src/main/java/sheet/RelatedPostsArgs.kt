/*
 * Reads the related-posts sheet's argument from its fragment bundle.
 */
package sheet

import android.os.Bundle

/** RelatedPosts' argument (the home graph's relatedPosts): the post whose related posts it lists. */
data class RelatedPostsArgs(val postId: String) {
    companion object {
        /**
         * Throws IllegalArgumentException when postId is absent or null in the bundle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RelatedPostsArgs(
            requireNotNull(bundle.getString("postId")) { "Required argument \"postId\" is missing" })
    }
}
