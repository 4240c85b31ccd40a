/*
 * Rebuilds the post-actions screen's arguments from a Bundle, reading each key by name and
 * throwing as soon as a rule is broken. isOwner is located through
 * PostImageBundleFactory.containsBundleKey, while the other keys use Bundle.containsKey.
 * userDetails and stationDetails must be present but may hold null. actionType, displayPost and
 * source must be present and non-null. removePostOnAction is the only key that may be absent.
 */
package com.gardenor.app.ui.home.post.actions

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import app.hilt.fragments.PostImageBundleFactory
import java.io.Serializable

data class PostActionsArgs(
    val isOwner: Boolean,
    val actionType: PostMenuActionType,
    val userDetails: UserDetails?,
    val stationDetails: StationData?,
    val displayPost: DisplayPost,
    val source: PostUploadSource,
    val removePostOnAction: Boolean
){
    companion object Factory
    {
        fun fromBundle(bundle: Bundle): PostActionsArgs {
            val isOwner: Boolean
            if (PostImageBundleFactory.containsBundleKey(
                    bundle,
                    "bundle",
                PostActionsArgs::class.java,
                "isOwner"
                )
            ) {
                // This line runs only when containsBundleKey returns true. Otherwise the else
                // branch throws, rather than letting getBoolean fall back to false.
                isOwner = bundle.getBoolean("isOwner")
            } else {
                throw IllegalArgumentException("Required argument \"isOwner\" is missing and does not have an android:defaultValue")
            }
            val actionType: PostMenuActionType?
            if (bundle.containsKey("actionType")) {
                // This test looks only at the class, not at the bundle's value, so it gives the
                // same answer on every call. When it fails, UnsupportedOperationException is
                // thrown whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(PostMenuActionType::class.java)
                    || Serializable::class.java.isAssignableFrom(PostMenuActionType::class.java))
                {
                    // The nullable cast lets a stored null through to the explicit check below,
                    // which turns it into IllegalArgumentException. A value of another type fails
                    // here with ClassCastException.
                    actionType = bundle.get("actionType") as PostMenuActionType?
                    if (actionType == null) {
                        throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PostMenuActionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            val userDetails: UserDetails?
            if (bundle.containsKey("userDetails")) {
                if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)
                    || Serializable::class.java.isAssignableFrom(UserDetails::class.java))
                {
                    // Unlike actionType, a null stored under userDetails is kept and passed to the
                    // constructor as null.
                    userDetails = bundle.get("userDetails") as UserDetails?
                } else {
                    throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userDetails\" is missing and does not have an android:defaultValue")
            }
            val stationDetails: StationData?
            if (bundle.containsKey("stationDetails")) {
                if (Parcelable::class.java.isAssignableFrom(StationData::class.java)
                    || Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                    // A stored null is accepted here too, but a missing key still throws in the
                    // else branch.
                    stationDetails = bundle.get("stationDetails") as StationData?
                } else {
                    throw UnsupportedOperationException(StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stationDetails\" is missing and does not have an android:defaultValue")
            }
            val displayPost: DisplayPost?
            if (bundle.containsKey("displayPost")) {
                if (Parcelable::class.java.isAssignableFrom(DisplayPost::class.java)
                    || Serializable::class.java.isAssignableFrom(DisplayPost::class.java)) {
                    // The same rule as actionType applies: the key must exist and its value must
                    // be non-null.
                    displayPost = bundle.get("displayPost") as DisplayPost?
                    if (displayPost == null) {
                        throw IllegalArgumentException("Argument \"displayPost\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DisplayPost::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"displayPost\" is missing and does not have an android:defaultValue")
            }
            val source: PostUploadSource?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(PostUploadSource::class.java)
                    || Serializable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
                    source = bundle.get("source") as PostUploadSource?
                    if (source == null) {
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PostUploadSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            val removePostOnAction: Boolean
            // When the key is absent the flag becomes false. For example, a bundle holding only
            // the six required keys yields removePostOnAction = false.
            if (bundle.containsKey("removePostOnAction")) {
                removePostOnAction = bundle.getBoolean("removePostOnAction")
            } else {
                removePostOnAction = false
            }

            // Every val is definitely assigned, because each branch either assigns it or throws.
            // The null checks above let actionType, displayPost and source smart-cast to the
            // non-null types the constructor needs.
            return PostActionsArgs(isOwner, actionType, userDetails, stationDetails, displayPost, source, removePostOnAction)
        }
    }
}
