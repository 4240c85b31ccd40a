/*
 * Sends an invite to a phone number and turns the outcome into an InviteStatus. When called via a
 * post, the status goes to a LiveData; otherwise a callback receives it along with the number and
 * a flag. On failure, the error text picks the status: a message containing "already" means
 * invited, "active" means follow, and anything else means invite.
 */
package com.gardenor.app.ui.home.viewmodels

import androidx.lifecycle.MutableLiveData
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.InviteStatus
import com.gardenor.app.domain.sources.InvitationSource

class InviteContact(
    private val invitationSource: InvitationSource
) {
    suspend operator fun invoke(
        number: String,
        isCallingViaPost: Boolean,
        inviteResultStatus: MutableLiveData<ResponseStatus>,
        inviteStatus: MutableLiveData<InviteStatus>,
        updateContactInviteStatus: (String, Boolean, InviteStatus) -> Unit
    ) {
        // The number is sent without any whitespace
        val cleanedNumber = number.filterNot { it.isWhitespace() }
        // Only the whitespace-free number is sent, so "+1 555 0100" goes out as "+15550100", while
        // every callback below still receives the original number.
        val result = invitationSource.sendPost(cleanedNumber)
        if (result.isSuccess()) {
            if (isCallingViaPost) {
                inviteStatus.value = InviteStatus.INVITED
            } else {
                // The callback's Boolean is false for an INVITED outcome and true for a FOLLOW or
                // INVITE outcome.
                updateContactInviteStatus.invoke(number, false, InviteStatus.INVITED)
            }
        } else {
            val errorMessage = result.data?.getErrorMessage()
            if (!errorMessage.isNullOrBlank()) {
                // Both checks ignore case and "already" is tested first, so a message containing
                // both words yields INVITED.
                if (errorMessage.contains("already", true)) {
                    if (isCallingViaPost) {
                        inviteStatus.value = InviteStatus.INVITED
                    } else {
                        updateContactInviteStatus.invoke(number, false, InviteStatus.INVITED)
                    }
                } else if (errorMessage.contains("active", true)) {
                    if (isCallingViaPost) {
                        inviteStatus.value = InviteStatus.FOLLOW
                    } else {
                        updateContactInviteStatus(number, true, InviteStatus.FOLLOW)
                    }
                } else if (isCallingViaPost) {
                    inviteStatus.value = InviteStatus.INVITE
                } else {
                    updateContactInviteStatus(number, true, InviteStatus.INVITE)
                }
            } else {
                if (isCallingViaPost) {
                    inviteStatus.value = InviteStatus.INVITE
                } else {
                    updateContactInviteStatus.invoke(number, true, InviteStatus.INVITE)
                }
            }
            // Set only in the failure branch; a successful send leaves inviteResultStatus
            // unchanged.
            inviteResultStatus.value = result.status
        }
    }
}
