/*
 * Feeds the Invitation screen with contacts from a ContentProvider registered under the contacts
 * authority. For each contact, the query returns names with their index as _ID, and a phone lookup
 * by that _ID returns the number. One test invites a non-member contact and waits for INVITED. It
 * also taps a member contact and waits for the FOLLOW status and the button's text. The other test
 * checks that the typed-number card shows only for a valid number and that its invite closes the
 * screen.
 */
package com.gardenor.app.people

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileDetailBinding
import base.ContactsAdapter
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.InviteStatus
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.invitation.Invitation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Invite the phone's contacts, or a typed number, to the app. */
@RunWith(RobolectricTestRunner::class)
class InvitationTest : AppTest() {

    /** The phone's contacts (name, number) as ContactsContract serves them. */
    class Contacts : ContentProvider() {
        /**
         * Shared by every instance and test; each test clears and refills it before registering
         * the provider. A contact's index in this list serves as its _ID.
         */
        companion object { val people = mutableListOf<Pair<String, String>>() }

        override fun onCreate() = true
        /**
         * The contacts URI returns one row per person, with the index as _ID and the name. Any
         * other URI is treated as a phone lookup and returns one number, chosen by parsing the
         * first selection argument as an index. For example, _ID "1" returns the second person's
         * number.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            if (uri == ContactsContract.Contacts.CONTENT_URI)
                MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME))
                    .apply { people.forEachIndexed { i, (name, _) -> addRow(arrayOf<Any>(i.toString(), name)) } }
            else MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER))
                .apply { addRow(arrayOf<Any>(people[args!![0].toInt()].second)) }
        /**
         * This provider only answers queries; the write methods change nothing and return null or
         * 0.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun openInvitation(): Pair<HomeActivity, Invitation> {
        signIn("meera")
        val home = startHome()
        home.navController.navigate(R.id.invitation) // nothing in the program leads here
        idle()
        return home to home.screen as Invitation
    }

    @Test
    fun aContactsInviteButtonInvitesTheirNumberAndAMembersShowsFollow() {
        Contacts.people.apply { clear(); add("Kiran Rao" to "+91 98765 00001"); add("Ravi Menon" to "+91 98000 00002") } // ravi's is a member's
        // Registering under ContactsContract.AUTHORITY sends the app's contact queries to this
        // class.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        // Granted up front so the screen loads contacts without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val (_, screen) = openInvitation()
        val list = screen.view!!.findViewById<RecyclerView>(R.id.search_screen_list)
        val adapter = list.adapter as ContactsAdapter
        // Finds the adapter position by name and waits until the RecyclerView has bound a holder
        // there. A missing name gives position -1, which yields null and keeps the wait going.
        fun row(name: String): ContactsAdapter.ContactViewHolder {
            var row: ContactsAdapter.ContactViewHolder? = null
            awaitUntil { row = list.findViewHolderForAdapterPosition(adapter.currentList.indexOfFirst { it.name == name }) as ContactsAdapter.ContactViewHolder?; row != null }
            return row!!
        }
        // Compared sorted, because the order in which contacts appear is not fixed.
        awaitUntil { adapter.currentList.map { it.name }.sorted() == listOf("Kiran Rao", "Ravi Menon") }

        row("Kiran Rao").binding.followButton.performClick()
        awaitUntil { adapter.currentList.single { it.name == "Kiran Rao" }.inviteButtonStatus == InviteStatus.INVITED }

        row("Ravi Menon").binding.followButton.performClick()
        // The text is checked as well, so the row's button has been rebound with the new status
        // and not just the model updated.
        awaitUntil { adapter.currentList.single { it.name == "Ravi Menon" }.inviteButtonStatus == InviteStatus.FOLLOW && row("Ravi Menon").binding.followButton.text == "FOLLOW" }
    }

    @Test
    fun aTypedNumberIsOfferedOnlyWhenValidAndItsInviteClosesTheScreen() {
        val (home, screen) = openInvitation()
        val input = screen.view!!.findViewById<android.widget.EditText>(R.id.search_screen_input)
        // The card that offers a typed number is taken by its child position in the layout that
        // holds the list.
        val card = (screen.view!!.findViewById<RecyclerView>(R.id.search_screen_list).parent as android.view.ViewGroup).getChildAt(6)

        input.setText("98ab76500")
        // The visibility is read right after setText, so the check runs on each change of text.
        assertEquals(View.GONE, card.visibility)
        input.setText("+919876500002")
        assertEquals(View.VISIBLE, card.visibility)

        // The card is bound as a ProfileDetailBinding, and its follow button sends the invite for
        // the typed number.
        DataBindingUtil.getBinding<ProfileDetailBinding>(card)!!.followButton.performClick()
        awaitUntil { home.screen !is Invitation }
    }
}
