package com.calritix.educate

import android.widget.TextView
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.ui.activity.MainActivity
import com.calritix.educate.mvp.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.time.Duration

class StartTest : AppTest() {

    @Test
    fun firstRunShowsPrivacyPopupAndAgreeOpensMain() {
        SpUserModel.setFirstCome(true)
        val splash = start(SplashActivity::class.java)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val done = popup!!.contentView.findViewById<TextView>(R.id.action_done)!!
        assertEquals("同意", done.text.toString())
        done.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertFalse(SpUserModel.isFirstCome())
    }
}
