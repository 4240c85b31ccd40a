/*
 * Turns a typed input into a launch Intent and a result code plus Intent into a typed output;
 * subclasses may skip launching.
 */
package app.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    class SynchronousResult<T>(val value: T)

    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null
}
