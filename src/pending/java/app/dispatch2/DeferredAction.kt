/*
 * Chooses its work by kind. Kind 0 passes a Ref.ObjectRef's element to a CredentialCallback, and
 * every other kind loads the argument string through the LoaderHolder's loader. The target and
 * argument must match the kind, or the casts throw ClassCastException.
 */
package app.dispatch2

import app.credentials2.CredentialCallback
import app.loader.LoaderHolder
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Runs one of two queued actions, selected by kind.
class DeferredAction(
    val target: Any,
    val argument: Serializable,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val cb = target as CredentialCallback
                val creds: Ref.ObjectRef<*> = argument as Ref.ObjectRef<*>
                cb.onResult(creds.element)
            }
            else -> {
                val that = target as LoaderHolder
                that.binder.outer.loader.load(argument as String)
            }
        }
    }
}
