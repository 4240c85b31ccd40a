/*
 * Directions from the station edit screen to the shared Edit screen, carrying the field, its text
 * and the station under the keys EditArgs reads.
 */
package com.gardenor.app.ui.home.station.edit

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.ui.home.profile.edit.EditType

/** A station's name or description to edit in the Edit screen: the field, its value and the station. */
data class EditFieldArgs(val editType: EditType, val value: String, val station: StationData? = null) : NavDirections {
    override val actionId get() = R.id.action_editStation_to_edit
    /**
     * A getter, so every read builds a new bundle; a null station is stored as a null entry.
     */
    override val arguments get() = bundleOf("editType" to editType, "value" to value, "stationDetails" to station)
}
