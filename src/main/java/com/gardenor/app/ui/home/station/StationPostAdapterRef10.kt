/*
 * A singleton one-argument String function that passes its argument to NoOpCallbacks.nothing and
 * returns that call's result.
 */
package com.gardenor.app.ui.home.station

import com.gardenor.app.util2.NoOpCallbacks
import kotlin.jvm.internal.FunctionReferenceImpl

internal object StationPostAdapterRef10 : FunctionReferenceImpl(
    1,
    NoOpCallbacks::class.java, "nothing", "nothing(Ljava/lang/String;)V", 1
), Function1<String, Any?> {
    override fun invoke(p0: String): Any? {
        return NoOpCallbacks.nothing(p0)
    }
}
