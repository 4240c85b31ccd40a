/*
 * Static helpers with no shared state: a class loader fallback, a binary search over an okio
 * segmented byte string, completing a task from a Play services Status, and running a coroutine
 * block on the calling thread without dispatch. The class itself also serves an instance id
 * through InstanceIdSource.
 */
package app.tasks

import app.db.util.InstanceIdSource
import jobs.CompletedExceptionally
import jobs.CompletionState
import scopes.ScopeCoroutine
import completion.Completer
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.W4_2
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import okio.SegmentedByteString

class TaskHelper : InstanceIdSource {
    override fun getInstanceId() = W4_2.b.get().x()

    companion object {
        // Returns the given loader, else the thread's context loader, else the system loader.
        @JvmStatic
        fun resolveClassLoader(classLoader: ClassLoader?): ClassLoader = classLoader
            ?: (Thread.currentThread().contextClassLoader ?: ClassLoader.getSystemClassLoader())

        // Binary search over the first segments.size directory entries, which hold cumulative
        // segment end offsets. Searching offset + 1 makes an exact hit mean that segment's last
        // byte. On a miss, mid becomes -(low + 1) and inv turns it back into low. With sizes 3 and
        // 4, the ends are 3 and 7: offset 2 hits index 0, and offset 3 misses with low 1 and
        // returns 1.
        @JvmStatic
        fun segmentIndexForOffset(self: SegmentedByteString, offset: Int): Int {
            val offset = offset + 1
            val offsets: IntArray = self.directory
            val kotlinSegments: Array<ByteArray> = self.segments
            var mid = 0
            var low = 0
            var high = (kotlinSegments.size - 1)
            while (true) {
                if (low <= high) {
                    mid = (low + high) ushr 1
                    when {
                        offsets[mid] < offset -> low = (mid + 1)
                        offsets[mid] > offset -> high = (mid - 1)
                        else -> break
                    }
                } else {
                    mid = -(low + 1)
                    break
                }
            }

            return if (mid >= 0) mid else mid.inv()
        }

        // Success hands data to setResult. Failure sets an exception on source.task: a
        // ResolvableApiException when result.c is non-null, else ApiException.
        @JvmStatic
        fun completeTask(result: Status, data: Any?, source: Completer) {
            if (result.isSuccess) {
                source.setResult(data)
            } else {
                val exception : ApiException = if (result.c != null)
                    ResolvableApiException(result)
                else
                    ApiException(result)

                source.task.setException(exception)
            }
        }

        // Runs block at once on the calling thread with self as continuation and completes self
        // from its outcome. Returns the unboxed value, or COROUTINE_SUSPENDED if the block
        // suspends or children are pending.
        @JvmStatic
        fun<T, R> runCoroutineUndispatched(
            self: ScopeCoroutine<T>,
            clearThreadContext: Boolean,
            receiver: R,
            block: Function2<R, Continuation<T>, Any?>
        ): Any? {
            val result: Any? = try {
                if (!Objects.nonNull(block)) {
                    app.referrer.InstallReferrerSupport.callSuspendFunction(block, receiver, self)
                } else {
                    block.invoke(receiver, self)
                }
            } catch (e: DispatchException) {
                val cause = e.cause
                self.makeCompleting(CompletedExceptionally(cause, false))
                throw cause
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }

            if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                val state: Any? = self.makeCompletingOnce(result)
                if (state !== CompletionState.COMPLETING_WAITING_CHILDREN) {
                    self.afterCompletionUndispatched()
                    if (state is CompletedExceptionally) {
                        val cause = state.cause
                        // Only a timeout raised by this same coroutine, with clearThreadContext
                        // false, keeps the block's own outcome, rethrowing its exception or
                        // returning its value. Other failures rethrow the final cause.
                        if (!clearThreadContext && cause is TimeoutCancellationException && cause.coroutine === self) {
                            if (result is CompletedExceptionally) {
                                throw result.cause
                            }
                            return result
                        } else {
                            throw state.cause
                        }
                    } else {
                        return CompletionState.unboxState(state)
                    }
                }
            }

            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
    }
}
