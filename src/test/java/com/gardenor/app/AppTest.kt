package com.gardenor.app

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import api.AuthApi
import app.carousel.socket.LiveWebSocketClient
import app.di.AppComponent2
import app.dto.GoogleLoginRequest
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import com.gardenor.app.ui.home.HomeActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The tests' one set-up: the stand-in server on localhost as both of the app's server addresses, the real
 * BajaApplication with its own component and preferences, a stored sign-in, HomeActivity as the program starts
 * it, and the waits that work on other threads needs under Robolectric's paused main looper.
 */
abstract class AppTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(ApiServiceFactory.BASE_URL_PROPERTY, server.baseUrl())
            System.setProperty(LiveWebSocketClient.WEB_SOCKET_URL_PROPERTY, server.webSocketUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ApiServiceFactory.BASE_URL_PROPERTY)
            System.clearProperty(LiveWebSocketClient.WEB_SOCKET_URL_PROPERTY)
            server.stop()
        }
    }

    protected val app = RuntimeEnvironment.getApplication() as BajaApplication
    protected val component get() = app.generatedComponent() as AppComponent2
    protected val preferences: PreferenceStorage by lazy { component.createPreferences() }

    /** False for a test that hands MediaService's binder to the media browser itself. */
    protected open val mediaServiceUnbindable = true

    private var appHandler: Thread.UncaughtExceptionHandler? = null

    @Before
    fun setUpApp() {
        freshWorkManager()
        // Robolectric starts no service on a bind and hands the media browser a null binder, which fails it:
        // HomeActivity's connection fails as when the service is not there.
        if (mediaServiceUnbindable)
            shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.gardenor.app.ui.home.player.media.MediaService"))
        // Firebase's session client (started by firebase-analytics/-sessions' own providers) sends to its lifecycle
        // service from a "Firebase Background Thread"; under Robolectric that bind gives a null binder and the send
        // throws, and the app's crash handler would end the test JVM. Only those threads' failures are left out.
        appHandler = Thread.getDefaultUncaughtExceptionHandler()
        val handler = appHandler
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (!thread.name.startsWith("Firebase Background Thread")) handler?.uncaughtException(thread, error)
        }
    }

    @After
    fun tearDownApp() {
        Thread.setDefaultUncaughtExceptionHandler(appHandler)
        freshWorkManager()
    }

    private fun freshWorkManager() {
        // WorkManager keeps its instance in two statics across Robolectric's applications: each test's application
        // builds its own, with its own worker factory and database, and leaves none behind.
        for (field in listOf("sDefaultInstance", "sDelegatedInstance"))
            WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        // Robolectric leaves the process name unset, and WorkManager then runs nothing.
        app.applicationInfo.processName = app.packageName
    }

    /** Signs [username] (a seeded user, or a new one, named [name]) in with Google through the server and stores the session as Initial does. */
    protected fun signIn(username: String, name: String? = username) {
        val idToken = StandInServer.googleIdToken("seed-$username", "$username@example.com", name, null)
        val auth = ApiServiceFactory(app, preferences).createService(AuthApi::class.java, false)
        preferences.saveUserProfile(auth.loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!)
    }

    /** One of the app's Retrofit interfaces, with the stored user's token. */
    protected fun <T : Any> api(type: Class<T>): T = ApiServiceFactory(app, preferences).createService(type)

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper while work goes on on other threads, until [done]. */
    protected fun awaitUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    protected fun startHome(intent: Intent? = null): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

    /** The screen that HomeActivity's nav host shows. */
    protected val HomeActivity.screen: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
}
