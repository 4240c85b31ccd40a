/*
 * Navigation action from the profile to the ongoing posts destination, carrying an upload source,
 * optional station data and user details. Its arguments getter builds a new Bundle on each read
 * and stores each value as Parcelable or Serializable, chosen by checking the declared class. The
 * first class that implements neither stops the build with UnsupportedOperationException.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class ActionProfileToOngoingPosts(
    val source: PostUploadSource,
    val stationDetails: StationData? = null,
    val userDetails: UserDetails
) : NavDirections {

  override val actionId: Int = R.id.action_profile_to_ongoing_posts

	override val arguments: Bundle
					get() {
					val result = Bundle()
						// The checks run in the order source, stationDetails, userDetails, and
						// each tests the class rather than the value held, so the outcome never
						// depends on the data.
						if (Parcelable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
						result.putParcelable("source", this.source as Parcelable)
						} else if (Serializable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
						result.putSerializable("source", this.source as Serializable)
						} else {
						throw UnsupportedOperationException(PostUploadSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
						}
						if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
						// A null stationDetails passes the nullable cast and is stored as a null
						// entry under "stationDetails". StationData must still implement one of
						// the two interfaces, or the getter throws even for null.
						result.putParcelable("stationDetails", this.stationDetails as Parcelable?)
						} else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
						result.putSerializable("stationDetails", this.stationDetails as Serializable?)
						} else {
						throw UnsupportedOperationException(StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
						}
						if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
						result.putParcelable("userDetails", this.userDetails as Parcelable)
						} else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
						result.putSerializable("userDetails", this.userDetails as Serializable)
						} else {
						throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
						}
						return result
					}
		}
