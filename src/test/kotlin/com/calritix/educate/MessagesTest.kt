/*
 * These tests check MsgActivity's two-page message screen: the tab titles, the rows each page
 * lists, and that tapping the first notice opens MsgDetailActivity with its title, body and time.
 * Page fragments get their views only after the pager creates them. Each page is therefore awaited
 * before its RecyclerView is read through the ViewPagerAdapter.
 */
package com.calritix.educate

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.activity.MsgActivity
import com.calritix.educate.mvp.ui.activity.MsgDetailActivity
import com.calritix.educate.mvp.ui.adapter.ViewPagerAdapter
import com.flyco.tablayout.SlidingTabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date

class MessagesTest : AppTest() {

    @Test
    fun twoTabsListTheirTypeAndItemOpensDetail() {
        val a = open(MsgActivity::class.java) { Router.jumpToMsg(it) }
        val tabs = a.find<SlidingTabLayout>(R.id.tab_home_layout)
        assertEquals(listOf("通知", "公告"), (0..1).map { tabs.getTitleView(it).text.toString() })
        val pages = a.find<ViewPager>(R.id.home_view_pager).adapter as ViewPagerAdapter
        val lists = (0..1).map { i ->
            waitUntil { pages.getItem(i).view != null }
            pages.getItem(i).requireView().find<RecyclerView>(R.id.recyclerView)
        }
        assertEquals(listOf("机构认证说明", "活动提醒", "欢迎加入好运短视频"), (0..2).map { lists[0].itemAt(it).text(R.id.tvFocusTitle) })
        assertEquals(listOf("平台公告：隐私政策更新", "平台公告：版本更新"), (0..1).map { lists[1].itemAt(it).text(R.id.tvFocusTitle) })
        assertEquals(3, lists[0].adapter!!.itemCount)
        assertEquals(2, lists[1].adapter!!.itemCount)
        lists[0].itemAt(0).performClick()
        val d = startNext(a, MsgDetailActivity::class.java).window.decorView
        assertEquals("机构认证说明", d.text(R.id.tvMsgTitle))
        assertEquals("提交资料后1-3个工作日内完成审核。", d.text(R.id.tvMsgContent))
        // The expected text is formatted in the JVM's default time zone with the same pattern. The
        // check therefore holds on any test host, as long as the screen formats the same way.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(1700172800_000L)), d.text(R.id.tvMsgTime))
    }
}
