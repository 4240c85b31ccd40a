// Stand-in for OneSignal's BackendException (com.onesignal:OneSignal, not served here): a failed call to
// OneSignal's backend, declared by the tree's copy of a notification backend interface.
package com.onesignal.common.exceptions

class BackendException(val statusCode: Int, val response: String? = null) : Exception(response)
