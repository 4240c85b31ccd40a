/*
 * Signs in, makes one account call through the UserApi that the base test builds, and reads back
 * the request that actually left the client. The checks cover the bearer token taken from
 * preferences, the app_version query parameter and the account's email in the reply.
 */
package com.gardenor.app.network

import api.UserApi
import com.gardenor.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services as ApiServiceFactory builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceFactoryTest : AppTest() {
    @Test
    fun authHeaderAndAppVersionGoOutWithEveryCall() {
        signIn("asha")

        val response = api(UserApi::class.java).getAccount().execute()

        // raw().request is the request as OkHttp finally sent it, so headers and query parameters
        // added on the way out can be seen here.
        val sent = response.raw().request
        assertEquals("Bearer ${preferences.getAuthToken()!!.accessToken}", sent.header("Authorization"))
        assertEquals("65", sent.url.queryParameter("app_version"))
        assertEquals("asha@example.com", response.body()!!.email)
    }
}
