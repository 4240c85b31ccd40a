/*
 * Holds the three arguments the ongoing-posts screen is opened with and rebuilds them from a
 * Bundle. fromBundle reads the keys in a fixed order: source, then stationDetails, then
 * userDetails. It throws on the first problem it finds. Every key must be present, even where a
 * null value is allowed. Only stationDetails accepts a null value; a null source or userDetails
 * throws IllegalArgumentException.
 */
package com.gardenor.app.ui.home.post.ongoing

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class OngoingPostsArgs @JvmOverloads constructor(
  val source: PostUploadSource,
  val stationDetails: StationData?,
  val userDetails: UserDetails
) {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): OngoingPostsArgs {
      // Setting the class loader lets the bundle unparcel the app's own StationData and
      // UserDetails classes. Without it, reading them can fail with ClassNotFoundException.
      bundle.setClassLoader(OngoingPostsArgs::class.java.classLoader)
      val __source : PostUploadSource?
      if (bundle.containsKey("source")) {
        // Tests the declared type, not the stored value, so it passes or fails the same way on
        // every call. Any Kotlin enum is Serializable and passes.
        if (Parcelable::class.java.isAssignableFrom(PostUploadSource::class.java) ||
            Serializable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
          // A non-null value of another type stored under this key throws ClassCastException at
          // this cast.
          __source = bundle.get("source") as PostUploadSource?
        } else {
          throw UnsupportedOperationException(PostUploadSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      // The key is required, but a stored null is accepted. For example, stationDetails mapped to
      // null yields a null field, while a bundle lacking the key throws.
      val __stationDetails : StationData?
      if (bundle.containsKey("stationDetails")) {
        if (Parcelable::class.java.isAssignableFrom(StationData::class.java) ||
            Serializable::class.java.isAssignableFrom(StationData::class.java)) {
          __stationDetails = bundle.get("stationDetails") as StationData?
        } else {
          throw UnsupportedOperationException(StationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stationDetails\" is missing and does not have an android:defaultValue")
      }
      val __userDetails : UserDetails?
      if (bundle.containsKey("userDetails")) {
        if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
          __userDetails = bundle.get("userDetails") as UserDetails?
        } else {
          throw UnsupportedOperationException(UserDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userDetails == null) {
          throw IllegalArgumentException("Argument \"userDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userDetails\" is missing and does not have an android:defaultValue")
      }
      // The earlier null checks smart-cast source and userDetails to non-null types here.
      return OngoingPostsArgs(__source, __stationDetails, __userDetails)
    }
  }
}
