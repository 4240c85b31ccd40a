package com.gardenor.app.feed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity

/** The row of a laid out list at [index], scrolled into view. */
fun RecyclerView.rowAt(index: Int, idle: () -> Unit): RecyclerView.ViewHolder {
    scrollToPosition(index)
    idle()
    return findViewHolderForAdapterPosition(index)!!
}

/** The sheet or dialog of the home graph that is showing (dialog destinations are not the primary fragment). */
inline fun <reified T : Fragment> HomeActivity.shown(): T =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<T>().single()
