/*
 * Renders a settings row whose button either logs a verified user out or opens a login
 * verification sheet for anyone else. Each bind reads the stored user JSON from shared preferences
 * and picks the mode. Confirming logout clears preferences, signs out of Google and Firebase,
 * resets saved analytics state, deletes cache and file directories, runs the logout use case, and
 * then starts refreshUserSession. That method and deleteFirebaseUser call each other, and
 * sessionRetried limits that loop to one delete-and-retry before the shared progress dialog is
 * dismissed.
 */
package com.gardenor.app.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.gardenor.app.R
import com.gardenor.app.data.remote.model.UserDto
import com.gardenor.app.domain.model.LogoutRequest
import com.gardenor.app.domain.model.User
import com.gardenor.app.domain.usecase.LogoutUseCase
import com.gardenor.app.ui.auth.verify.model.VerificationType
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.profile.bottomsheet.VerifyBottomSheetFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import f.f.a.d.b.b
import f.i.a.a0
import f.i.a.g0
import f.i.a.l
import f.i.a.z

class LogoutPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0):
    Preference(context, attrs, defStyleAttrs) {

    /**
     * Built once in init and shared by every logout click; it is shown when logout is confirmed
     * and dismissed only after the second failed anonymous sign-in.
     */
    private val progressDialog: AlertDialog

    /**
     * True only between a first failed anonymous sign-in and the retry that follows it; both
     * success and the second failure reset it to false, so the next logout starts fresh.
     */
    private var sessionRetried = false

    init {
        // Creating the dialog here, rather than per click, lets the asynchronous sign-in callbacks
        // reach the same instance later through the field.
        progressDialog = context.showProgressDialog(context.getString(R.string.logging_out_title))
        layoutResource = R.layout.preference_logout
    }

    // Signs in anonymously and refreshes the token; on failure the current user is removed and this is retried.
    private fun refreshUserSession() {
        val auth = FirebaseAuth.getInstance()
        auth.signInAnonymously().addOnCompleteListener(MAIN_THREAD) { task ->
            val isSuccessful = task.isSuccessful
            if (isSuccessful) {
                sessionRetried = false
                // A successful anonymous sign-in is expected to leave a current user; if it were
                // null, the !! would throw inside the callback.
                val user = auth.currentUser!!
                val sessionRepository = context.getSessionRepository()
                // Passing true forces a fresh ID token instead of a cached one; the result goes to
                // TokenRefreshListener together with this preference, the user and the session
                // repository.
                user.getIdToken(true)
                    .addOnCompleteListener(
                        MAIN_THREAD,
                        TokenRefreshListener(
                            this,
                            user,
                            sessionRepository
                        )
                    )
            } else {
                // A failed anonymous sign-in deletes the current user and then calls back into
                // this method once. A second failure closes the progress dialog.
                if (!sessionRetried) {
                    sessionRetried = true
                    deleteFirebaseUser()
                } else {
                    sessionRetried = false
                    progressDialog.dismiss()
                }
            }
        }
    }

    /**
     * Deletes the current Firebase user if there is one, then re-enters refreshUserSession whether
     * or not the delete succeeded; with no current user it retries at once. Trace: sign-in fails,
     * flag set, delete, sign-in fails again, flag cleared, dialog dismissed.
     */
    private fun deleteFirebaseUser() {
        val firebaseAuth = FirebaseAuth.getInstance()
        val firebaseUser = firebaseAuth.currentUser
        firebaseUser?.let {
            it.delete()
                .addOnCompleteListener(MAIN_THREAD) {
                    refreshUserSession()
                }
        } ?: refreshUserSession()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val loginBtn = holder.findViewById(R.id.logout_login_button) as TextView

        val gson = Gson()
        // Reads from the same preferences file that the logout action clears, so after a logout
        // the next bind finds no user and shows the login mode.
        val userStr: String? = context.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE)
            .getString("__user__", null)

        val user: User? = if (userStr != null) {
            // Gson throws if the stored string is not valid JSON for UserDto, and nothing here
            // catches it.
            gson.fromJson(userStr, UserDto::class.java).toUser()
        } else {
            null
        }


        // Only a stored user whose verified flag is true gets the logout button; a missing or
        // unverified user falls to the login branch.
        if (user != null && user.verified) {
            loginBtn.setOnClickListener {

                val msg = context.getString(R.string.are_you_sure_you_want_to_logout)
                val title = context.getString(R.string.logout_title)

                // Runs only after confirmation. Firebase signOut comes before refreshUserSession,
                // so the anonymous sign-in at the end starts a new session rather than reusing the
                // old user.
                val positive: () -> Unit = {
                    progressDialog.show()
                    // Clear SharedPref
                    context.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE).edit().clear().apply()

                    // Clear google login pref and Logout google account
                    val clientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(clientId)
                        .requestEmail()
                        .build()
                    GoogleSignIn.getClient(context, gso).signOut()


                    // Clear Firebase login
                    val firebaseAuth = FirebaseAuth.getInstance()
                    firebaseAuth.signOut()

                    // Reset saved analytics state
                    val analytics = z.f(context)
                    val editor = b.o0(analytics.a_4, analytics.i).edit()
                    editor.remove("properties-" + analytics.i)
                    editor.apply()
                    val traitsCache = analytics.f_4
                    traitsCache.a.edit().remove(traitsCache.c).apply()
                    analytics.f_4.b(g0.d())
                    analytics.q.submit(a0(analytics, l.a))

                    // Clear the cache manually
                    try {
                        // deleteRecursively returns false on partial failure rather than throwing;
                        // the catch only covers exceptions such as security errors.
                        val cacheDir = context.cacheDir
                        cacheDir.deleteRecursively()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        // getExternalFilesDirs can hold a null entry when external storage is
                        // unavailable; the resulting exception is caught and printed, but the
                        // files directory has already been deleted by then.
                        context.filesDir.deleteRecursively()
                        context.getExternalFilesDirs(null)[0].deleteRecursively()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Clear Sessions
                    LogoutUseCase(context.getLogoutRepository()).execute(LogoutRequest(), AppExecutors.MAIN_THREAD)

                    refreshUserSession()
                }

                // Cancelling does nothing here, so no state is cleared.
                val negative: () -> Unit = {}
                val negativeStr = context.getString(R.string.upload_cancel)
                context.showConfirmDialog(msg, title, negativeStr, positive, negative)
            }
            loginBtn.text = context.getString(R.string.logout_title)
            loginBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_logout,0 )
        } else {
            loginBtn.text =
                context.getString(R.string.drawer_header_placeholder_username_unverified)

            loginBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_login,0 )
            loginBtn.setOnClickListener {
                // Opens the verification sheet in LOGIN mode; the other arguments are passed
                // through as given.
                val verifyBottomSheet =
                    VerifyBottomSheetFragment.newInstance(
                        3,
                        context.getString(R.string.app_name),
                        true,
                        Triple(false,true,false),
                        VerificationType.LOGIN,
                        null,
                        isDeepLink = true
                    )
                // The cast fails with ClassCastException if this preference is shown under any
                // context other than HomeActivity.
                verifyBottomSheet.show(
                    (context as HomeActivity)
                        .supportFragmentManager, context.getString(R.string.verify_bottom_sheet_tag)
                )
            }
        }

    }

}
