/*
 * These Robolectric tests drive MainActivity's bottom tab bar, its back-press exit and the config
 * fetch it makes on start-up. The top-level tab() helper clicks a real tab view, drains the main
 * looper so the click handler and fragment transaction run, and then looks the fragment up by its
 * index tag. nextStarted() reads the next intent the shadow activity recorded. Tests that need a
 * signed-in account call login() before start(), because the Mine tab and the expired-token path
 * depend on that state.
 */
package com.calritix.educate

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.bradetro.frame.utils.DoubleClickHelper
import com.calritix.educate.mvp.model.sp.SpAppConfigModel
import com.calritix.educate.mvp.ui.activity.LoginActivity
import com.calritix.educate.mvp.ui.activity.MainActivity
import com.calritix.educate.mvp.ui.fragment.MainFocusFragment
import com.calritix.educate.mvp.ui.fragment.MainHomeFragment
import com.calritix.educate.mvp.ui.fragment.MainMineFragment
import com.calritix.educate.mvp.ui.fragment.MainVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The view ids are in bar order, so index i matches the fragment tag "i" that tab() looks up. Tab
 * 0 is the video fragment.
 */
private val TABS = intArrayOf(R.id.layout_tabbuttom_1, R.id.layout_tabbuttom_2, R.id.layout_tabbuttom_3, R.id.layout_tabbuttom_4)

/** Clicks bottom tab [i] of the real TabBottomBar and returns the fragment it shows. */
fun MainActivity.tab(i: Int): Fragment? {
    requireViewById<View>(TABS[i]).performClick()
    // Click handlers and fragment commits are posted to the main looper. Without idling,
    // findFragmentByTag would return null or the previous fragment.
    shadowOf(Looper.getMainLooper()).idle()
    return supportFragmentManager.findFragmentByTag("$i")
}

/**
 * This gives null when nothing was started. Robolectric removes each intent it returns, so a
 * second call reads a different start.
 */
fun Activity.nextStarted(): String? = shadowOf(this).nextStartedActivity?.component?.className

class MainTabsTest : AppTest() {

    @Test
    fun bottomBarSwitchesTheFourFragments() {
        login()
        val main = start(MainActivity::class.java)
        // Tag "0" is already shown at launch, before any click.
        val video = main.supportFragmentManager.findFragmentByTag("0")
        assertTrue(video is MainVideoFragment && video.isVisible)
        listOf(MainHomeFragment::class.java, MainFocusFragment::class.java, MainMineFragment::class.java)
            .forEachIndexed { i, cls ->
                val f = main.tab(i + 1)!!
                assertEquals(cls, f.javaClass)
                assertTrue(f.isVisible && main.requireViewById<View>(TABS[i + 1]).isSelected)
            }
        // The same instance is still held and is now hidden. Switching tabs hides the earlier
        // fragment and does not remove it.
        assertTrue(video!!.isHidden)
    }

    @Test
    fun mineWhileLoggedOutOpensLogin() {
        val main = start(MainActivity::class.java)
        // While logged out, tapping Mine creates no fragment with tag "3" and starts LoginActivity
        // instead. The selection stays on tab 0.
        assertNull(main.tab(3))
        assertEquals(LoginActivity::class.java.name, main.nextStarted())
        assertTrue(main.requireViewById<View>(TABS[0]).isSelected)
        assertFalse(main.requireViewById<View>(TABS[3]).isSelected)
    }

    @Test
    fun backPressHintsThenExitsWithin1500ms() {
        val main = start(MainActivity::class.java)
        // This primes DoubleClickHelper so that no earlier press counts as recent. The 1600 ms
        // idle that follows goes past the 1500 ms window named in the test, so the next back press
        // acts as a first press.
        repeat(2) { DoubleClickHelper.isOnDoubleClick(0) } // no earlier press
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        main.onBackPressed()
        assertEquals(main.getString(R.string.home_exit_hint), toast())
        assertFalse(main.isFinishing)
        // 1000 ms later is still inside the 1500 ms window, so the second press finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun appConfigFetchedAndStoredOnCreate() {
        start(MainActivity::class.java)
        // The config request runs asynchronously after onCreate. Polling until tel is non-empty
        // avoids reading the store before it is written.
        waitUntil { SpAppConfigModel.getTel().isNotEmpty() }
        assertEquals("400-800-1234", SpAppConfigModel.getTel())
        assertEquals(listOf("培训机构", "学校", "个人工作室"), SpAppConfigModel.getOrgType().map { it.name })
        assertTrue(SpAppConfigModel.getOrgManagerUrl().endsWith("h5/org"))
    }

    @Test
    fun loginExpiredShowsHintAndOpensLogin() {
        login()
        server.expireTokens()
        val main = start(MainActivity::class.java)
        main.tab(3)
        // With expired tokens, the request made for the Mine tab is rejected. The hint toast only
        // appears after that round trip, so the test waits for it instead of asserting at once.
        waitUntil { ShadowToast.showedToast("请先登录") }
        assertEquals(LoginActivity::class.java.name, main.nextStarted())
    }
}
