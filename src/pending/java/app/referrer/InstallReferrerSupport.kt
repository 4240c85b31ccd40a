/*
 * Holds an experiment flag reader and static helpers for coroutines, atomic fields and logging.
 * get() chooses its source by kind, reading ExperimentFlags.all first in both branches before
 * taking the value from an internal measurement object. The companion helpers run a suspend
 * function through a wrapping continuation, retry a field compare-and-set, return an intercepted
 * continuation, and log under the InstallReferrerClient tag only when that level is enabled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.referrer

import android.util.Log
import app.db.util.ExperimentFlags
import app.db.util.FlagValueSupplier
import com.google.android.gms.internal.measurement.W4_2
import com.google.android.gms.internal.measurement.l5_2
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.internal.play_billing.c3_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

open class InstallReferrerSupport(@JvmField val kind: Int) : FlagValueSupplier {

    override fun get(): Any? {
        // Kind 1 takes the first branch; any other kind, SOURCE_CLIENT (0) included, takes the
        // else branch.
        return when (kind) {
            1 -> {
                // Reading the flag list makes sure the flag registry is initialized first.
                ExperimentFlags.all
                (l5_2.b.a.get() as m5_2).c()
            }
            else -> {
                ExperimentFlags.all
                W4_2.b.get().b0()
            }
        }
    }

    companion object {
        const val SOURCE_CLIENT = 0

        @JvmStatic
        fun callSuspendFunction(function: Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, continuation: Continuation<Any?>): Any? {
            val context = continuation.context
            // Wraps the caller in a continuation frame that hands the result straight back.
            val completion: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
                // An empty context gets a restricted frame, which carries no context of its own;
                // any other context is kept in a ContinuationImpl so the callee sees it.
                object : RestrictedContinuationImpl(continuation) {
                    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
                }
            } else {
                object : ContinuationImpl(continuation, context) {
                    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
                }
            }
            // The function may return a value directly or the suspension marker; either is passed
            // back to the caller unchanged.
            return function.invoke(receiver, completion)
        }

        @JvmStatic
        fun compareAndSetField(updater: AtomicReferenceFieldUpdater<c3_2, Any?>, receiver: c3_2, expected: Any?, newValue: Any?): Boolean {
            // Retries while the field still holds expected and returns false once another value is
            // seen; a successful swap returns true.
            do {
                if (updater.compareAndSet(receiver, expected, newValue)) return true
            } while (updater.get(receiver) === expected || updater.get(receiver) === expected)
            return false
        }

        @JvmStatic
        fun unwrapIntercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            return if (continuation is ContinuationImpl) continuation.intercepted() ?: continuation else continuation
        }

        @JvmStatic
        fun logVerbose(message: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", message)
            }
        }
    }
}
