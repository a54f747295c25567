package com.calritix.educate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.frame.bean.BaseResponse
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.constant.HttpService
import com.calritix.educate.mvp.model.entity.req.ReqLoginEntity
import com.calritix.educate.mvp.model.entity.req.ReqVerifyCodeEntity
import com.calritix.educate.mvp.model.sp.SpUserModel
import kotlinx.coroutines.runBlocking
import mockserver.MockServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Robolectric test base: a fresh stand-in server per test, the app pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: MockServer

    @Before
    fun startServer() {
        // Port 0 lets each test's server take its own free port.
        server = MockServer.start(0)
        // Set before any subclass starts an activity, so the app sees this test's server and not
        // the last one.
        System.setProperty(AppConstant.PROP_HOST_URL, server.baseUrl())
        SpUserModel.setFirstCome(false)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Logs in through the app's own service, as LoginPresenter does. */
    fun login(mobile: String = "13800000001") = runBlocking {
        // The code must be requested first. lastCode then returns what the server issued for this
        // number.
        AppConstant.httpService.getVerifyCode(ReqVerifyCodeEntity(mobile, "1")).check()
        val resp = AppConstant.httpService.login(ReqLoginEntity().apply {
            this.mobile = mobile
            code = server.lastCode(mobile)
        }).check()
        SpUserModel.setUserInfoAll(resp)
    }

    /** Runs the main looper until [cond] holds (server answers arrive on OkHttp threads). */
    fun waitUntil(timeoutMs: Long = 5000, cond: () -> Boolean) {
        // Wall-clock deadline, because answers come in real time on OkHttp threads while only the
        // looper is idled.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            // cond is checked once before this, so timeoutMs = 0 still tests it once. Past the
            // deadline this throws IllegalStateException.
            check(System.currentTimeMillis() < end) { "condition not met in ${timeoutMs}ms" }
            // Gives the OkHttp threads real time to post their results.
            Thread.sleep(10)
        }
    }

    /** Runs [request] with the app pointed at a closed port and waits until the request has failed. */
    fun failing(request: () -> Unit) {
        // Nothing listens on port 1 of loopback, so the connection is refused at once.
        System.setProperty(AppConstant.PROP_HOST_URL, "http://127.0.0.1:1/")
        request()
        // Any entry under the "http" tag ends the wait, including one logged earlier in the same
        // test.
        waitUntil { ShadowLog.getLogsForTag("http").isNotEmpty() }
        // Points the app back at the server, so later requests in the test succeed.
        System.setProperty(AppConstant.PROP_HOST_URL, server.baseUrl())
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The activity [from] started last, started in turn. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNext(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        // Fails, naming the component that was started, when nothing was started or a different
        // class was.
        check(next?.component?.className == cls.name) { "expected ${cls.name}, got ${next?.component}" }
        return start(cls, next)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** A real picture file, as the gallery picker would hand over. */
    fun png(name: String, w: Int = 64, h: Int = 48) = File(RuntimeEnvironment.getApplication().filesDir, "$name.png").also {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = java.awt.Color.ORANGE; fillRect(0, 0, w, h / 2) }
        ImageIO.write(img, "png", it)
    }

    /** Runs a Router call from a plain activity and starts the screen it opened. */
    fun <T : Activity> open(cls: Class<T>, route: (Activity) -> Unit): T {
        // A plain Activity is enough as host, because only the intent it starts is looked at.
        val host = start(Activity::class.java)
        route(host)
        return startNext(host, cls)
    }

    /**
     * Robolectric removes the intent it returns. The return type is non-null, so calling this when
     * nothing was started throws.
     */
    fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    fun RecyclerView.itemAt(pos: Int): View {
        waitUntil { findViewHolderForAdapterPosition(pos) != null }
        // The !! holds, because waitUntil returned only once the holder existed.
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    fun View.text(id: Int): String = find<TextView>(id).text.toString()

    fun <T> call(block: suspend HttpService.() -> BaseResponse<T>): T = runBlocking { AppConstant.httpService.block().check() }
}
