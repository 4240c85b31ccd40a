/*
 * Turns device contacts into invitable entries and sends invitations to the server. getContacts
 * walks the contacts provider on the IO dispatcher and pairs each contact with its first phone
 * number. It emits the results in batches. sendPost wraps the invitation API call in the shared
 * Request helper and gives it a Gson parser for the response body.
 */
package com.gardenor.app.domain.sources

import android.content.ContentResolver
import android.provider.ContactsContract
import api.InvitationApi
import app.dto.InvitationSendRequest
import app.dto.InvitationSendResponse
import app.dto.UserContact
import com.google.gson.Gson
import app.result.Result
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.core.ResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InvitationSource(private val request: Request, private val remoteSource: InvitationApi, private val resolver: ContentResolver) {



    /**
     * Emits LOADING first, then SUCCESS batches. The flow is cold, so each collection queries the
     * provider again. If the contacts query returns null, the flow ends after LOADING with no
     * SUCCESS.
     */
    fun getContacts(): Flow<Result<List<UserContact>>> = flow {
        emit(Result(ResponseStatus.LOADING, null))
        val cur = resolver.query(ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME), null, null, ContactsContract.Contacts.DISPLAY_NAME) ?: return@flow
        cur.use {
            val list = mutableListOf<UserContact>()
            while (cur.moveToNext()) {
                val idIndex = cur.getColumnIndex(ContactsContract.Contacts._ID)
                val nameIndex = cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                // A cursor missing either column would give index -1, so those rows are skipped
                // rather than read.
                if (idIndex == -1 || nameIndex == -1) continue
                val id = cur.getString(idIndex)
                val name = cur.getString(nameIndex)
                // A second query per contact fetches its phone rows. Only the first row's number
                // is used, and contacts with no phone row are left out.
                val phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", arrayOf(id), null)
                phoneCursor?.use {
                    if (phoneCursor.moveToNext()){
                        val phoneIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        if (phoneIndex != -1) {
                            val phone = phoneCursor.getString(phoneIndex)
                            list.add(UserContact(name, phone))
                        }
                    }
                }
                // emit the contacts collected so far in batches
                if (list.count() > 19) {
                    // A batch goes out once the list reaches 20 entries. toList copies the list,
                    // so clear does not empty what was emitted. For example, 45 contacts with
                    // phones arrive as 20, 20, then 5.
                    emit(Result(ResponseStatus.SUCCESS, list.toList()))
                    list.clear()
                }
            }
            // The remainder is always emitted, even when empty. For example, 40 contacts end with
            // an empty SUCCESS after two batches of 20.
            emit(Result(ResponseStatus.SUCCESS, list.toList()))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Invites the mobile number; a failure carries the server's reason (already invited, already
     * active) in its data.
     */
    suspend fun sendPost(number: String): Result<InvitationSendResponse> =
        request.normalRequest(
            remoteSource.createInvitation(InvitationSendRequest(number)),
            InvitationSendResponse(),
            { Gson().fromJson(it, InvitationSendResponse::class.java) }
        )
}
