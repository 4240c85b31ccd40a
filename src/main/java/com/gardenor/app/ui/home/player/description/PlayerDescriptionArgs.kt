/*
 * Holds the two arguments the description sheet needs and rebuilds them from a Bundle. It throws
 * IllegalArgumentException when either key is missing or maps to null.
 */
package com.gardenor.app.ui.home.player.description

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

data class PlayerDescriptionArgs(
    val description: String,
    val type: DescriptionType
) {
    companion object {
        fun fromBundle(bundle: Bundle): PlayerDescriptionArgs {
            // Lets the bundle resolve the DescriptionType class when it reads the stored value.
            bundle.setClassLoader(PlayerDescriptionArgs::class.java.classLoader)
            if (!bundle.containsKey("description")) {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val description = bundle.getString("description")
                ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // DescriptionType is an enum, and Java enums are Serializable, so this check passes.
            if (!Parcelable::class.java.isAssignableFrom(DescriptionType::class.java)
                && !Serializable::class.java.isAssignableFrom(DescriptionType::class.java)
            ) {
                throw UnsupportedOperationException(
                    DescriptionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The cast to a nullable type lets a stored null reach the elvis throw, while a value
            // of another type fails the cast.
            val type = bundle.get("type") as DescriptionType?
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            return PlayerDescriptionArgs(description, type)
        }
    }
}
