/*
 * Returns the current thread's id, callable from Java as a static method.
 */
package app.sync

object ThreadIds {
    @JvmStatic
    fun currentThreadId(): Long {
        return Thread.currentThread().id
    }

}
