// Stand-in for Firebase Authentication's AuthResult (com.google.firebase:firebase-auth, not served here).
package com.google.firebase.auth

class AuthResult internal constructor(val user: FirebaseUser?)
