/*
 * One class plays two roles: a ValueProvider whose value depends on the kind fixed at
 * construction, and an ObjectConstructor that builds empty LinkedHashSets. Its companion adds
 * static helpers for array iteration, single-thread named executors and shifting indexes up by
 * one.
 */
package app.collections2

import com.google.android.gms.internal.measurement.P4_2
import com.google.android.gms.internal.measurement.Q4_2
import com.google.android.gms.internal.measurement.W4_2
import com.google.gson.internal.ObjectConstructor
import concurrent.ManagedExecutor
import concurrent.NamedThreadFactory
import app.db.util.ExperimentFlags
import util.ValueProvider
import java.util.LinkedHashSet
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class MultiFactory(val kind: Int) : ValueProvider, ObjectConstructor<Any> {
    // The kind chosen at construction decides which value is supplied
    override fun provideValue(): Any {
        return when (kind) {
            2 -> (P4_2.b.a.get() as Q4_2).a()
            else -> {
                // ExperimentFlags.all is read first in the default branch and its value is
                // discarded.
                ExperimentFlags.all
                W4_2.b.get().p().toInt()
            }
        }
    }

    override fun construct(): Any {
        // A new set on every call, so constructed instances share no state.
        return LinkedHashSet<Any?>()
    }

    companion object {
        @JvmStatic
        fun <T> iterator(array: Array<T>): ArrayIterator<T> {
            return ArrayIterator(array)
        }

        @JvmStatic
        fun newExecutor(name: String): ManagedExecutor {
            // The counter is handed to NamedThreadFactory. The one-thread scheduled pool is
            // wrapped so callers cannot cast it back to reconfigure it.
            val counter = AtomicInteger()
            val service = Executors.unconfigurableExecutorService(Executors.newScheduledThreadPool(1,
                    NamedThreadFactory(name, counter)))
            return ManagedExecutor(service)
        }

        // Maps 0..4 to 1..5 and anything else to 0
        @JvmStatic
        fun oneBasedIndex(i: Int): Int {
            return when (i) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }
    }
}
