/*
 * Shows a list of posts, each row a single TextView with the post's cleaned title. ListAdapter
 * compares each submitted list with the last one through PostDiff. Binding sets both the text and
 * the tap handler, so a recycled row always calls back with the post it now shows.
 */
package app.library

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost

/**
 * The Library's strip of recently played posts: one row per post, its title (library_history_item); a tap hands the post to
 * [onPostClick] (ActionInvoker 0 plays it from the history).
 */
class LibraryAdapter(
    private val inflater: LayoutInflater,
    private val onPostClick: (DisplayPost) -> Unit,
) : ListAdapter<DisplayPost, LibraryAdapter.PostHolder>(PostDiff) {

    /**
     * The root of library_history_item must itself be a TextView, or this cast throws.
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PostHolder(inflater.inflate(R.layout.library_history_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: PostHolder, position: Int) {
        val post = getItem(position)
        holder.title.text = post.content.getCleanTitle()
        holder.title.setOnClickListener { onPostClick(post) }
    }

    class PostHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private object PostDiff : DiffUtil.ItemCallback<DisplayPost>() {
        /**
         * A post keeps its row while its pid stays the same; a change in any other field only
         * rebinds that row, through the data-class equality below.
         */
        override fun areItemsTheSame(oldItem: DisplayPost, newItem: DisplayPost) = oldItem.pid == newItem.pid
        override fun areContentsTheSame(oldItem: DisplayPost, newItem: DisplayPost) = oldItem == newItem
    }
}
