package com.gardenor.app.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.SwitchItemBinding
import app.databinding.SwitchItemBinding2
import app.dto.NotificationSetting
import com.gardenor.app.BR
import com.gardenor.app.R
import com.gardenor.app.domain.model.NotificationCategory
import com.gardenor.app.domain.model.NotificationGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun notificationSettingRowShowsItsSettingAndFollowsItsVariable() {
        // the notifications list inflates its rows this way (NotificationListAdapter)
        val binding = SwitchItemBinding.inflate(inflater, FrameLayout(inflater.context), false)
        assertTrue(binding is SwitchItemBinding2)

        val setting = NotificationSetting(
            "p1", true, NotificationCategory.FOLLOW, "New followers",
            NotificationGroup.entries.first(), "When someone follows you"
        )
        assertTrue(binding.setVariable(BR.setting, setting))
        assertFalse(binding.setVariable(BR.post, setting))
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
        assertEquals("", binding.titleView.text.toString())
        assertNull(binding.currentItem)
    }
}
