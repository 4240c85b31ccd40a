/*
 * Retrofit endpoints that read carousels, a carousel's posts, the store carousel, live sessions
 * and genres. The suspend methods return the decoded body directly and throw when the request
 * fails. getStoreCarousel and getLiveSessions return a Call, so they send nothing until the caller
 * executes or enqueues them.
 */
package api

import app.dto.Carousel
import app.dto.CarouselPostsResponse
import app.dto.Carousels
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CarouselApi {
    /**
     * A null page, topics or lang leaves that parameter out of the query string.
     */
    @GET("/api/v2/carousels/")
    suspend fun getCarousels(
        @Query("page") page: Int?,
        @Query("topics") cachedTopics: String?,
        @Query("lang") langCode: String?
    ): Carousels

    @GET("/api/v2/carousels/{sid}/")
    suspend fun getCarousel(
        @Path("sid") carouselSlug: String,
        @Query("lang") langCode: String?
    ): Carousel

    @GET("/api/v2/carousels/{sid}/posts/")
    suspend fun getCarouselPosts(
        @Path("sid") carouselSlug: String,
        @Query("page") page: Int,
        @Query("topics") topics: String?
    ): CarouselPostsResponse

    @GET("/api/v2/store/")
    fun getStoreCarousel(): Call<Carousel>

    @GET("/api/v2/live-sessions/")
    fun getLiveSessions(
        @Query("page") pageNumber: Int?
    ): Call<CarouselPostsResponse>

    @GET("/api/v2/genres/")
    suspend fun getGenres(
        @Query("page") pageNumber: Int?
    ): CarouselPostsResponse
}
