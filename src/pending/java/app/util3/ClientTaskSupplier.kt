/*
 * Gathers unrelated static helpers for Kotlin-to-Java class mapping, bounded executor shutdown,
 * string interleaving, padding an animator set and guarded task submission. An instance also acts
 * as a value supplier whose createResult picks one of two sources from the constructor's type. The
 * helpers share no state with each other or with the instance.
 */
package app.util3

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import app.db.util.ExperimentFlags
import app.db.util.ValueSupplier
import com.google.android.gms.internal.measurement.K5_2
import com.google.android.gms.internal.measurement.f6_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.replay.util.d_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

class ClientTaskSupplier(private val type: Int) : ValueSupplier {

    companion object {
        /**
         * Returns the backing Java class unchanged, so unlike toBoxedClass a primitive class stays
         * primitive.
         */
        fun toJavaClass(kClass: KClass<*>): Class<*> {
            val c = (kClass as ClassBasedDeclarationContainer).jClass
            return c
        }

        /**
         * Maps a primitive Java class to its wrapper by name; for example, int becomes
         * java.lang.Integer, and non-primitive classes are returned as they are.
         */
        fun toBoxedClass(kClass: KClass<*>): Class<*> {
            val c = (kClass as ClassBasedDeclarationContainer).jClass
            if (!c.isPrimitive) {
                return c
            }

            return when (c.name) {
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.javaObjectType
                else -> c
            }
        }

        /**
         * Synchronizing on the service serializes concurrent callers. It waits up to
         * options.shutdownTimeoutMillis and forces shutdownNow on timeout. If the wait is
         * interrupted, it also forces shutdown and restores the thread's interrupt flag so callers
         * can still see it.
         */
        fun shutdownExecutor(service: ScheduledExecutorService, options: SentryOptions) {
            synchronized(service) {
                if (!service.isShutdown) {
                    service.shutdown()
                }
                try {
                    val isTerminated = service.awaitTermination(
                        options.shutdownTimeoutMillis,
                        TimeUnit.MILLISECONDS,
                    )
                    if (!isTerminated) {
                        // the executor did not terminate within the timeout, so force shutdown
                        service.shutdownNow()
                    }
                } catch (e: InterruptedException) {
                    service.shutdownNow()
                    Thread.currentThread().interrupt()
                }
            }
        }

        /**
         * Alternates characters starting with s, which must be as long as s1 or one longer; "ace"
         * and "bd" give "abcde", while "ab" and "abc" throw IllegalArgumentException.
         */
        fun interleave(s: String, s1: String): String {
            val diff = s.length - s1.length
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(s.length + s1.length)
            for (aIndex in s.indices) {
                sb.append(s[aIndex])
                if (s1.length > aIndex) {
                    sb.append(s1[aIndex])
                }
            }
            return sb.toString()
        }

        /**
         * Mutates the caller's list by inserting at index 0 a no-op animator lasting as long as
         * the largest startDelay plus duration; children of 100+200 and 0+500 give 500, and an
         * empty list gives 0.
         */
        fun playAnimatorsTogether(set: AnimatorSet, list: ArrayList<Animator>) {
            val size = list.size
            var maxDuration: Long = 0
            for (i in 0..<size) {
                val anim = list[i]
                val duration = anim.startDelay + anim.duration
                maxDuration = maxOf(maxDuration, duration)
            }
            // an empty animator spanning the longest child keeps the set running that long
            val spacer: Animator = ValueAnimator.ofInt(0, 0)
            spacer.setDuration(maxDuration)
            list.add(0, spacer)
            set.playTogether(list)
        }

        fun submitTask(service: ExecutorService, options: SentryOptions, taskName: String, runnable: Runnable) {
            val currentThreadName = Thread.currentThread().name
            // On a thread whose name contains this marker, the task runs synchronously on the
            // caller instead of being queued.
            if (currentThreadName.contains("SentryReplayIntegration")) {
                runnable.run()
                return
            }
            // Executor throws exceptions if it's closed or shutdown, need to catch it
            try {
                // The runnable is wrapped together with options and the task name; a rejection
                // from a closed executor is logged at ERROR and not rethrown.
                service.submit(d_2(runnable, options, taskName))
            } catch (t: Throwable) {
                options.logger.log(SentryLevel.ERROR, "Failed to submit task $taskName to executor", t)
            }
        }
    }

    /**
     * Type 1 takes the first branch and every other value takes the second; both read
     * ExperimentFlags.all before fetching their value.
     */
    override fun `createResult`(): Any {
        when (this.type) {
            1 -> {
                // touches the flag registry so that it is initialized
                ExperimentFlags.all
                return f6_2.b.get().d()
            }
            else -> {
                ExperimentFlags.all
                return K5_2.b.get().a()
            }
        }
    }
}
