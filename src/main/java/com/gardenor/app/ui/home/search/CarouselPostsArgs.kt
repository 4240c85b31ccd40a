/*
 * Rebuilds a CarouselPostsArgs from a navigation Bundle, requiring the "sid" string and the
 * "carouselType" entry to be present and non-null. Every missing or null argument ends in an
 * IllegalArgumentException, so no partly filled object is ever returned.
 */
package com.gardenor.app.ui.home.search

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.CarouselType
import java.io.Serializable

data class CarouselPostsArgs(
    val sid: String,
    val carouselType: CarouselType
) {

    object CarouselPostsArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarouselPostsArgs {
            // Points the bundle at this class's loader so a stored CarouselType can be
            // unmarshalled when it is read below.
            bundle.setClassLoader(CarouselPostsArgs::class.java.classLoader)
            // A key that is present but holds null passes this check and is rejected on the next
            // line, so the two messages tell missing apart from null.
            if (!bundle.containsKey("sid")) {
                throw IllegalArgumentException("Required argument \"sid\" is missing and does not have an android:defaultValue")
            }
            val sid = bundle.getString("sid") ?: throw IllegalArgumentException("Argument \"sid\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("carouselType")) {
                throw IllegalArgumentException("Required argument \"carouselType\" is missing and does not have an android:defaultValue")
            }
            // This tests the CarouselType class, not the stored value, so for a given build it
            // always passes or always fails; an enum passes because every Java enum is
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(CarouselType::class.java) || Serializable::class.java.isAssignableFrom(CarouselType::class.java)) {
                // If the key holds a non-null value of another type, this cast throws
                // ClassCastException rather than IllegalArgumentException.
                val carouselType: CarouselType? = bundle.get("carouselType") as CarouselType?
                if (carouselType == null) {
                    throw IllegalArgumentException("Argument \"carouselType\" is marked as non-null but was passed a null value.")
                }
                return CarouselPostsArgs(
                    sid,
                    carouselType
                )
            } else {
                throw UnsupportedOperationException(CarouselType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
