package app.utils

import android.content.ComponentCallbacks
import android.content.res.Configuration

/**
 * Class to handle configuration changes.
 *
 * @param callback The [Function1] invoked when the [Configuration] changed - [Configuration]
 * is the new [Configuration].
 */
class ConfigurationCallbacks(private val callback: Function1<Configuration, Unit>) : ComponentCallbacks {
    /**
     * Forwards every configuration change; low-memory signals are ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) = callback(newConfig)
    override fun onLowMemory() {
    }
}
