/*
 * Pairs a growable list of media descriptions with a mutable next page number, null until set.
 */
package app.dto

import android.support.v4.media.MediaDescriptionCompat

data class CurrentMediaListContainer(
  val media: ArrayList<MediaDescriptionCompat> = ArrayList<MediaDescriptionCompat>(),
  var nextPage: Int? = null
)
