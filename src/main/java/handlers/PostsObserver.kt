/*
 * A null list clears the adapter and leaves the empty message as it was. An empty list shows
 * titleView with the empty-results text, and a non-empty one hides it.
 */
package handlers

import android.view.View
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.search.SearchResult

/** The posts that SearchResult's posts tab lists; [kind] 2: SearchResult. An empty answer says so. */
class PostsObserver(private val kind: Int, private val fragment: SearchResult) : (List<DisplayPost>?) -> Unit {
    override fun invoke(posts: List<DisplayPost>?) {
        fragment.postAdapter.value.submitList(posts)
        if (posts != null) {
            fragment.binding.titleView.visibility = if (posts.isEmpty()) View.VISIBLE else View.GONE
            fragment.binding.titleView.setText(R.string.message_empty_results)
        }
    }
}
