/*
 * Holds the user's account state as Gson reads it from a response that may also carry errors.
 * getFirstErrorMessage returns the first error's detail, and withDefaults builds a copy that can
 * change only the creator status, the unread notifications flag or the appeal flag.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.ResponseError

data class UserAccount(
    @SerializedName("errors") val errors: List<ResponseError>?,
    @SerializedName("email") val email: String?,
    @SerializedName("mobile") val phoneNumber: String?,
    @SerializedName("read_agreement") val readAgreement: Boolean,
    @SerializedName("unread_chats") val unreadChats: Boolean,
    @SerializedName("unread_notifications") val unreadNotifications: Boolean,
    @SerializedName("creator_status") val creatorStatus: Int,
    @SerializedName("processing_appeal") val hasAppealed: Boolean,
    @SerializedName("suspension_acknowledged") val suspensionAcknowledged: Boolean? = null
) {
    /**
     * Safe calls and firstOrNull give null when errors is null or empty, rather than throwing.
     */
    fun getFirstErrorMessage() = errors?.firstOrNull()?.detail

    /**
     * Defaults are evaluated against the account argument, so withDefaults(acc, hasAppealed =
     * true) returns acc with only hasAppealed changed, and errors and suspensionAcknowledged carry
     * over as they are.
     */
    companion object {
        // Omitted values keep the ones of the given account
        fun withDefaults(
            account: UserAccount,
            creatorStatus: Int = account.creatorStatus,
            unreadNotifications: Boolean = account.unreadNotifications,
            hasAppealed: Boolean = account.hasAppealed
        ) =
            UserAccount(
                account.errors,
                account.email,
                account.phoneNumber,
                account.readAgreement,
                account.unreadChats,
                unreadNotifications,
                creatorStatus,
                hasAppealed,
                account.suspensionAcknowledged
            )
    }
}
