/*
 * These tests cover MeActivity and SettingsActivity: submitting an edited profile, the
 * required-email rule, the account, version and cache labels, clearing the cache, and logging out.
 * openMe() always logs in first, while openSettings() leaves that to the test. confirmPopup()
 * waits for the app's latest PopupWindow, checks its message and presses its confirm button. Both
 * the cache clear and the logout are approved this way.
 */
package com.calritix.educate

import android.view.View
import android.widget.TextView
import com.bradetro.frame.widget.label.LabelEditView
import com.bradetro.frame.widget.label.LabelView
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.activity.LoginActivity
import com.calritix.educate.mvp.ui.activity.MainActivity
import com.calritix.educate.mvp.ui.activity.MeActivity
import com.calritix.educate.mvp.ui.activity.SettingsActivity
import com.luck.picture.lib.PictureSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

class ProfileSettingsTest : AppTest() {

    private fun openMe(): MeActivity {
        login()
        return open(MeActivity::class.java) { Router.jumpToMe(it) }
    }

    private fun openSettings() = open(SettingsActivity::class.java) { Router.jumpToSettings(it) }

    /**
     * This reads the value text of a LabelView row, not its label.
     */
    private fun SettingsActivity.label(id: Int) = find<LabelView>(id).contentText.text.toString()

    private fun confirmPopup(text: String) {
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow != null }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals(text, popup.text(R.id.content_text))
        popup.find<View>(R.id.action_done).performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileSubmitUpdatesUserOnServerAndFinishes() {
        val a = openMe()
        val email = a.find<LabelEditView>(R.id.editEmail)
        assertEquals("xiaoming@example.com", email.labContent)
        email.contentText.setText("ming@example.com")
        a.find<View>(R.id.ivMeHeader).performClick()
        // Tapping the avatar launches the picture selector, but the test never runs it. Instead it
        // sets picRealPath directly, as if a file had been picked.
        assertEquals(PictureSelectorActivity::class.java.name, next(a).component?.className)
        a.picRealPath = png("avatar").path
        a.find<View>(R.id.tvRequest).performClick()
        waitUntil { a.isFinishing }
        val user = call { userinfo() }
        assertEquals("ming@example.com", user.email)
        // The stored avatar is now a server /upload/ path, which shows the picked file was sent
        // with the profile.
        assertTrue(user.avatar!!.contains("/upload/"))
    }

    @Test
    fun profileRequiresEmail() {
        val a = openMe()
        // A single space counts as an empty email.
        a.find<LabelEditView>(R.id.editEmail).contentText.setText(" ")
        a.find<View>(R.id.tvRequest).performClick()
        assertEquals("邮箱不能为空", toast())
        assertFalse(a.isFinishing)
    }

    @Test
    fun settingsShowsAccountVersionAndClearsCache() {
        login()
        // This writes 3 * 1024 bytes so the cache label has a known size to show, which is 3K.
        File(RuntimeEnvironment.getApplication().cacheDir, "cache.bin").writeBytes(ByteArray(3 * 1024))
        val a = openSettings()
        assertEquals("13800000001", a.label(R.id.labelSetsAccount))
        assertEquals("当前版本：${BuildConfig.VERSION_NAME}", a.find<TextView>(R.id.tv_app_version).text.toString())
        assertEquals("3K", a.label(R.id.labelSetCache))
        a.find<View>(R.id.labelSetCache).performClick()
        confirmPopup("确定清理应用缓存？")
        assertEquals("0M", a.label(R.id.labelSetCache))
        assertEquals(0, RuntimeEnvironment.getApplication().cacheDir.listFiles()!!.size)
    }

    @Test
    fun logoutClearsUserOpensMainThenLogin() {
        login()
        val a = openSettings()
        a.find<View>(R.id.tvSetsQuite).performClick()
        confirmPopup("确定退出吗？")
        waitUntil { a.isFinishing }
        assertEquals(LoginActivity::class.java.name, next(a).component?.className)
        assertEquals(MainActivity::class.java.name, next(a).component?.className)
        assertFalse(SpUserModel.isLogin())
        // A fresh Settings screen shows the logged-out account text. This proves the stored user
        // was cleared, not just the login flag.
        assertEquals("未登录", openSettings().label(R.id.labelSetsAccount))
    }
}
