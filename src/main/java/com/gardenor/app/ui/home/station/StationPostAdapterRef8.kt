/*
 * A singleton function taking UserDetails; each call forwards the value to NoOpCallbacks.nothing
 * and returns its result, and the reference it declares names that method.
 */
package com.gardenor.app.ui.home.station

import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.util2.NoOpCallbacks
import kotlin.jvm.internal.FunctionReferenceImpl

internal object StationPostAdapterRef8 : FunctionReferenceImpl(
    1,
    NoOpCallbacks::class.java, "nothing", "nothing(Lcom/gardenor/app/domain/model/UserDetails;)V", 1
), Function1<UserDetails, Any?> {
    override fun invoke(p0: UserDetails): Any? {
        return NoOpCallbacks.nothing(p0)
    }
}
