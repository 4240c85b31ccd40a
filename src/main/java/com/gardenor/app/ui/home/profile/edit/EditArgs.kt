/*
 * Rebuilds Edit's arguments from its navigation bundle, under the keys EditFieldArgs writes. A
 * missing "value" becomes empty text, while a missing "editType" fails the cast.
 */
package com.gardenor.app.ui.home.profile.edit

import android.os.Bundle
import com.gardenor.app.domain.model.StationData

/** Edit's arguments (ActionEditProfileToEdit): the field, its current value, and the station for a station's field. */
data class EditArgs(
    @JvmField val editType: EditType,
    @JvmField val value: String,
    @JvmField val stationData: StationData?
) {
    companion object {
        fun fromBundle(bundle: Bundle): EditArgs {
            // Set first so that getParcelable can load StationData's class.
            bundle.classLoader = EditArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return EditArgs(
                bundle.getSerializable("editType") as EditType,
                bundle.getString("value").orEmpty(),
                bundle.getParcelable("stationDetails")
            )
        }
    }
}
