/*
 * Covers the splash flow that the first-run flag in SpUserModel controls: the privacy popup,
 * agreeing, cancelling and the popup's two links. Each test sets the flag, starts SplashActivity
 * and moves the main looper on 1.1 s before it looks at the popup or at the next started activity.
 */
package com.calritix.educate

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.ui.activity.H5Activity
import com.calritix.educate.mvp.ui.activity.MainActivity
import com.calritix.educate.mvp.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartTest : AppTest() {

    private fun splashAfter1s(firstRun: Boolean): SplashActivity {
        SpUserModel.setFirstCome(firstRun)
        val splash = start(SplashActivity::class.java)
        // Moves the paused main looper on 1100 ms of fake time, so that delayed splash work has
        // run before anything is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        return splash
    }

    /**
     * Reads a view from the latest popup the application shadow recorded. The !! throws a
     * NullPointerException when no popup was shown.
     */
    private fun popupView(id: Int) =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.requireViewById<TextView>(id)

    @Test
    fun firstRunShowsPrivacyPopupAndAgreeOpensMain() {
        val splash = splashAfter1s(true)
        val done = popupView(R.id.action_done)
        assertEquals("同意", done.text.toString())
        done.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // Agreeing clears the flag, so a later launch takes the path with no popup.
        assertFalse(SpUserModel.isFirstCome())
    }

    @Test
    fun laterRunGoesStraightToMain() {
        val splash = splashAfter1s(false)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun cancelFinishesWithoutMain() {
        val splash = splashAfter1s(true)
        popupView(R.id.action_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Cancelling keeps the flag set, so the popup will show again at the next launch.
        assertTrue(SpUserModel.isFirstCome())
    }

    @Test
    fun privacyLinksOpenH5() {
        val splash = splashAfter1s(true)
        val content = popupView(R.id.content_text)
        val text = content.text as Spanned
        // getSpans promises no order, so the spans are sorted by their start in the text. Each
        // click is read through nextStartedActivity, which takes that intent off the queue, so
        // every title belongs to its own click.
        val titles = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.map {
            it.onClick(content)
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(H5Activity::class.java.name, next.component?.className)
            next.getStringExtra("params_title")
        }
        assertEquals(listOf("用户服务协议", "隐私政策"), titles)
    }
}
