/*
 * Answers whether the active network runs over Wi-Fi, cellular or Ethernet. From API 23 it reads
 * network capabilities; below that it falls back to the older NetworkInfo API.
 */
package app.util2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkChecker(val connectivityManager: ConnectivityManager) {

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        // This branch returns in every case, so the NetworkInfo path runs only below API 23. A
        // network with only another transport, such as Bluetooth, counts as disconnected. Having a
        // transport does not prove internet access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            return when {
                capabilities == null -> false
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }

        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        return when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI -> true
            ConnectivityManager.TYPE_MOBILE -> true
            ConnectivityManager.TYPE_ETHERNET -> true
            else -> false
        }
    }
}
