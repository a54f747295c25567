/*
 * These tests check what the Mine tab of MainActivity shows and opens for an ordinary account and
 * an org account. mine() starts MainActivity, switches to tab 3 and returns that fragment's
 * binding. It also stores the activity in main so that assertOpens can read the intents it
 * started. shown() turns a row of views into visibility flags, so one list comparison shows which
 * items each account sees.
 */
package com.calritix.educate

import android.view.View
import com.bradetro.frame.coroutine.check
import com.calritix.educate.databinding.FragmentMainMineBinding
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.ui.activity.CouponActivity
import com.calritix.educate.mvp.ui.activity.H5Activity
import com.calritix.educate.mvp.ui.activity.MainActivity
import com.calritix.educate.mvp.ui.activity.MeActivity
import com.calritix.educate.mvp.ui.activity.MineCollectActivity
import com.calritix.educate.mvp.ui.activity.MineFocusActivity
import com.calritix.educate.mvp.ui.activity.MineVideoActivity
import com.calritix.educate.mvp.ui.activity.MsgActivity
import com.calritix.educate.mvp.ui.activity.MyJoinActivity
import com.calritix.educate.mvp.ui.activity.OrganizationCreateActivity
import com.calritix.educate.mvp.ui.activity.SettingsActivity
import com.calritix.educate.mvp.ui.fragment.MainMineFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MineTabTest : AppTest() {

    /**
     * This is set only by mine(). Calling assertOpens before mine() throws, because the lateinit
     * property is unset.
     */
    private lateinit var main: MainActivity

    private fun mine(): FragmentMainMineBinding {
        main = start(MainActivity::class.java)
        return (main.tab(3) as MainMineFragment).binding
    }

    /**
     * Each view is clicked in turn and then the next started activity is read. A click that starts
     * nothing compares the class name against null and fails.
     */
    private fun assertOpens(vararg links: Pair<View, Class<*>>) = links.forEach { (view, cls) ->
        view.performClick()
        assertEquals(cls.name, main.nextStarted())
    }

    /**
     * Only VISIBLE counts as shown; GONE and INVISIBLE both give false.
     */
    private fun shown(vararg views: View) = views.map { it.visibility == View.VISIBLE }

    @Test
    fun normalUserFiguresFromUserinfoItemsAndHeaderOpensMe() {
        login("13800000001")
        // The account follows org 3 before the tab loads, so the awaited focus count includes it.
        runBlocking { AppConstant.httpService.orgCollect(ReqParams().apply { put("org_id", "3") }).check() }
        val b = mine()
        // The counts arrive from a request made after the fragment appears, so the test waits on
        // the text.
        waitUntil { b.tvMeFocus.text.toString() == "关注2" }
        assertEquals("卡券1", b.tvMineCoupon.text.toString())
        assertEquals(listOf(true, false, false, false, false), shown(b.labelJoin, b.labelMineVideo, b.labelMineMsg, b.labelMineOrgManager, b.tvMeFans))
        assertOpens(b.layoutMineInfo to MeActivity::class.java, b.tvMeFocus to MineFocusActivity::class.java,
            b.labelMineSets to SettingsActivity::class.java, b.tvMineCoupon to CouponActivity::class.java,
            b.labelMineCollect to MineCollectActivity::class.java, b.labelJoin to MyJoinActivity::class.java,
            b.ivMineCheck to OrganizationCreateActivity::class.java)
    }

    @Test
    fun orgUserSeesOrgItems() {
        login("13800000002")
        val b = mine()
        assertEquals("粉丝1", b.tvMeFans.text.toString())
        // The flags follow shown()'s order: join, my videos, messages, org manager, fans. The org
        // account gets the opposite of the ordinary account's flags.
        assertEquals(listOf(false, true, true, true, true), shown(b.labelJoin, b.labelMineVideo, b.labelMineMsg, b.labelMineOrgManager, b.tvMeFans))
        assertOpens(b.labelMineVideo to MineVideoActivity::class.java, b.labelMineMsg to MsgActivity::class.java)
        b.labelMineOrgManager.performClick()
        val h5 = shadowOf(main).nextStartedActivity
        assertEquals(H5Activity::class.java.name, h5.component?.className)
        // The H5 address travels in the params_id extra. Only its h5/org ending is checked, which
        // matches the org manager URL that MainTabsTest finds stored after start-up.
        assertTrue(h5.getStringExtra("params_id")!!.endsWith("h5/org"))
    }
}
