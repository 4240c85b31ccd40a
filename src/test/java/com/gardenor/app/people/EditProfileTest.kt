package com.gardenor.app.people

import android.net.Uri
import api.UserApi
import app.listeners.LayoutInflaterFactory
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.profile.Profile
import com.gardenor.app.ui.home.profile.edit.Edit
import com.gardenor.app.ui.home.profile.edit.EditProfile
import com.gardenor.app.ui.home.settings.Settings
import java.io.File
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 22: edit one's own profile (name, username, photo) from Settings' profile row. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest : AppTest() {

    private companion object {
        /** A 1x1 PNG, as the picker would hand back. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"
    }

    private fun me() = runBlocking { api(UserApi::class.java).getUser("meera") }

    /** Profile tab -> its settings button -> Settings' profile row -> EditProfile. */
    private fun openEditProfile(home: HomeActivity): EditProfile {
        home.requireBinding().bottomBar.bottomNavigation.selectedItemId = R.id.profileScreen
        idle()
        (home.screen as Profile).binding.photoGridBinding.imageTwo.performClick()
        idle()
        (home.screen as Settings).view!!.findViewById<android.view.View>(R.id.rowProfile).performClick()
        idle()
        return home.screen as EditProfile
    }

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
        awaitUntil { home.screen is EditProfile }

        // The photo opens the image picker; its result would be shown with ImageView.setImageURI, which
        // Robolectric cannot decode on every machine, so the picked file goes up through the upload's
        // retry action (the dialog's snackbar), as after a failed first try.
        val screen = home.screen as EditProfile
        screen.binding.profileImage.performClick()
        assertEquals("image/*", shadowOf(home).nextStartedActivityForResult.intent.type)
        screen.selectedImageUri = Uri.fromFile(File.createTempFile("photo", ".png").apply { writeBytes(Base64.getDecoder().decode(PNG)) })
        LayoutInflaterFactory(screen, 0).invoke()
        awaitUntil { me().thumbnail != null }
    }

    @Test
    fun aUsernameThatFailsItsCheckIsNotSentAndTheFieldSaysWhy() {
        signIn("meera")
        val home = startHome()
        val editProfile = openEditProfile(home)

        val edit = editField(home, editProfile.binding.usernameText, "me ra")
        idle()

        assertEquals(edit.getString(R.string.edit_username_error), edit.binding.inputLayout.error)
        assertEquals("meera", me().username)
        assertNotNull(home.screen as Edit)
    }
}
