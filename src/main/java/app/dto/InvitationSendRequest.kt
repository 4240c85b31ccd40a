package app.dto

import app.annotations.Alias

/**
 * Invitation body; phoneNumber is serialized under the key "mobile".
 */
data class InvitationSendRequest(
    @Alias("mobile") val phoneNumber: String
)
