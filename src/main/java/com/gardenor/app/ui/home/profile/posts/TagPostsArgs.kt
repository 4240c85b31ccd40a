/*
 * Holds the two arguments of the tag posts screen, a tag name and its id, and rebuilds them from a
 * Bundle. fromBundle demands both keys and throws IllegalArgumentException when either is absent
 * or the tag is null, so a TagPostsArgs never holds a null tag.
 */
package com.gardenor.app.ui.home.profile.posts

import android.os.Bundle

data class TagPostsArgs(
    val tag: String,
    val tagId: Int,
) {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TagPostsArgs {
            // The class loader is set before any value is read, so the Bundle unparcels with this
            // app's loader.
            bundle.setClassLoader(TagPostsArgs::class.java.classLoader)
            var _tag : String?
            if (bundle.containsKey("tag")) {
                _tag = bundle.getString("tag")
                // A key that is present but holds null is rejected just like a missing key.
                if (_tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            // The containsKey check matters here because Bundle.getInt returns 0 for a missing
            // key, so without it a missing id would quietly become 0.
            val _tagId : Int = if (bundle.containsKey("tagId")) {
                bundle.getInt("tagId")
            } else {
                throw IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue")
            }
            return TagPostsArgs(_tag, _tagId)
        }
    }
}
