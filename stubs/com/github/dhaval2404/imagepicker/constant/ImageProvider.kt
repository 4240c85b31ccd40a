// Stand-in for dhaval2404 ImagePicker's ImageProvider (com.github.dhaval2404:imagepicker, not served here):
// where the picked image comes from.
package com.github.dhaval2404.imagepicker.constant

enum class ImageProvider {
    GALLERY,
    CAMERA,
    BOTH,
}
