package app.dto

import com.gardenor.app.domain.model.InviteStatus

/**
 * A contact by name and number whose invite button starts enabled with status INVITE.
 */
data class UserContact(
    val name: String,
    val phoneNumber: String,
    val inviteButtonEnabled: Boolean = true,
    val inviteButtonStatus: InviteStatus = InviteStatus.INVITE
)
