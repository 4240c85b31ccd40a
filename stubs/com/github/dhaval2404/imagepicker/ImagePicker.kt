// Stand-in for dhaval2404 ImagePicker (com.github.dhaval2404:imagepicker, not served here): its Builder hands
// the caller an Intent of the system's own content picker for images, which the caller launches; the picked
// image's Uri comes back as the result's data. The system picker does not crop, so crop() only keeps the call.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment

class ImagePicker {
    class Builder(private val fragment: Fragment) {
        fun crop(): Builder = this

        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE))
        }
    }
}
