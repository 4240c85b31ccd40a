// Stand-in for Lingver (com.yariksoffice.lingver, not served here): keeps the app in the language it is given.
// init() stores the language tag, makes it the default Locale, puts it into the application's resources and
// into each activity as it is created, and puts it back after a configuration change.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.LocaleList
import java.util.Locale

class Lingver private constructor(private val application: Application) {

    private var locale: Locale = Locale.getDefault()

    private fun apply(languageTag: String) {
        locale = Locale.forLanguageTag(languageTag)
        application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit().putString(KEY_LANGUAGE, languageTag).apply()
        Locale.setDefault(locale)
        update(application.resources)
    }

    @Suppress("DEPRECATION")
    private fun update(resources: Resources) {
        val configuration = Configuration(resources.configuration)
        if (configuration.locales.get(0) == locale) return
        configuration.setLocales(LocaleList(locale))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun register() {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = update(activity.resources)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                Locale.setDefault(locale)
                update(application.resources)
            }

            override fun onLowMemory() {}
        })
    }

    companion object {
        private const val PREFERENCES = "lingver_preferences"
        private const val KEY_LANGUAGE = "language"

        @Volatile
        private var instance: Lingver? = null

        /** Applies [language] (a BCP 47 tag such as "en" or "hi") to the whole app and stores it. */
        @JvmStatic
        fun init(application: Application, language: String): Lingver {
            // A second init here reuses the instance and applies the new language, whereas Lingver
            // itself throws when it is initialized twice.
            val lingver = instance ?: Lingver(application).also {
                it.register()
                instance = it
            }
            // The given language is always applied here, whereas Lingver itself takes it only as a
            // default and keeps a language stored earlier.
            lingver.apply(language)
            return lingver
        }
    }
}
