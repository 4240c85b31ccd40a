package com.gardenor.app.feed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity

/** The sheet or dialog of the home graph that is showing (dialog destinations are not the primary fragment). */
inline fun <reified T : Fragment> HomeActivity.shown(): T =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<T>().single()
