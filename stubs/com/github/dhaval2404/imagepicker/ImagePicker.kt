// Stand-in for dhaval2404 ImagePicker (com.github.dhaval2404:imagepicker, not served here): its Builder hands
// the caller an Intent of the system's own picker (the gallery's content picker, or the camera), which the
// caller launches; the picked image's Uri comes back as the result's data. The system picker neither crops
// nor resizes nor compresses, so those options are only kept.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.github.dhaval2404.imagepicker.constant.ImageProvider

class ImagePicker {
    class Builder(private val fragment: Fragment) {
        private var provider = ImageProvider.GALLERY
        private var crop = false
        private var maxWidth = 0
        private var maxHeight = 0
        private var maxSize = 0L

        fun provider(provider: ImageProvider): Builder = apply { this.provider = provider }

        fun crop(): Builder = apply { crop = true }

        fun maxResultSize(width: Int, height: Int): Builder = apply {
            maxWidth = width
            maxHeight = height
        }

        /** [maxSize] in kilobytes. */
        fun compress(maxSize: Int): Builder = apply { this.maxSize = maxSize * 1024L }

        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = if (provider == ImageProvider.CAMERA) {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            } else {
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            }
            val chooser = if (provider == ImageProvider.BOTH) {
                Intent.createChooser(intent, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
            } else {
                intent
            }
            onResult(chooser)
        }
    }
}
