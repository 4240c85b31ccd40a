/*
 * Supplies one PostImageFragment per pager page for a post's images, with at most three pages.
 * Each fragment gets the post's title and description, the meta height and width when meta exists,
 * and the full list of image strings in its arguments. It also gets its own page position, set
 * directly on the instance.
 */
package app.feed.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.postimage.PostImageFragment

import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.PostImageResponse

import java.util.ArrayList

class PostImagesPagerAdapter(fragment: Fragment,
                             val displayPost: DisplayPost,
) : FragmentStateAdapter(fragment) {
    // At most three images are shown in the pager.
    override fun getItemCount(): Int {
        // For example, five images give 3 pages, two give 2 and none gives 0.
        return if (displayPost.images.size > 3) 3 else displayPost.images.size
    }
    override fun createFragment(position: Int): Fragment {
        val images = displayPost.images.map { imageResponse: PostImageResponse -> imageResponse.image }
        val title = displayPost.content.title
        val desc = displayPost.description
        return PostImageFragment().apply {
            arguments = Bundle().apply {
                putString(titleKey, title)
                putString(descKey, desc)
                // If meta is null, the height and width keys are left out of the bundle entirely.
                displayPost.meta?.let { putInt(heightKey, it.height) }
                displayPost.meta?.let { putInt(widthKey, it.width) }
                // Every page gets all images, including any beyond the third.
                putStringArrayList(imageListKey, ArrayList<String>().apply { addAll(images) })
            }
            this.position = position
        }
    }
}
