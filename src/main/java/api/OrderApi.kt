/*
 * Declares two order calls: POST an OrderRequest to a playlist's order endpoint by slug, and PATCH
 * an order by rid with OrderUpdateRequest; both decode into OrderResponse.
 */
package api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import app.dto.OrderRequest
import app.dto.OrderResponse
import app.dto.OrderUpdateRequest

interface OrderApi {
    @POST("/api/v2/playlists/{slug}/order/")
    fun updatePlaylistOrder(
        @Path("slug") slug: String,
        @Body body: OrderRequest
    ): Call<OrderResponse>

    @PATCH("/api/v2/orders/{rid}/")
    fun updateOrder(
        @Path("rid") rid: String,
        @Body body: OrderUpdateRequest
    ): Call<OrderResponse>
}
