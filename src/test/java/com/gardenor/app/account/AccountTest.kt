package com.gardenor.app.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import api.UserApi
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.onboarding.OnboardingActivity
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.settings.topic.Topics
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.onboarding.auth.CommonError
import com.gardenor.app.ui.onboarding.auth.Interests
import com.gardenor.app.ui.onboarding.auth.Name
import com.gardenor.app.ui.onboarding.auth.Username
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** A signed-in user without a name names themself, picks a username and chooses interests; later, topics from the settings. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    private val onboardings = mutableListOf<ActivityController<OnboardingActivity>>()

    /** Ends what the onboarding screens leave running: the activity (its scopes) and its ping timer. */
    @After
    fun endOnboarding() {
        for (controller in onboardings) {
            // ViewModelProvider on the activity returns the view model already held for it; the
            // timer is cancelled before destroy clears that store.
            ViewModelProvider(controller.get())[HomeViewModel::class.java].sessionTimer.cancel()
            controller.pause().stop().destroy()
        }
        idle()
    }

    private val OnboardingActivity.screen: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_onboarding) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** A new user signed in with a blank name: OnboardingActivity opens on the name screen. */
    private fun startOnName(username: String): Pair<OnboardingActivity, Name> {
        signIn(username, name = null)
        // Listed before setup(), so the teardown ends the controller even if setup throws.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).also { onboardings += it }.setup().get()
        idle()
        // The cast fails the test if the onboarding graph opened on another screen.
        return onboarding to onboarding.screen as Name
    }

    private inline fun <reified T : Fragment> OnboardingActivity.awaitScreen(): T {
        // reified T lets the check see the real screen type; the wait covers navigation that does
        // not happen on the click itself.
        awaitUntil { screen is T }
        return screen as T
    }

    /** From the name screen through the username screen to the interests, as a new user goes. */
    private fun toInterests(username: String, name: String): Interests {
        val (onboarding, nameScreen) = startOnName(username)
        nameScreen.binding.searchInput.setText(name)
        nameScreen.binding.layoutOnboardingBottom.actionButton.performClick()
        val usernameScreen = onboarding.awaitScreen<Username>()
        // Spaces surround a .new suffix: the server is later asked for username.new, so the input
        // must reach it trimmed, " ines.new " becoming "ines.new".
        usernameScreen.binding.inputField.setText(" $username.new ")
        usernameScreen.binding.actionButton.actionButton.performClick()
        return onboarding.awaitScreen<Interests>()
    }

    /**
     * runBlocking waits for the suspending call for the server's user record.
     */
    private fun serverName(username: String) = runBlocking { api(UserApi::class.java).getUser(username) }.name

    /**
     * view!! fails before the fragment has a view, and a child that is not a Chip fails the cast.
     */
    private fun Interests.chips() = view!!.findViewById<ChipGroup>(R.id.chip_group).children.map { it as Chip }.toList()

    @Test
    fun aBlankNameIsRefused() {
        val (_, name) = startOnName("blank")
        // Three spaces count as blank: the error shows and the server's name stays empty.
        name.binding.searchInput.setText("   ")
        name.binding.layoutOnboardingBottom.actionButton.performClick()
        idle()
        assertEquals(app.getString(R.string.no_empty), name.binding.searchLayout.error)
        assertEquals("", serverName("blank"))
    }

    @Test
    fun aUserWithABlankNameSavesANameAndAUsernameThatTheServerHolds() {
        toInterests("ines", "Ines Moreau")
        assertEquals("Ines Moreau", serverName("ines.new"))
    }

    @Test
    fun theChosenInterestsBecomeTheFeedsTopicsAndHomeStarts() {
        val interests = toInterests("lea", "Léa Roux")
        awaitUntil { interests.chips().isNotEmpty() }
        // These are the first two chips; their ids are later compared with the stored topic ids,
        // in chip order.
        val chosen = interests.chips().take(2)
        chosen.forEach { it.performClick() }
        interests.requireView().findViewById<View>(R.id.btn_home).performClick()

        var next: Intent? = null
        awaitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertEquals(chosen.map { it.id }, app.generalSource.getSelectedTopics().map { it.id })
        // Finishing the interests leaves region posts off.
        assertFalse(app.generalSource.isPostsOnRegion())
    }

    @Test
    fun aSecondTapOnProceedStartsHomeOnce() {
        val interests = toInterests("omar", "Omar Aziz")
        awaitUntil { interests.chips().isNotEmpty() }
        interests.chips().first().performClick()
        val proceed = interests.requireView().findViewById<View>(R.id.btn_home)
        proceed.performClick()
        // Both taps come before any wait, so the second reaches the button while the first one's
        // start is pending.
        proceed.performClick()

        awaitUntil { shadowOf(app).nextStartedActivity != null }
        idle()
        // The wait above took one start off the list, so a second start would still be here.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun interestsTakeOneToFiveTopics() {
        val interests = toInterests("noor", "Noor Haddad")
        // Six topics is one more than the limit, so the last tap can be refused.
        awaitUntil { interests.chips().size == 6 }
        val proceed = interests.requireView().findViewById<View>(R.id.btn_home)
        // With no chip checked, proceeding shows the select-topics toast.
        proceed.performClick()
        idle()
        assertEquals(CommonError.Validation.SelectTopics.getErrorMessage(), ShadowToast.getTextOfLatestToast())

        // Six taps in chip order: five are kept, the sixth chip ends unchecked and the limit toast
        // shows.
        interests.chips().forEach { it.performClick() }
        assertEquals(5, interests.topicsMap.size)
        assertFalse(interests.chips().last().isChecked)
        assertEquals(app.getString(R.string.topics_limit), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The Topics screen of the home graph (no row of Settings leads there in the tree), with the curated topics loaded. */
    private fun openTopics(): Pair<HomeActivity, Topics> {
        signIn("meera")
        val home = startHome()
        home.navController.navigate(R.id.topics)
        idle()
        val topics = home.screen as Topics
        // Six curated topics, as on the interests screen, must be shown before a chip is tapped.
        awaitUntil { topics.requireView().findViewById<ChipGroup>(R.id.chip_choice_view2).childCount == 6 }
        // The second choice: posts of the chosen topics only.
        topics.requireView().findViewById<View>(R.id.chip_choice_view4).performClick()
        return home to topics
    }

    @Test
    fun topicsChosenFromTheSettingsAreSavedForTheUser() {
        val (home, topics) = openTopics()
        val chips = topics.requireView().findViewById<ChipGroup>(R.id.chip_choice_view2).children.map { it as Chip }.toList()
        // These are the second and fourth chips; the stored ids are sorted before the comparison.
        chips[1].performClick()
        chips[3].performClick()
        val save = topics.requireView().findViewById<TextView>(R.id.title)
        assertEquals(app.getString(R.string.topics_save), save.text.toString())
        // tap, not performClick: the save title must be shown and have a size.
        tap(save)

        assertEquals(listOf(chips[1].id, chips[3].id), app.generalSource.getSelectedTopics().map { it.id }.sorted())
        assertFalse(app.generalSource.isPostsOnRegion())
        assertEquals(app.getString(R.string.topic_initialized), ShadowToast.getTextOfLatestToast())
        // After saving, navigation returns to the home destination.
        assertEquals(R.id.home, home.navController.currentDestination?.id)
    }

    @Test
    fun topicsRefuseAnEmptyChoice() {
        val (home, topics) = openTopics()
        // Saving with no topic chip checked keeps the screen open and stores nothing.
        topics.requireView().findViewById<View>(R.id.title).performClick()
        idle()
        assertEquals(app.getString(R.string.init_topic_selection_message), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.topics, home.navController.currentDestination?.id)
        assertTrue(app.generalSource.getSelectedTopics().isEmpty())
    }
}
