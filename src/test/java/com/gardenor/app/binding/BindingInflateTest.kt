/*
 * Inflates three generated data-binding classes under Robolectric and checks that each reaches the
 * views and values its screens depend on. Every test gets its LayoutInflater from the themed
 * getter, so layouts that use AppTheme attributes can inflate. The notification row test drives
 * one binding through setVariable, setItem and executePendingBindings. The profile test checks
 * that an included toolbar binding sits inside the screen and that two model objects fill its text
 * and visibility. The start-screen test binds a view that a plain inflater produced, as a fragment
 * would.
 */
package com.gardenor.app.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.ItemMediaBindingImpl
import app.databinding.SignInOptionsBindingBase
import app.databinding.SwitchItemBinding
import app.databinding.SwitchItemBinding2
import app.databinding.UserProfileBinding
import app.dto.NotificationSetting
import app.dto.UserAccount
import com.gardenor.app.BR
import com.gardenor.app.R
import com.gardenor.app.domain.model.NotificationCategory
import com.gardenor.app.domain.model.NotificationGroup
import com.gardenor.app.domain.model.UserDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config


@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {
    /**
     * Each read builds a new ContextThemeWrapper around the application context, so views that
     * resolve attributes from R.style.AppTheme find them; the bare application context does not
     * carry that theme.
     */
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun notificationSettingRowShowsItsSettingAndFollowsItsVariable() {
        // the notifications list inflates its rows this way (NotificationListAdapter)
        val binding = SwitchItemBinding.inflate(inflater, FrameLayout(inflater.context), false)
        // The static inflate returns a concrete generated subclass, and this pins which one the
        // row gets.
        assertTrue(binding is SwitchItemBinding2)

        val setting = NotificationSetting(
            "p1", true, NotificationCategory.FOLLOW, "New followers",
            NotificationGroup.entries.first(), "When someone follows you"
        )
        // setVariable answers true only for a BR id that the layout declares: BR.setting is
        // accepted and BR.post is refused, even though the same object is passed.
        assertTrue(binding.setVariable(BR.setting, setting))
        assertFalse(binding.setVariable(BR.post, setting))
        // Bindings are applied lazily, and executePendingBindings pushes the pending values into
        // the views now so the assertions below can read them. Example: the caption text goes to
        // titleView, the category name to subtitleView, and notify = true checks the switch.
        binding.executePendingBindings()
        assertEquals("When someone follows you", binding.titleView.text.toString())
        assertEquals("New followers", binding.subtitleView.text.toString())
        assertTrue(binding.toggleSwitch.isChecked)

        // a recycled row takes the next setting; a null item clears it
        binding.setItem(setting.copy(notify = false, categoryName = "Comments"))
        binding.executePendingBindings()
        assertEquals("Comments", binding.subtitleView.text.toString())
        assertFalse(binding.toggleSwitch.isChecked)
        binding.setItem(null)
        binding.executePendingBindings()
        // A null item leaves the title empty rather than keeping the earlier text, and currentItem
        // reads back null.
        assertEquals("", binding.titleView.text.toString())
        assertNull(binding.currentItem)
    }

    @Test
    fun profileScreenBindsItsDetailsAndCarriesItsIncludedToolbar() {
        // Inflated with no parent, so the binding's root is detached and is the top of its own
        // tree.
        val binding = UserProfileBinding.inflate(inflater)
        // the toolbar is the included layout's own binding, inside this screen's view tree
        assertTrue(binding.layoutToolbarSettings is ItemMediaBindingImpl)
        // Climbs from the toolbar's root through every ancestor until it meets the screen root or
        // runs out. A null result fails assertSame, so this proves the nesting at any depth, not
        // just that the toolbar binding exists.
        var parent = binding.layoutToolbarSettings.root.parent
        while (parent != null && parent !== binding.root) parent = parent.parent
        assertSame(binding.root, parent)

        // Only the values asserted below matter; the others are null, zero, false or empty.
        binding.setUserDetails(
            UserDetails(
                null, "ann", "Ann Lee", "Sings", null, null, null, false, 3, 4,
                "ann.example", "Pune", 0, 0, false, false, null, "", false, null
            )
        )
        // The account supplies the email row; it has no phone value.
        binding.setStationInfo(UserAccount(null, "ann@mail.example", null, true, false, false, 0, false))
        binding.executePendingBindings()

        assertEquals("ann", binding.usernameText.text.toString())
        assertEquals("Ann Lee", binding.displayNameText.text.toString())
        assertEquals("Sings", binding.aboutText.text.toString())
        assertEquals("Pune", binding.locationText.text.toString())
        assertEquals("ann.example", binding.websiteText.text.toString())
        assertEquals("ann@mail.example", binding.emailText.text.toString())
        // no phone number: its row takes no space
        assertEquals(View.VISIBLE, binding.emailLayout.visibility)
        // GONE, not INVISIBLE, so the empty phone row takes no layout space.
        assertEquals(View.GONE, binding.phoneLayout.visibility)
    }

    @Test
    fun startScreenBindsTheViewItsFragmentInflated() {
        // Initial is a Fragment(R.layout.sign_in_options_base): its view comes from the plain inflater, then bind(view)
        val view = inflater.inflate(R.layout.sign_in_options_base, FrameLayout(inflater.context), false)
        // bind(view) wraps a view that is already inflated instead of inflating a new one, so its
        // root must be that same view.
        val binding = SignInOptionsBindingBase.bind(view)
        assertSame(view, binding.root)
        // signInOptions is nullable in this binding; !! makes its absence fail the test here.
        val options = binding.signInOptions!!
        assertSame(view, options.root.parent)
        // the views Initial sets up are the ones in the fragment's view tree
        assertSame(view.findViewById<View>(R.id.subtitle_text), options.subtitleText)
        assertSame(view.findViewById<View>(R.id.container_layout), options.containerLayout)
    }
}
