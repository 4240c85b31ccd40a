// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth, not served here):
// a user of the local FirebaseAuth stand-in, with its uid, an ID token made locally, and delete().
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String) {

    /** The stand-in's token is not a signed JWT: it only names the local user. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult("local-$uid"))

    fun delete(): Task<Void> {
        // Only forgets the user locally, while Firebase also deletes the account on its backend.
        auth.forget(this)
        return Tasks.forResult<Void>(null)
    }
}
