/*
 * Callers holding an activity as BaseActivity reach its one action, stationActions, through the
 * actions object it exposes.
 */
package com.gardenor.app.ui.home.feed.actions

/** The activity under FeedActions (HomeActivity): its [actions] open what the sheet's rows name. */
interface BaseActivity {
    val actions: Actions

    interface Actions {
        /** The live row: the go-live list, FeedActionLive, over the sheet. */
        fun stationActions()
    }
}
