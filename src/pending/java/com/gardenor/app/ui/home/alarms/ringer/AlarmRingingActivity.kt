/*
 * Shows the ringing-alarm screen over the lock screen and wakes the display, then hands the intent
 * to AlarmRingingController to either start or dismiss the alarm. onCreate and onNewIntent apply
 * the same rule, so a dismiss request closes the screen whether it launches the activity or
 * reaches one already running. onResume recreates the activity when ThemeUtils reports that the
 * theme must change.
 */
package com.gardenor.app.ui.home.alarms.ringer

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.gardenor.app.R
import app.base.main.ui.home.alarms.ringer.AlarmRingingController
import app.base.main.databinding.ActivityAlarmRingingBinding
import app.base.main.util.ThemeUtils

class AlarmRingingActivity : AppCompatActivity() {

    lateinit var alarmRingingBinding: ActivityAlarmRingingBinding
    lateinit var themeUtils: ThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        themeUtils = ThemeUtils(this)
        setTheme(themeUtils.themeResource())

        // Makes the hardware volume keys change the alarm stream while this screen is in front.
        volumeControlStream = AudioManager.STREAM_ALARM

        // From API 27, these Activity methods take the place of the window flags used in the else
        // branch.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)

            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // The null callback means the outcome of the keyguard dismissal is never observed.
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            // Older releases: show over the lock screen and wake the display via window flags
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
        alarmRingingBinding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_ringing)
        alarmRingingBinding.lifecycleOwner = this

        // Dismissal needs both the extra and a true value, so an intent carrying the extra as
        // false starts the alarm instead.
        if (intent != null && intent.hasExtra("action.baja.dismiss.ALARM") && intent.getBooleanExtra(
                "action.baja.dismiss.ALARM", false
            )
        ) {
            AlarmRingingController.dismissAlarm(this)
            finish()
        } else {
            // The alarm bundle is passed unchanged and is null when the "alarm-bundle" extra is
            // absent.
            AlarmRingingController.startAlarm(this, intent!!.getBundleExtra("alarm-bundle"))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null && intent.hasExtra("action.baja.dismiss.ALARM") && intent.getBooleanExtra(
                "action.baja.dismiss.ALARM", false
            )
        ) {
            AlarmRingingController.dismissAlarm(this)
            finish()
        } else AlarmRingingController.startAlarm(
            this,
            intent!!.getBundleExtra("alarm-bundle")
        )
    }

    override fun onResume() {
        super.onResume()

        // Recreating reapplies the theme set in onCreate.
        if (themeUtils.shouldRecreate())
            recreate()
    }


}
