package com.calritix.educate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import com.calritix.educate.mvp.constant.AppConstant
import mockserver.MockServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app in its host: the stand-in server on this machine, then the manifest's launcher
 * activity under Robolectric; the host starts each activity the app asks for. Prints the screen that
 * is up and saves a screenshot of it. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        // Port 0 unless the system property haoyun.server.port is set. With 0 the server takes any
        // free port, so the printed base URL is the way to reach it.
        val server = MockServer.start(Integer.getInteger("haoyun.server.port", 0))
        // Set before any activity is built, so the app's first requests already go to this server.
        System.setProperty(AppConstant.PROP_HOST_URL, server.baseUrl())
        println("[launcher] stand-in server at ${server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no launcher activity. With several, the first
        // one the package manager returns is used.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var screen: Activity = start(launcher.setClassName(info.packageName, info.name))
        val looper = shadowOf(Looper.getMainLooper())
        // Always runs all 30 rounds, each 100 ms of real time plus 200 ms of looper time. A screen
        // reached early just stays up.
        repeat(30) {
            Thread.sleep(100) // server answers arrive on OkHttp threads
            looper.idleFor(Duration.ofMillis(200))
            // a first run shows the privacy popup: the user agrees
            shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView
                ?.findViewById<TextView>(R.id.action_done)?.performClick()
            // Each newly started activity becomes the watched screen, so a chain of screens is
            // followed one hop per round.
            shadowOf(screen).nextStartedActivity?.let { screen = start(it) }
        }
        println("[launcher] screen up: ${screen.javaClass.name}")
        val root = screen.window.decorView
        // createBitmap throws on a zero width or height, which a decor view that was never laid
        // out has.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-screen.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[launcher] screenshot: $file")
        server.stop()
    }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
}
