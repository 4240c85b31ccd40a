/*
 * Resolves a request by handing its own query straight back to proceed.
 */
package app.dispatch

import requests.ResolveRequest
import resolving.Resolution
import resolving.Resolver

class ResolverImpl : Resolver {
    override fun resolve(request: ResolveRequest): Resolution = request.proceed(request.query)
}
