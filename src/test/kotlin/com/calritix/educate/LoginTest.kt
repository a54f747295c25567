/*
 * Tests the login screen against the test server. The view getters look the views up on the
 * current activity `a` each time they are used. requestCode types the account number, taps
 * get-code and waits until the server has recorded a code, then returns that code so the tests can
 * log in with a real one. The tests cover a successful login and the return to MainActivity, the
 * rules for requesting a code, and the input checks together with a wrong code.
 */
package com.calritix.educate

import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.activity.LoginActivity
import com.calritix.educate.mvp.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

class LoginTest : AppTest() {

    private val mobile = "13800000001"
    private lateinit var a: LoginActivity
    /**
     * These getters run on each use, so they always read from whatever activity `a` holds at that
     * moment.
     */
    private val phone get() = a.find<EditText>(R.id.edit_phone_number)
    private val code get() = a.find<EditText>(R.id.edit_verify_code)
    private val getCode get() = a.find<TextView>(R.id.tv_get_verify_code)
    private val submit get() = a.find<TextView>(R.id.btn_login_or_register)

    private fun openLogin() {
        a = open(LoginActivity::class.java) { Router.jumpToLogin(it) }
    }

    private fun requestCode(): String {
        phone.setText(mobile)
        getCode.performClick()
        waitUntil { server.lastCode(mobile) != null }
        return server.lastCode(mobile)!!
    }

    @Test
    fun goodCodeStoresTokenAndUserOpensMainAndFinishes() {
        // The controller is kept so that the login result can later be delivered to this same
        // instance with newIntent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().tab(1)
        // Opening tab 3 while logged out starts LoginActivity, which startNext picks up.
        main.get().tab(3)
        a = startNext(main.get(), LoginActivity::class.java)
        code.setText(requestCode())
        // Login is refused until the privacy box is ticked.
        a.find<CheckBox>(R.id.chb_login_privacy_policy).performClick()
        submit.performClick()
        // A successful login finishes this screen and starts MainActivity.
        waitUntil { a.isFinishing }
        val intent = next(a)
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertTrue(SpUserModel.getToken()!!.isNotEmpty())
        // The stored user info carries the same token as the stand-alone token entry, and the
        // number that was used to log in.
        assertEquals(SpUserModel.getToken() to mobile, SpUserModel.getUserInfo()!!.let { it.token to it.user_info.mobile })
        assertEquals(mobile, SpUserModel.getUser().mobile)
        // MainActivity is single-task: the platform hands the intent to the one already open
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, a.packageManager.getActivityInfo(intent.component!!, 0).launchMode)
        // The intent is delivered as the platform would deliver it to an open single-task
        // activity. Afterwards the first tab is selected and the fragment tagged "0" is visible.
        main.newIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.get().requireViewById<View>(R.id.layout_tabbuttom_1).isSelected)
        assertTrue(main.get().supportFragmentManager.findFragmentByTag("0")!!.isVisible)
    }

    @Test
    fun verifyCodeRules() {
        openLogin()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val cm = shadowOf(manager)
        val online = manager.activeNetworkInfo
        // With the network disconnected, get-code must stop at the connection toast before it
        // sends any request.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        phone.setText(mobile)
        getCode.performClick()
        assertEquals("网络未连接", toast())
        cm.setActiveNetworkInfo(online)
        phone.setText("")
        getCode.performClick()
        assertEquals("请输入手机号", toast())
        // Ten digits is too short and gets the format toast.
        phone.setText("1380000000")
        getCode.performClick()
        assertEquals("请输入正确的手机号", toast())
        // Drains the main looper once, so any request that had been started would have run before
        // the server is checked.
        waitUntil { true }
        assertNull(server.lastCode(mobile))
        requestCode()
        // The countdown may already have ticked once, so either 60 or 59 is accepted.
        assertTrue(getCode.text.toString(), Regex("(60|59)秒后重新获取").matches(getCode.text))
        assertFalse(getCode.isEnabled)
        // After 60 simulated seconds the countdown ends and the button is usable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新获取", getCode.text.toString())
        assertTrue(getCode.isEnabled)
    }

    @Test
    fun loginInputRulesAndWrongCode() {
        openLogin()
        // The checks come in order: privacy box, then the phone number, then a six-digit code.
        submit.performClick()
        assertEquals("请先勾选页面下发的同意《用户服务协议》《隐私政策》", toast())
        a.find<CheckBox>(R.id.chb_login_privacy_policy).performClick()
        submit.performClick()
        assertEquals("请输入手机号码", toast())
        val real = requestCode()
        submit.performClick()
        assertEquals("请输入6位验证码", toast())
        // Chooses a code that is certain to differ from the real one.
        code.setText(if (real == "000000") "111111" else "000000")
        submit.performClick()
        // The wrong-code toast comes from the server's answer. The screen must stay open and
        // nothing may be stored as logged in.
        waitUntil { toast() == "验证码错误" }
        assertFalse(a.isFinishing)
        assertFalse(SpUserModel.isLogin())
    }
}
