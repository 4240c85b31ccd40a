/*
 * Serves a fixed list of fragments to a ViewPager2, one page per entry, with the list's size as
 * the page count.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a tabbed screen (FollowersContainer's followers and following, Profile's tabs, ActualSearch's result types), in order. */
class FollowersPagerAdapter(host: Fragment, private val pages: List<Fragment>) : FragmentStateAdapter(host) {

    override fun getItemCount() = pages.size

    /**
     * Returns the stored instance rather than a new one.
     */
    override fun createFragment(position: Int) = pages[position]
}
