/*
 * Loads notification artwork with Glide on the IO dispatcher and hands it to ExoPlayer's
 * notification manager. If loading fails, it uses a bundled drawable instead. After the suspending
 * load, the adapter checks the uri against its lastIconUri and only then caches and delivers the
 * bitmap.
 */
package com.gardenor.app.ui.home.player.media

import android.graphics.Bitmap
import android.net.Uri
import com.gardenor.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaNotificationHandler.DescriptionAdapter.loadCurrentLargeIcon(
    handler: MediaNotificationHandler,
    iconUri: Uri?,
    callback: PlayerNotificationManager.BitmapCallback
) {
    // A null uri gives a null bitmap, which clears lastIcon and sends nothing to the callback.
    val bitmap = iconUri?.let { handler.resolveUriAsBitmap(it) }
    // A newer track may have started its own load meanwhile; only the current uri is kept.
    if (iconUri != lastIconUri) return
    lastIcon = bitmap
    lastIcon?.let {
        callback.onBitmap(it)
    }
}

/**
 * Runs on IO because submit().get() blocks until Glide finishes. If the fallback load also throws,
 * the exception reaches the caller.
 */
suspend fun MediaNotificationHandler.resolveUriAsBitmap(iconUri: Uri): Bitmap? = withContext(Dispatchers.IO) {
    try {
        Glide.with(service)
            .asBitmap()
            .load(iconUri)
            .placeholder(R.drawable.picture_baja_player)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .submit()
            .get()
    } catch (e: Exception) {
        //Fall back to the default artwork
        Glide.with(service)
            .asBitmap()
            .load(R.drawable.picture_baja_player)
            .centerCrop()
            .submit()
            .get()
    }
}
