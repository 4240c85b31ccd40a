/*
 * Opens EditProfile from Settings' profile row and edits one field at a time. Each field row opens
 * an Edit screen, text is typed and the header's action icon submits it. A valid name reaches the
 * server, and the photo goes through the image picker and is uploaded. An invalid username leaves
 * the server unchanged and keeps the Edit screen open with an error. All checks read the user back
 * from the server rather than from the screen.
 */
package com.gardenor.app.people

import api.UserApi
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.profile.edit.Edit
import com.gardenor.app.ui.home.profile.edit.EditProfile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Edit one's own profile (name, username, photo) from Settings' profile row. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppTest.FileImageDecoder::class])
class EditProfileTest : AppTest() {

    /**
     * Fetches the user afresh on every call, so a polling loop sees server changes as they land.
     */
    private fun me() = runBlocking { api(UserApi::class.java).getUser("meera") }

    /** Profile tab -> its settings button -> Settings' profile row -> EditProfile. */
    private fun openEditProfile(home: HomeActivity): EditProfile {
        home.openSettings().requireView().findViewById<android.view.View>(R.id.rowProfile).performClick()
        idle()
        return home.screen as EditProfile
    }

    /**
     * Taps a field's row, types into the Edit screen that opens, and submits with the header's
     * action icon. It returns the Edit screen so that callers can inspect its error afterwards.
     */
    private fun editField(home: HomeActivity, row: android.view.View, text: String): Edit {
        row.performClick()
        idle()
        val edit = home.screen as Edit
        edit.binding.input.setText(text)
        edit.binding.handler.actionIcon.performClick()
        return edit
    }

    @Test
    fun theNameIsSavedOnTheServerAndThePickedPhotoUploaded() {
        signIn("meera")
        val home = startHome()
        val editProfile = openEditProfile(home)

        editField(home, editProfile.binding.displayNameLayout, "Meera Nair")
        awaitUntil { me().name == "Meera Nair" }
        // A saved field returns to EditProfile, and the photo row is tapped there.
        awaitUntil { home.screen is EditProfile }

        // The photo opens the image picker, whose picked file comes back as its result.
        (home.screen as EditProfile).binding.profileImage.performClick()
        pickImage(home)
        // The upload counts as done once the server's user has a thumbnail.
        awaitUntil { me().thumbnail != null }
    }

    @Test
    fun aUsernameThatFailsItsCheckIsNotSentAndTheFieldSaysWhy() {
        signIn("meera")
        val home = startHome()
        val editProfile = openEditProfile(home)

        // The space in "me ra" is what this test expects the username check to reject.
        val edit = editField(home, editProfile.binding.usernameText, "me ra")
        idle()

        assertEquals(edit.getString(R.string.edit_username_error), edit.binding.inputLayout.error)
        // The server still holds the old username, so nothing was sent.
        assertEquals("meera", me().username)
        // The screen did not close, because the cast would throw if it were no longer Edit.
        assertNotNull(home.screen as Edit)
    }
}
