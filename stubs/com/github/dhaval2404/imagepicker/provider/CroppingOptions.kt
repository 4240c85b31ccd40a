// Stand-in for the CroppingOptions of the dhaval2404 ImagePicker build the app used (not served here): a
// named crop aspect ratio, e.g. CroppingOptions("4:3", 4f, 3f).
package com.github.dhaval2404.imagepicker.provider

data class CroppingOptions(val name: String, val ratioX: Float, val ratioY: Float)
