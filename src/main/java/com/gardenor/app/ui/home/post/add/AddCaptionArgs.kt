/*
 * Rebuilds the caption screen's arguments from a Bundle, reading each value by key and throwing
 * IllegalArgumentException or UnsupportedOperationException when a rule is broken. userDetails,
 * audioFile and postAddType must be present and non-null. stationDetails must be present but may
 * be null. post may be absent or null. openedFromLibrary must be present. The constructor takes
 * openedFromLibrary before post, which is the reverse of the order in which they are read.
 */
package com.gardenor.app.ui.home.post.add

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import app.hilt.fragments.PostImageBundleFactory
import java.io.Serializable

data class AddCaptionArgs(
    val userDetails: UserDetails,
    val stationDetails: StationData?,
    val audioFile: AudioFile,
    val postAddType: PostAddType,
    val openedFromLibrary: Boolean,
    val post: DisplayPost?
){
    companion object Factory
    {
        fun fromBundle(bundle: Bundle): AddCaptionArgs {
            // Only userDetails is located through PostImageBundleFactory.containsBundleKey; every
            // later key is tested with Bundle.containsKey.
            val userDetails: UserDetails?
            if (PostImageBundleFactory.containsBundleKey(
                    bundle,
                    "bundle",
                AddCaptionArgs::class.java,
                "userDetails"
                )
            ) {
                // The Parcelable/Serializable test looks only at the class, so if it fails it
                // throws UnsupportedOperationException on every call, whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)
                    || Serializable::class.java.isAssignableFrom(UserDetails::class.java))
                {
                    // The nullable cast lets a stored null through to the explicit check, which
                    // turns it into IllegalArgumentException. A value of another type fails the
                    // cast with ClassCastException.
                    userDetails = bundle.get("userDetails") as UserDetails?
                    if (userDetails == null) {
                        throw IllegalArgumentException("Argument \"userDetails\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userDetails\" is missing and does not have an android:defaultValue")
            }

            val stationDetails: StationData?
            if (bundle.containsKey("stationDetails")) {
                if (Parcelable::class.java.isAssignableFrom(StationData::class.java)
                    || Serializable::class.java.isAssignableFrom(StationData::class.java))
                {
                    // A null stored under stationDetails is kept, whereas leaving the key out
                    // throws.
                    stationDetails = bundle.get("stationDetails") as StationData?
                } else {
                    throw UnsupportedOperationException(StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stationDetails\" is missing and does not have an android:defaultValue")
            }

            val audioFile: AudioFile?
            if (bundle.containsKey("audioFile")) {
                if (Parcelable::class.java.isAssignableFrom(AudioFile::class.java)
                    || Serializable::class.java.isAssignableFrom(AudioFile::class.java))
                {
                    // audioFile follows the same non-null rule as userDetails, so AddCaptionArgs
                    // cannot be built without an AudioFile value.
                    audioFile = bundle.get("audioFile") as AudioFile?
                    if (audioFile == null) {
                        throw IllegalArgumentException("Argument \"audioFile\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AudioFile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"audioFile\" is missing and does not have an android:defaultValue")
            }

            val postAddType: PostAddType?
            if (bundle.containsKey("postAddType")) {
                if (Parcelable::class.java.isAssignableFrom(PostAddType::class.java)
                    || Serializable::class.java.isAssignableFrom(PostAddType::class.java))
                {
                    // postAddType also has no default: a missing key and a stored null both throw
                    // IllegalArgumentException.
                    postAddType = bundle.get("postAddType") as PostAddType?
                    if (postAddType == null) {
                        throw IllegalArgumentException("Argument \"postAddType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PostAddType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postAddType\" is missing and does not have an android:defaultValue")
            }

            val post: DisplayPost?
            if (bundle.containsKey("post")) {
                if (Parcelable::class.java.isAssignableFrom(DisplayPost::class.java)
                    || Serializable::class.java.isAssignableFrom(DisplayPost::class.java))
                {
                    post = bundle.get("post") as DisplayPost?
                } else {
                    throw UnsupportedOperationException(DisplayPost::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // post is the only value that may be left out entirely. An absent key and a stored
                // null both end as post = null.
                post = null
            }

            // Unlike AddAudioArgs, openedFromLibrary has no default here. A bundle without the key
            // throws, while one with it is read through getBoolean.
            val openedFromLibrary = if (bundle.containsKey("openedFromLibrary")) bundle.getBoolean("openedFromLibrary") else throw IllegalArgumentException("Required argument \"openedFromLibrary\" is missing and does not have an android:defaultValue")

            // Arguments are passed by position in constructor order, so openedFromLibrary goes
            // fifth and post sixth. Their types differ, so swapping them would not compile.
            return AddCaptionArgs(userDetails, stationDetails, audioFile, postAddType, openedFromLibrary, post)
        }
    }
}
