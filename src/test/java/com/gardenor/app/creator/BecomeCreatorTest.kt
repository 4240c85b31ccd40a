/*
 * Drives the become-a-creator flow in HomeActivity under Robolectric, using the sign-in, API and
 * server helpers from AppTest. openForm reaches BecomeCreatorForm from the stations page header
 * through BecomeCreatorInfo, and checks that the info button shows the apply text on the way. The
 * first test fills the form, goes through LinkPhoneNumber because the account has no number, and
 * checks the server's creator status and the stored profile. The other tests enter the flow from
 * the bottom bar's action sheet, check that the screens survive a background round trip and a
 * recreate, and check that the form validates the name before the address without sending an
 * application.
 */
package com.gardenor.app.creator

import android.view.View
import api.UserApi
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.creator.BecomeCreatorForm
import com.gardenor.app.ui.home.creator.BecomeCreatorInfo
import com.gardenor.app.ui.home.creator.LinkPhoneNumber
import com.gardenor.app.ui.home.feed.actions.CreatorBottomSheet
import com.gardenor.app.ui.home.feed.actions.FeedActions
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.gardenor.app.ui.home.profile.stations.UserStations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A listener applies to become a creator, from their stations through the creator info and form. */
@RunWith(RobolectricTestRunner::class)
class BecomeCreatorTest : AppTest() {
    /** A new user (no creator application, no mobile number) opens the form from their stations' create row. */
    private fun openForm(home: HomeActivity): BecomeCreatorForm {
        // The stations header is not touched until the home view model holds the account.
        awaitUntil { home.homeViewModel.getUserAccount() != null }
        home.profilePage<UserStations>(1).binding.header.performClick()
        idle()
        val info = home.screen as BecomeCreatorInfo
        // For this user the button must read creator_apply_info_1, so a wrong creator state fails
        // here before the form opens.
        assertEquals(home.getString(R.string.creator_apply_info_1), info.binding.actionButton.text)
        info.binding.actionButton.performClick()
        idle()
        return home.screen as BecomeCreatorForm
    }

    @Test
    fun aListenerLinksTheirMobileNumberAndIsApprovedAsACreator() {
        signIn("nila", "Nila")
        val home = startHome()
        val form = openForm(home)
        form.binding.usernameInput.setText("Nila R")
        form.binding.descriptionInput.setText("12 Lake Road, Chennai")
        form.binding.submitButton.performClick()
        idle()

        // Without a mobile number the form asks for one first.
        val phone = home.screen as LinkPhoneNumber
        phone.binding.headerBinding.phoneInput.setText("9876543210")
        // The number is read back from the country picker in full, with the plus and country code,
        // because that is the form the server's OTP lookup is keyed on below.
        val number = phone.binding.headerBinding.countryPicker.fullNumberWithPlus
        // In this flow cancelButton sends the number. The same button submits the code once it has
        // been typed.
        phone.binding.cancelButton.performClick()
        // Both conditions must hold: the server has issued a code for this exact number, and the
        // code input is visible, so the field set next is live.
        awaitUntil { server.lastOtpFor(number) != null && phone.binding.inputLayout.visibility == View.VISIBLE }
        phone.binding.inputField.setText(server.lastOtpFor(number))
        phone.binding.cancelButton.performClick()

        // Back on the form, which sends the application once the number is linked.
        awaitUntil { ShadowToast.showedToast(home.getString(R.string.submission_success)) }
        assertTrue(home.screen is BecomeCreatorInfo)
        // The account is read straight from the server rather than from the UI, so APPROVED shows
        // that the application was actually sent.
        val account = api(UserApi::class.java).getAccount().execute().body()!!
        assertEquals(CreatorStatus.APPROVED.value, account.creatorStatus)
        // The name typed in the form also reaches the locally stored profile.
        assertEquals("Nila R", preferences.getProfile()!!.user.name)
    }

    @Test
    fun theMobileNumberScreenOutlastsTheAppGoingToTheBackgroundTwice() {
        signIn("nila", "Nila")
        // The activity is built with a controller rather than startHome so that the test can drive
        // its lifecycle steps itself.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val form = openForm(controller.get())
        form.binding.usernameInput.setText("Nila R")
        form.binding.descriptionInput.setText("12 Lake Road, Chennai")
        form.binding.submitButton.performClick()
        idle()
        assertTrue(controller.get().screen is LinkPhoneNumber)

        // The round trip runs twice because passing one round trip does not show that the screen
        // survives a second.
        repeat(2) {
            // Pause, stop, restart and resume take the activity to the background and back without
            // destroying it.
            controller.pause().stop().restart().resume()
            idle()
        }
        assertTrue(controller.get().screen is LinkPhoneNumber)
    }

    @Test
    fun aListenerReachesTheCreatorInfoFromTheActionButtonsBecomeACreatorRow() {
        signIn("nila", "Nila")
        val home = startHome()
        awaitUntil { home.homeViewModel.getUserAccount() != null }
        home.binding.bottomBar.actionButton.performClick()
        idle()
        // The sheets are looked up in the nav host's child fragment manager, not in the activity's
        // manager.
        val sheets = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        // The last fragment is taken to be the FeedActions sheet just opened by the action button.
        val become = (sheets.fragments.last() as FeedActions).requireView().findViewById<TextView>(R.id.btn_become)
        assertEquals(home.getString(R.string.become_a_creator), become.text)
        become.performClick()
        idle()
        // single() fails if more than one CreatorBottomSheet exists, or if the sheet hosts
        // anything other than the one info fragment.
        val info = sheets.fragments.filterIsInstance<CreatorBottomSheet>().single().childFragmentManager.fragments.single() as BecomeCreatorInfo
        info.binding.actionButton.performClick()
        idle()
        assertTrue(home.screen is BecomeCreatorForm)
    }

    @Test
    fun theCreatorSheetOutlastsTheScreenTurning() {
        signIn("nila", "Nila")
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        awaitUntil { controller.get().homeViewModel.getUserAccount() != null }
        controller.get().binding.bottomBar.actionButton.performClick()
        idle()
        // This is a function, not a stored value, because recreate replaces the activity and its
        // fragment managers, and a saved manager would point at the old ones.
        fun sheets() = (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        (sheets().fragments.last() as FeedActions).requireView().findViewById<TextView>(R.id.btn_become).performClick()
        idle()

        // recreate destroys and rebuilds the activity, which is how a screen rotation reaches it.
        controller.recreate()
        idle()
        val info = sheets().fragments.filterIsInstance<CreatorBottomSheet>().single().childFragmentManager.fragments.single() as BecomeCreatorInfo
        assertEquals(controller.get().getString(R.string.creator_apply_info_1), info.binding.actionButton.text)
        info.binding.actionButton.performClick()
        idle()
        assertTrue(controller.get().screen is BecomeCreatorForm)
    }

    @Test
    fun theFormAsksForTheNameFirstThenTheAddress() {
        signIn("nila", "Nila")
        val form = openForm(startHome())
        // A name of only spaces is treated as missing, just like the empty address.
        form.binding.usernameInput.setText("  ")
        form.binding.descriptionInput.setText("")
        form.binding.submitButton.performClick()
        // The toast is read straight after the click with no idle, so the validation result is
        // already there.
        assertEquals(form.getString(R.string.field_required, form.getString(R.string.creator_name)), ShadowToast.getTextOfLatestToast())

        form.binding.usernameInput.setText("Nila R")
        form.binding.submitButton.performClick()
        // With the name filled, the same message now names the address.
        assertEquals(form.getString(R.string.field_required, form.getString(R.string.creator_address)), ShadowToast.getTextOfLatestToast())
        assertTrue(form.isResumed)
        // The server still reports NOT_APPLIED, so neither rejected submit sent an application.
        assertEquals(CreatorStatus.NOT_APPLIED.value, api(UserApi::class.java).getAccount().execute().body()!!.creatorStatus)
    }
}
