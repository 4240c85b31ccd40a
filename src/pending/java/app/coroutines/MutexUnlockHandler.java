/*
 * Acts as a three-argument Kotlin function that ignores its arguments. Through b, it sets a_2.h on
 * the held mutex to null, then calls a(null) on that mutex and returns Unit.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.a_2;

// Clears the mutex owner and releases the lock.
public final class MutexUnlockHandler implements Function3 {
    public final a_2 mutex;
    public final a_2.a_3 waiter;

    public MutexUnlockHandler(a_2 mutex, a_2.a_3 waiter) {
        this.mutex = mutex;
        this.waiter = waiter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Because b is public, invoking the function and calling b directly run the same steps.
        return b(obj, obj2, obj3);
    }

    public final Object b(Object obj, Object obj2, Object obj3) {
        // This runs before the call on the mutex, so the field is already null when a(null)
        // executes.
        a_2.h.set(this.mutex, null);
        a_2 mutex = this.mutex;
        mutex.a(null);
        return Unit.INSTANCE;
    }
}
