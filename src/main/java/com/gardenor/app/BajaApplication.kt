/*
 * Sets up the process at launch: it settles the app language, stores it when none was chosen yet,
 * applies the saved theme and starts OneSignal. On Android 8.0 and later it then registers one
 * notification channel per position in three parallel resource-id lists, and deletes a chat
 * channel afterwards. WorkManager takes its configuration from this class, so every worker is
 * built by the injected factory.
 */
package com.gardenor.app

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.Configuration
import app.di.BaseApplication
import app.di.NotificationChannelCleaner
import app.di.NotificationChannelFactory
import app.di.PaymentsNotifications
import app.work.InjectedWorkerFactory
import com.gardenor.app.domain.sources.GeneralSource
import com.gardenor.app.utils.getCurrentLanguageLabel
import app.util2.AppUtils
import app.util2.UiHelpers
import com.onesignal.OneSignal
import com.yariksoffice.lingver.Lingver
import javax.inject.Inject

class BajaApplication : BaseApplication(), Configuration.Provider {
    @Inject
    lateinit var generalSource: GeneralSource
    @Inject
    lateinit var workerFactory: InjectedWorkerFactory

    /**
     * Builds a fresh Configuration on each read, and WorkManager must not read it before
     * workerFactory is injected, because touching an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val builder = Configuration.Builder()
            builder.setWorkerFactory(workerFactory)
            return builder.build()
        }

    override fun onCreate() {
        super.onCreate()
        // generalSource is read only after super.onCreate() has run, and if it is still unset at
        // this point the lateinit read throws.
        val systemLocale = getCurrentLanguageLabel(applicationContext)
        val languageTag = generalSource.getAppLanguage()
        // "sys" means no language was picked yet: follow the system language, falling back to English
        if (languageTag == "sys") {
            // Only Hindi is taken over from the system, and any other label, for example "fr", is
            // stored as "en". Because the choice is saved, the next launch skips this branch and
            // passes the saved tag straight to Lingver.init.
            if (systemLocale == "hi") {
                generalSource.setAppLanguage(systemLocale)
                Lingver.init(this, "hi")
            } else {
                generalSource.setAppLanguage("en")
                Lingver.init(this, "en")
            }
        } else {
            Lingver.init(this, languageTag)
        }
        UiHelpers.applyThemeMode(generalSource.getAppTheme())
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")

        // Notification channels exist only from API 26, so older devices get no channels and also
        // skip the chat channel cleanup.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            val colors = AppUtils.colorPalette
            // String resource ids, one entry per channel in each list
            val actionNames = listOf(
                2132017819,
                2132017822,
                2132017828,
                2132017834,
                2132017829,
                2132017843,
                2132017854,
                2132017840,
                2132017810,
                2132017813,
                2132017849,
                2132017846,
                2132017807,
                2132017837,
                2132017825,
                2132017816,
            )
            val actionDescriptions = listOf(
                2132017820,
                2132017823,
                2132017832,
                2132017835,
                2132017830,
                2132017844,
                2132017855,
                2132017841,
                2132017811,
                2132017814,
                2132017850,
                2132017847,
                2132017808,
                2132017838,
                2132017826,
                2132017817,
            )
            val channelIds = listOf(
                2132017821,
                2132017824,
                2132017833,
                2132017836,
                2132017831,
                2132017845,
                2132017856,
                2132017842,
                2132017812,
                2132017815,
                2132017851,
                2132017848,
                2132017809,
                2132017839,
                2132017827,
                2132017818,
            )
            // The three lists are read with the same index, so entry i of each one belongs to the
            // same channel. All three hold 16 ids, and a shorter channelIds or actionDescriptions
            // list would throw IndexOutOfBoundsException.
            for (i in actionNames.indices) {
                val actionNameRes = actionNames[i]
                val channelIdRes = channelIds[i]
                val descriptionRes = actionDescriptions[i]
                PaymentsNotifications.noOp()
                val channelId = getString(channelIdRes)
                val channelName = getString(actionNameRes)
                val channel = NotificationChannelFactory.createChannel(channelId, channelName)
                channel.description = getString(descriptionRes)
                // Creating a channel whose id already exists does not add a second one, because
                // Android updates its name and description instead. Running this on every launch
                // therefore keeps one channel per id.
                notificationManager.createNotificationChannel(channel)
            }
            NotificationChannelCleaner.deleteChatChannel(notificationManager)
        }
    }
}
