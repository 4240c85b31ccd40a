package app.image2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import java.io.File

fun loadScaledBitmap(imageFile: File, maxWidth: Float, maxHeight: Float): Bitmap {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    // With inJustDecodeBounds set, this call reads only outWidth and outHeight into options.
    var bm: Bitmap? = BitmapFactory.decodeFile(imageFile.absolutePath, options)
    val outHeight = options.outHeight
    val outWidth = options.outWidth
    val targetRatio = maxWidth / maxHeight
    val realRatio = outWidth / outHeight.toFloat()
    var w = outWidth
    var h = outHeight
    // Only shrinks, keeping the aspect ratio. For example, 4000x3000 into 1000x1000 has ratio 1.33
    // > 1, giving w=1000, h=750.
    if ((outHeight > maxHeight) or (outWidth > maxWidth)) {
        if (realRatio < targetRatio) {
            w = (maxHeight / outHeight * outWidth).toInt()
            h = maxHeight.toInt()
        } else if (realRatio > targetRatio) {
            w = maxWidth.toInt()
            h = (maxWidth / outWidth * outHeight).toInt()
        } else {
            w = maxWidth.toInt()
            h = maxHeight.toInt()
        }
    }
    // Must run while outWidth and outHeight still hold the full image size.
    options.inSampleSize = reduceToPowerTwoInSampleSize(w, h, options)
    options.inJustDecodeBounds = false
    if (bm != null && canUseForInBitmap(bm, options)) {
        options.inMutable = true
        options.inBitmap = bm
    }
    // Gives the decoder a 16 KB scratch buffer.
    options.inTempStorage = ByteArray(16 * 1024)
    try {
        bm = BitmapFactory.decodeFile(imageFile.absolutePath, options)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    }

    var scaledBitmap: Bitmap? = null
    try {
        scaledBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    }
    // After a full decode, outWidth and outHeight hold the sampled size. A 4000x3000 image sampled
    // by 4 is 1000x750, so both ratios are 1.
    val ratioX: Float = w / options.outWidth.toFloat()
    val ratioY: Float = h / options.outHeight.toFloat()
    val middleX: Float = w / 2.0f
    val middleY: Float = h / 2.0f
    val scaleMatrix = Matrix()
    // Scales about the centre, matching the centred draw below.
    scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
    val canvas = Canvas(scaledBitmap!!)
    canvas.setMatrix(scaleMatrix)
    canvas.drawBitmap(
        bm!!,
        middleX - bm.width / 2,
        middleY - bm.height / 2,
        Paint(Paint.FILTER_BITMAP_FLAG)
    )
    // bm must not be used after this.
    bm.recycle()
    return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, Matrix(), true)
}

private fun reduceToPowerTwoInSampleSize(
    reqWidth: Int,
    reqHeight: Int,
    options: BitmapFactory.Options
): Int =
    // If we have to resize this image, first get the natural bounds.
    if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
        val halfWidth = options.outWidth / 2
        val halfHeight = options.outHeight / 2
        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width at least the requested height and width.
        var inSampleSize = 1
        // For 4000x3000 at 1000x750, halves 2000x1500 allow 2, then 4. At 8, 250 < 750, so 4 is
        // returned, decoding 1000x750.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
        inSampleSize
    } else {
        1
    }

private fun canUseForInBitmap(
    candidate: Bitmap,
    targetOptions: BitmapFactory.Options
): Boolean {
    // The candidate can be re-used if the byte size of the new bitmap
    // is not larger than the candidate's allocation byte count.
    val width = targetOptions.outWidth / targetOptions.inSampleSize
    val height = targetOptions.outHeight / targetOptions.inSampleSize
    // For example, 1000x750 in ARGB_8888 needs 3,000,000 bytes.
    val byteCount = width * height * getBytesPerPixel(candidate.config)
    return byteCount <= candidate.allocationByteCount
}

/**
 * A helper function to return the byte usage per pixel of a bitmap based on its configuration.
 */
private fun getBytesPerPixel(config: Bitmap.Config): Int {
    return when (config) {
        Bitmap.Config.ARGB_8888 -> 4
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        else -> 1
    }
}
