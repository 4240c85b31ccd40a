package com.gardenor.app.feed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity

/**
 * The row of a laid out list at [index], scrolled into view. A list that lands meanwhile may scroll back to its start
 * (the feed does after a recent refresh), so the scroll is tried again until the row is there.
 */
fun RecyclerView.rowAt(index: Int, idle: () -> Unit): RecyclerView.ViewHolder {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        scrollToPosition(index)
        idle()
        findViewHolderForAdapterPosition(index)?.let { return it }
        check(System.currentTimeMillis() < end) { "no row at $index" }
        Thread.sleep(20)
    }
}

/** The sheet or dialog of the home graph that is showing (dialog destinations are not the primary fragment). */
inline fun <reified T : Fragment> HomeActivity.shown(): T =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<T>().single()
