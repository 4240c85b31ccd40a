package com.gardenor.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.carousel.socket.LiveWebSocketClient
import app.factories.ApiServiceFactory
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/**
 * The README's start command (tools/start): Robolectric as the app's host. Starts the Application
 * that the manifest names and the manifest's launcher activity, follows the activities that it starts,
 * prints the one on screen and saves a picture of its window to target/start-screen.png.
 */
// Native graphics (a real picture) where Robolectric's native runtime exists: tools/start passes
// -Drobolectric.graphicsMode=NATIVE there (Linux x86_64, macOS); elsewhere the picture is blank.
@RunWith(RobolectricTestRunner::class)
class AppStart {
    companion object {
        private lateinit var server: StandInServer

        // Before the Application starts, so the services that it builds talk to the stand-in server.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(ApiServiceFactory.BASE_URL_PROPERTY, server.baseUrl())
            System.setProperty(LiveWebSocketClient.WEB_SOCKET_URL_PROPERTY, server.webSocketUrl())
            println("Stand-in server: ${server.baseUrl()} ${server.webSocketUrl()}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // getLaunchIntentForPackage returns null when the manifest names no launcher activity, and
        // !! then fails the test.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = try {
            // The class is looked up by name, so a launcher class that is not on the classpath
            // ends the test early with a message instead of failing it.
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("Launcher: ${launch.component!!.className} is still pending (src/pending/java); nothing on screen")
            return
        }
        // The launcher is created, started and resumed but not made visible: SplashActivity keeps the
        // system splash up, which cancels every draw of its window, so under native graphics a visible
        // splash never lets the looper go idle. It draws nothing of its own.
        var controller: ActivityController<out Activity> = Robolectric.buildActivity(launcher, launch).create().start().resume()
        println("Launcher: ${controller.get().javaClass.name}")
        // The loop always runs ten steps: each idles the main looper for one simulated second and
        // follows at most one new start, so later starts wait for later steps.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val next = shadowOf(app).nextStartedActivity ?: return@repeat
            // A finished activity is destroyed, as the system does, before the one that it started shows.
            if (controller.get().isFinishing) controller.pause().stop().destroy()
            // setup() also makes the new activity visible, unlike the launcher's
            // create-start-resume chain.
            controller = Robolectric.buildActivity(
                Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
            ).setup()
            println("Started: ${controller.get().javaClass.name}")
        }
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = activity.window.decorView
        // A window that was never laid out has a width or height of 0, which createBitmap rejects;
        // maxOf gives at least a 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        // PNG ignores the quality of 100; the target directory must already exist, and use closes
        // the stream even when compress throws.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("On screen: ${activity.javaClass.name} (picture: ${png.absolutePath})")
    }
}
