/*
 * The asFuture extension wraps an L_2 as a ListenableFuture by passing a_2 of it to
 * CallbackToFutureAdapter.
 */
package app.futures

import Na.L_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object FutureAdapters {

    fun <T> L_2<T>.asFuture(): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture(androidx.privacysandbox.ads.adservices.java.internal.a_2(this))
}
