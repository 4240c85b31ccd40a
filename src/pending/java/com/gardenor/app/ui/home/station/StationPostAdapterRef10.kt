package com.gardenor.app.ui.home.station

import com.gardenor.app.util2.NoOpCallbacks
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Single-argument function reference that hands a String to NoOpCallbacks.nothing.
 */
internal object StationPostAdapterRef10 : FunctionReferenceImpl(
    1,
    NoOpCallbacks::class.java, "nothing", "nothing(Ljava/lang/String;)V", 1
), Function1<String, Unit> {
    override fun invoke(p0: String) {
        NoOpCallbacks.nothing(p0)
    }
}
