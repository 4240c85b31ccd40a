/*
 * Wraps a Kotlin lambda as a Runnable and drops its result.
 */
package app.util.concurrent

class InvokeRunnable(val task: () -> Any?) : Runnable {
    override fun run() {
        task.invoke()
    }
}
