/*
 * Holds one shared image size and ratio for the whole process; both fields start null and stay
 * null until code assigns them.
 */
package imagemeta

/** The width and height of a post's first image. */
data class ImageSize(val width: Int, val height: Int)

/**
 * The image size and width-to-height ratio of the post being edited on the caption screen; null when the post has
 * no images. The stored post takes its image meta from here.
 */
object ImageMetaHolder {
    var size: ImageSize? = null
    var ratio: Float? = null
}
