/*
 * Switches on an integer kind to run one of four deferred jobs, and each job casts the payload to
 * its own expected type. Kind 0 builds an object through the exoplayer2 package from the
 * AudioFiles payload, registers a listener on it and returns it. Kind 1 gets a cache entry, kind 2
 * runs a Callable, and any other kind calls into LiveRequests. A payload of the wrong type fails
 * with ClassCastException.
 */
package app.audio.support

import android.content.Context
import app.di.HomeActivityHolder
import cache.AudioFileCacheEntry
import cache.CacheConfig
import cache.CacheFactory
import cache.CacheHolder
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.live.requests.LiveRequests
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles
import java.util.concurrent.Callable

// Runs one of several deferred tasks chosen by [kind]; each kind expects its own payload type.
class TaskWrapper(val kind: Int, val payload: Any) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val audioFiles = payload as AudioFiles
            val player = com.google.android.exoplayer2.i_2.b_2(audioFiles.f0()).a()
            player.l.a(AudioFiles.PlayerListener(audioFiles))
            player
        }
        1 -> {
            val context: Context? = (payload as HomeActivityHolder).activityRef.get()
            // If the referenced activity is gone, kind 1 returns null without touching the cache.
            if (context != null) {
                // Lazily creates the shared factory once, preferring the application context.
                val factory = synchronized(CacheHolder::class.java) {
                    // The null check sits inside the lock, so concurrent callers create at most
                    // one factory.
                    if (CacheHolder.instance == null) {
                        val applicationContext = context.applicationContext
                        // If applicationContext is null, the activity context itself is passed to
                        // the config.
                        CacheHolder.instance = CacheFactory(CacheConfig(applicationContext ?: context))
                    }
                    CacheHolder.instance
                }
                factory.entryProvider.get() as AudioFileCacheEntry
            } else {
                null
            }
        }
        2 -> (payload as Callable<*>).call()
        else -> (payload as LiveRequests).s() as HomeActivity
    }
}
