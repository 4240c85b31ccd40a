/*
 * Opens a joined station's screen by finding the HomeActivity behind the given context, which may
 * be a Hilt fragment's wrapped context, and navigating with its controller.
 */
package com.gardenor.app.ui.home.viewmodels

import android.content.Context
import app.station.ui.ActionJoinedStationsToStation
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.utils.navigateWithAction
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** A joined station tapped in JoinedStations: its screen opens in the home activity that shows the list. */
fun HomeViewModel.joinCommunity(context: Context, station: StationData) {
    // If the context does not lead to a HomeActivity, the function returns and nothing happens.
    val activity = FragmentComponentManager.findActivity(context) as? HomeActivity ?: return
    activity.navController.navigateWithAction(ActionJoinedStationsToStation(station.stationSlug, station.category, station.isOwner))
}
