/*
 * Declares search calls for users, stations and posts, each taking a required q and an optional
 * page, plus a suggestion call that returns its list directly without paging. Retrofit URL-encodes
 * q, so spaces and symbols in it are escaped.
 */
package api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import app.dto.PostsResponse
import app.dto.StationsResponse
import app.dto.Users
import app.model.SearchItem

interface SearchApi {
    @GET("/api/v2/search/user/")
    fun searchUsers(
        @Query("q") q: String,
        @Query("page") page: Int?
    ): Call<Users>

    @GET("/api/v2/search/station/")
    fun searchStations(
        @Query("q") q: String,
        @Query("page") page: Int?
    ): Call<StationsResponse>

    @GET("/api/v2/search/suggest/")
    suspend fun suggestSearch(@Query("q") q: String): List<SearchItem>

    @GET("/api/v2/search/post/")
    fun searchPosts(
        @Query("q") q: String,
        @Query("page") page: Int?
    ): Call<PostsResponse>
}
