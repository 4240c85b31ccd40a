package com.gardenor.app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.ImageDecoder
import android.media.MediaMetadata
import android.net.Uri
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.fragment.app.Fragment
import androidx.media.MediaBrowserServiceCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import api.AuthApi
import app.carousel.socket.LiveWebSocketClient
import app.di.AppComponent2
import app.dto.GoogleLoginRequest
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.player.media.MediaNotificationHandler
import com.gardenor.app.ui.home.player.media.MediaService
import com.gardenor.app.ui.home.profile.Profile
import com.gardenor.app.ui.home.settings.Settings
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Base64
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowSystemClock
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
            // The properties are cleared before the server stops, so nothing later in the same JVM
            // is left pointing at its ports.
            System.clearProperty(ApiServiceFactory.BASE_URL_PROPERTY)
            System.clearProperty(LiveWebSocketClient.WEB_SOCKET_URL_PROPERTY)
            server.stop()
        }
    }

    /**
     * Robolectric makes a new Application for each test; the cast fails unless the manifest names
     * BajaApplication.
     */
    protected val app = RuntimeEnvironment.getApplication() as BajaApplication
    /**
     * This is a getter, so each read asks the current app for its component instead of holding one
     * from an earlier test.
     */
    protected val component get() = app.generatedComponent() as AppComponent2
    /**
     * Made on first use and once per test, since JUnit builds a new instance for every test
     * method.
     */
    protected val preferences: PreferenceStorage by lazy { component.createPreferences() }

    /** False for a test that hands MediaService's binder to the media browser itself. */
    protected open val mediaServiceUnbindable = true

    /**
     * The handler installed before setUpApp replaced it; tearDownApp puts it back.
     */
    private var appHandler: Thread.UncaughtExceptionHandler? = null

    /** The media services that this test's bridges made: each is ended with the test, so that its player's thread posts
     *  nothing into the next test's main looper. */
    private val mediaServices = mutableListOf<MediaService>()

    @Before
    fun setUpApp() {
        // Cleared first, so the first WorkManager lookup in this test builds an instance from this
        // test's application.
        freshWorkManager()
        // Robolectric starts no service on a bind and hands the media browser a null binder, which fails it:
        // HomeActivity's connection fails as when the service is not there.
        if (mediaServiceUnbindable)
            shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.gardenor.app.ui.home.player.media.MediaService"))
        // Firebase's session client (started by firebase-analytics/-sessions' own providers) sends to its lifecycle
        // service from a "Firebase Background Thread"; under Robolectric that bind gives a null binder and the send
        // throws, and the app's crash handler would end the test JVM. Only those threads' failures are left out.
        appHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Copied to a local for the lambda; when no handler was installed, every thread's failure
        // is dropped.
        val handler = appHandler
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (!thread.name.startsWith("Firebase Background Thread")) handler?.uncaughtException(thread, error)
        }
    }

    @After
    fun tearDownApp() {
        // Services are destroyed before the handler is restored and WorkManager is cleared.
        mediaServices.forEach { it.onDestroy() }
        Thread.setDefaultUncaughtExceptionHandler(appHandler)
        freshWorkManager()
    }

    private fun freshWorkManager() {
        // WorkManager keeps its instance in two statics across Robolectric's applications: each test's application
        // builds its own, with its own worker factory and database, and leaves none behind.
        for (field in listOf("sDefaultInstance", "sDelegatedInstance"))
            // getDeclaredField throws NoSuchFieldException if WorkManagerImpl has no field of that
            // name; set(null, null) clears a static field.
            WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        // Robolectric leaves the process name unset, and WorkManager then runs nothing.
        app.applicationInfo.processName = app.packageName
    }

    /** Signs [username] (a seeded user, or a new one, named [name]) in with Google through the server and stores the session as Initial does. */
    protected fun signIn(username: String, name: String? = username) {
        // With name = null the token carries no name, which is how AccountTest gets a user who
        // must name themself.
        val idToken = StandInServer.googleIdToken("seed-$username", "$username@example.com", name, null)
        val auth = ApiServiceFactory(app, preferences).createService(AuthApi::class.java, false)
        // execute() blocks on this thread; on an error response Retrofit's body() is null and !!
        // fails the test.
        preferences.saveUserProfile(auth.loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!)
    }

    /** One of the app's Retrofit interfaces, with the stored user's token. */
    protected fun <T : Any> api(type: Class<T>): T = ApiServiceFactory(app, preferences).createService(type)

    /**
     * Runs the tasks already due on the main looper; Robolectric's clock does not move.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps [view] as a person can: it must be shown and have a size. */
    protected fun tap(view: View) {
        // performClick would fire even on a hidden or unlaid view, so the check makes the test
        // fail where a person could not tap.
        check(view.isShown && view.width > 0 && view.height > 0) { "not shown or of size zero: $view" }
        view.performClick()
        idle()
    }

    /** Runs the main looper while work goes on on other threads, until [done]. */
    protected fun awaitUntil(timeoutMillis: Long = 60_000, done: () -> Boolean) {
        // Wall-clock time is used because the work being waited for runs on real threads that
        // Robolectric's clock does not drive.
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (done()) return
            // Checked after done(), so a condition met in the last round still passes; a timeout
            // throws IllegalStateException.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** ImageView shows a picked file through SDK 35's ImageDecoder.nCreate(fd, length, ...), which Robolectric 4.18 leaves out: the file is read as a stream. */
    @Implements(ImageDecoder::class, isInAndroidSdk = false)
    class FileImageDecoder : ShadowImageDecoder() {
        companion object {
            @JvmStatic
            @Implementation(minSdk = 31)
            fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
                ImageDecoder_nCreateInputStream(FileInputStream(fd), ByteArray(16 * 1024), src)
        }
    }

    /**
     * Answers the image picker that [activity] started last with a 1x1 PNG file, as the picker hands one back (needs
     * FileImageDecoder), or, [fromGallery], with a content URI that has no file behind its path, as a gallery does.
     */
    protected fun pickImage(activity: Activity, fromGallery: Boolean = false) {
        // Takes the last activity started for a result off Robolectric's list; the type check
        // fails the test if it was not an image picker.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        check(picker.type == "image/*")
        val bytes = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")
        val image = if (fromGallery) {
            Uri.parse("content://com.example.gallery/images/7").also {
                // The supplier hands out a new stream over the same bytes on every open, so the
                // image can be read more than once.
                shadowOf(app.contentResolver).registerInputStreamSupplier(it) { bytes.inputStream() }
            }
        } else {
            // A file URI to a new temporary file that holds the same bytes.
            Uri.fromFile(File.createTempFile("photo", ".png").apply { writeBytes(bytes) })
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(image))
    }

    /**
     * setup() creates, starts, resumes and shows the activity.
     */
    protected fun startHome(intent: Intent? = null): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

    /**
     * Walks from the object's class up the superclass chain to the first class that declares name,
     * so a parent's private field is found; first throws NoSuchElementException when none does.
     */
    protected fun field(owner: Any, name: String): Any? =
        generateSequence<Class<*>>(owner.javaClass) { it.superclass }.first { c -> c.declaredFields.any { it.name == name } }
            .getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /**
     * For a class with mediaServiceUnbindable = false: MediaService created and bound as the system would, and HomeActivity
     * started with its browser connected. Robolectric's framework MediaController hands no command to a session, and its
     * session tells no controller: a command of the app's controller goes to the service session's callback, the session's
     * events to the app's controller, and [sync]
     * hands the session's item and state to the app's controller and the item to the service's own (which its
     * notification reads), as the platform carries them, and lets the player's time run.
     */
    protected inner class MediaBridge {
        // Created before HomeActivity starts, so its binder is ready for the activity's bind; each
        // service is listed for tearDownApp.
        val service: MediaService = Robolectric.buildService(MediaService::class.java).create().get().also { mediaServices += it }
        val home: HomeActivity
        private val session: Any
        private val controllers: List<MediaController>
        // The last metadata object handed to the controllers; sync compares by identity, so each
        // new object is handed on once.
        private var told: Any? = null

        /** Every playback state that the session has reported, in order. */
        val states = mutableListOf<Int>()

        init {
            // Registered before startHome, so the browser's bind in HomeActivity receives this
            // binder.
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, MediaService::class.java), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
            home = startHome()
            val connection = home.mediaViewModel.connection
            // The browser connects through the main looper, so the fields below are read only once
            // isConnected is true.
            awaitUntil { connection.isConnected.value == true }
            session = field(field(service, "mediaSession")!!, "mImpl")!!
            val callback = session.javaClass.getMethod("getCallback").invoke(session) as MediaSessionCompat.Callback
            val appController = (field(connection, "controller") as MediaControllerCompat).mediaController as MediaController
            val binderType = Class.forName("android.media.session.ISessionController")
            // Replaces the app controller's binder, so each transport call it makes lands in this
            // proxy instead of reaching nothing.
            MediaController::class.java.getDeclaredField("mSessionBinder").apply { isAccessible = true }.set(appController,
                Proxy.newProxyInstance(binderType.classLoader, arrayOf(binderType)) { _, method, args ->
                    // play(packageName), pause(packageName), playFromMediaId(packageName, mediaId, extras): on<Command>(...);
                    // sendCustomAction(packageName, action, extras): onCustomAction(...).
                    val rest = args.orEmpty().drop(1).toTypedArray()
                    MediaSessionCompat.Callback::class.java.methods.firstOrNull {
                        // Matched by name and parameter count only: a binder method with no
                        // callback of that form finds none and is ignored.
                        it.name == "on" + method.name.removePrefix("send").replaceFirstChar(Char::uppercase) && it.parameterCount == rest.size
                    }?.invoke(callback, *rest)
                    // Boolean methods get false and all others get null, since a null returned for
                    // a primitive boolean would throw.
                    if (method.returnType == java.lang.Boolean.TYPE) false else null
                })
            // The session's events (the service's fetch status, ...) reach the app's controller too; its states are kept.
            val fwkSession = field(session, "mSessionFwk")!!
            val sessionBinder = MediaSession::class.java.getDeclaredField("mBinder").apply { isAccessible = true }
            val sessionType = Class.forName("android.media.session.ISession")
            // The framework session's binder is swapped too, so what the session reports reaches
            // this proxy.
            sessionBinder.set(fwkSession, Proxy.newProxyInstance(sessionType.classLoader, arrayOf(sessionType)) { _, method, args ->
                if (method.name == "sendEvent") shadowOf(appController).callbacks.forEach { it.onSessionEvent(args[0] as String, args[1] as Bundle?) }
                if (method.name == "setPlaybackState") states += (args[0] as PlaybackState).state
                // Methods that return an IBinder get a fresh Binder rather than null; every other
                // call ends here.
                if (method.returnType == IBinder::class.java) Binder() else null
            })
            val notificationManager = (field(service, "playerNotificationHandler") as MediaNotificationHandler).notificationManager
            // The notification's description adapter has its own controller, which receives
            // metadata in sync; controllers[0] is the app's.
            controllers = listOf(appController, (field(notificationManager, "mediaDescriptionAdapter") as MediaNotificationHandler.DescriptionAdapter)
                .controller.mediaController as MediaController)
        }

        /** The session's playback state. */
        val state get() = field(session, "mPlaybackState") as PlaybackStateCompat?

        fun sync() {
            // ExoPlayer's playback thread schedules its next step by Robolectric's clock, which moves only with the frames
            // the UI asks for: with nothing drawing, a play stayed buffering for good. Each call lets the 20 ms pass that
            // awaitUntil sleeps.
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            // Read from the compat session's field on each call, as nothing reports it to a
            // controller on its own.
            val metadata = field(session, "mMetadata") as MediaMetadataCompat?
            if (metadata != null && metadata !== told) {
                told = metadata
                controllers.forEach { shadowOf(it).executeOnMetadataChanged(metadata.mediaMetadata as MediaMetadata) }
            }
            // Only the app's controller gets the state, and it gets it on every call, changed or
            // not.
            state?.let { shadowOf(controllers[0]).executeOnPlaybackStateChanged(it.playbackState as PlaybackState) }
        }
    }

    /** The screen that HomeActivity's nav host shows. */
    protected val HomeActivity.screen: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The own profile, as the bottom bar's profile tab opens it. */
    protected fun HomeActivity.profileTab(): Profile {
        // Selecting the item runs the bottom bar's listener as a tap does; idle lets the
        // navigation finish before screen is read.
        requireBinding().bottomBar.bottomNavigation.selectedItemId = R.id.profileScreen
        idle()
        return screen as Profile
    }

    /** The profile tab's pager page [page] (0 UserPosts, 1 UserStations). */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Fragment> HomeActivity.profilePage(page: Int): T {
        val profile = profileTab()
        profile.binding.pager.currentItem = page
        idle()
        // Page 1 is found under the tag f1; the cast is unchecked, so a wrong T fails only where
        // the caller uses the result.
        return profile.childFragmentManager.findFragmentByTag("f$page") as T // FragmentStateAdapter's tag
    }

    /** Settings, as the profile tab's settings icon opens it. */
    protected fun HomeActivity.openSettings(): Settings {
        // imageTwo of the photo grid is the settings icon; performClick skips tap's
        // shown-and-sized check.
        profileTab().binding.photoGridBinding.imageTwo.performClick()
        idle()
        return screen as Settings
    }

    /**
     * The row of a laid out list at [index], scrolled into view. A list that lands meanwhile may scroll back to its start
     * (the feed does after a recent refresh), so the scroll is tried again until the row is there.
     */
    protected fun RecyclerView.rowAt(index: Int): RecyclerView.ViewHolder {
        var row: RecyclerView.ViewHolder? = null
        // Each round scrolls, idles and looks again, with a 10-second limit rather than the
        // default minute.
        awaitUntil(10_000) { scrollToPosition(index); idle(); row = findViewHolderForAdapterPosition(index); row != null }
        return row!!
    }

    /** The feed's row of the first post that [match] accepts, scrolled into view. */
    protected fun HomeActivity.feedRow(match: (DisplayPost) -> Boolean): RecyclerView.ViewHolder {
        val feed = screen as Feed
        var position = -1
        // indexOfFirst gives -1 until a matching post is in the adapter's list, so the wait goes
        // on until one lands.
        awaitUntil { position = feed.postAdapter.value.currentList.indexOfFirst(match); position >= 0 }
        return feed.binding.list.rowAt(position)
    }
}
