/*
 * A singleton function taking StationData; each call forwards the value to NoOpCallbacks.nothing
 * and returns its result, and the reference it declares names that method.
 */
package com.gardenor.app.ui.home.station

import com.gardenor.app.domain.model.StationData
import com.gardenor.app.util2.NoOpCallbacks
import kotlin.jvm.internal.FunctionReferenceImpl

internal object StationPostAdapterRef9 : FunctionReferenceImpl(
    1,
    NoOpCallbacks::class.java, "nothing", "nothing(Lcom/gardenor/app/domain/model/StationData;)V", 1
), Function1<StationData, Any?> {
    override fun invoke(p0: StationData): Any? {
        return NoOpCallbacks.nothing(p0)
    }
}
