package com.gardenor.app.people

import android.app.Activity
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import api.UserApi
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.profile.edit.Edit
import com.gardenor.app.ui.home.profile.edit.EditProfile
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder

/** Job 22: edit one's own profile (name, username, photo) from Settings' profile row. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EditProfileTest.FileImageDecoder::class])
class EditProfileTest : AppTest() {

    /** ImageView shows the picked file through SDK 35's ImageDecoder.nCreate(fd, length, ...), which Robolectric 4.18 leaves out: the file is read as a stream. */
    @Implements(ImageDecoder::class, isInAndroidSdk = false)
    class FileImageDecoder : ShadowImageDecoder() {
        companion object {
            @JvmStatic
            @Implementation(minSdk = 31)
            fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
                ImageDecoder_nCreateInputStream(FileInputStream(fd), ByteArray(16 * 1024), src)
        }
    }

    private companion object {
        /** A 1x1 PNG, as the picker would hand back. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"
    }

    private fun me() = runBlocking { api(UserApi::class.java).getUser("meera") }

    /** Profile tab -> its settings button -> Settings' profile row -> EditProfile. */
    private fun openEditProfile(home: HomeActivity): EditProfile {
        home.openSettings().requireView().findViewById<android.view.View>(R.id.rowProfile).performClick()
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

        // The photo opens the image picker, whose picked file comes back as its result.
        (home.screen as EditProfile).binding.profileImage.performClick()
        val picker = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals("image/*", picker.type)
        val photo = Uri.fromFile(File.createTempFile("photo", ".png").apply { writeBytes(Base64.getDecoder().decode(PNG)) })
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, Intent().setData(photo))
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
