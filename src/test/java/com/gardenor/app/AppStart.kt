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
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = try {
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("Launcher: ${launch.component!!.className} is still pending (src/pending/java); nothing on screen")
            return
        }
        var activity: Activity = Robolectric.buildActivity(launcher, launch).setup().get()
        println("Launcher: ${activity.javaClass.name}")
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val next = shadowOf(app).nextStartedActivity ?: return@repeat
            activity = Robolectric.buildActivity(
                Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
            ).setup().get()
            println("Started: ${activity.javaClass.name}")
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("On screen: ${activity.javaClass.name} (picture: ${png.absolutePath})")
    }
}
