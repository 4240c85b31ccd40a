/*
 * Navigation action to the edit screen that carries an edit type, a string value and a
 * stationDetails key that is always null. The bundle is rebuilt each time arguments is read. How
 * each argument is stored is chosen at runtime by checking which interface its class implements.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.ui.home.profile.edit.EditType
import java.io.Serializable

data class ActionEditProfileToEdit(
    val editType: EditType,
    val value: String
) : NavDirections {

    override val actionId = R.id.action_editProfile_to_edit

    override val arguments: Bundle
        get() = Bundle().apply {
            // Enums are Serializable, so an enum EditType takes the second branch, and a type with
            // neither interface throws when the arguments are read.
            if (Parcelable::class.java.isAssignableFrom(EditType::class.java)) {
                putParcelable("editType", editType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EditType::class.java)) {
                putSerializable("editType", editType)
            } else {
                throw UnsupportedOperationException(EditType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("value", value)
            if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
                putParcelable("stationDetails", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                putSerializable("stationDetails", null as Serializable?)
            } else {
                throw UnsupportedOperationException(StationData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    // stationDetails is always null but still counts in the hash
    override fun hashCode(): Int = (editType.hashCode() * 31 + value.hashCode()) * 31

    /**
     * stationDetails is printed as null to match the key, which always stores null.
     */
    override fun toString(): String =
        "ActionEditProfileToEdit(editType=$editType, value=$value, stationDetails=null)"
}
