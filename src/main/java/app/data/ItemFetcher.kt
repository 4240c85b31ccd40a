package app.data

import api.AuthApi
import com.gardenor.app.domain.core.Request

/**
 * Holds a Request and AuthApi with no methods of its own.
 */
class ItemFetcher(
    private val request: Request,
    private val api: AuthApi
)
