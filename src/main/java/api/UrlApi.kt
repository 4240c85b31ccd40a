/*
 * Fetches a waveform from a URL supplied at call time, which replaces the base URL.
 */
package api

import app.dto.Waveform
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlApi {
    @GET()
    fun getByUrl(
        @Url url: String
    ): Call<Waveform>
}
