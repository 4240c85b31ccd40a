// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth, not served here).
// Firebase sign-in is not rebuilt: the anonymous sign-in succeeds locally with a new random uid, and the
// signed-in user lives only in this process.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signInAnonymously(): Task<AuthResult> {
        // Always a new uid, while Firebase returns the anonymous user already signed in.
        val user = FirebaseUser(this, UUID.randomUUID().toString())
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    internal fun forget(user: FirebaseUser) {
        if (currentUser === user) currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
