/*
 * One Retrofit endpoint that posts an invitation request and returns the send response as a Call.
 */
package api

import app.dto.InvitationSendRequest
import app.dto.InvitationSendResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface InvitationApi {
    @POST("/api/v2/invitations/")
    fun createInvitation(@Body invitationRequest: InvitationSendRequest): Call<InvitationSendResponse>
}
