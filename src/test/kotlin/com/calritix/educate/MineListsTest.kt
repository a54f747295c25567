/*
 * These tests cover the logged-in user's list screens reached through Router: collected videos,
 * paging of that list, followed organizations and joined events. Each test logs in, opens the
 * screen and reads rows through the RecyclerView helpers. Where a test changes state, it checks
 * both the UI and the server's answer, fetched through AppConstant.httpService inside runBlocking.
 * check() unwraps each response and throws on an error code, so a failed call fails the test.
 */
package com.calritix.educate

import android.view.View
import android.widget.TextView
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.activity.MineCollectActivity
import com.calritix.educate.mvp.ui.activity.MineFocusActivity
import com.calritix.educate.mvp.ui.activity.MyJoinActivity
import com.calritix.educate.mvp.ui.activity.OrganizationDetailActivity
import com.calritix.educate.mvp.ui.activity.VideoPlayFullScreenActivity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MineListsTest : AppTest() {

    /**
     * These are computed on each access rather than captured when the test instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val service get() = AppConstant.httpService

    @Test
    fun collectGridShowsLikedVideos() {
        login()
        val a = open(MineCollectActivity::class.java) { Router.jumpToMineCollect(it) }
        val item = a.binding.recyclerView.itemAt(0)
        assertEquals(listOf("街舞齐舞展示", "12", "00:30"), listOf(R.id.tvCollectTitle, R.id.tvCollectNice, R.id.tv_video_time).map { item.text(it) })
        assertEquals(1, a.recyclerAdapter!!.data.size)
        item.performClick()
        // Tapping the first cell opens the full-screen player at position 0. The player's static
        // videoList must equal the grid's whole data list, so the full list is handed over and not
        // just the tapped item.
        assertEquals(0, startNext(a, VideoPlayFullScreenActivity::class.java).binding.viewPager2.currentItem)
        assertEquals(a.recyclerAdapter!!.data, VideoPlayFullScreenActivity.videoList)
    }

    @Test
    fun pagingLoadsNextPageAndEndsOnShortPage() {
        login()
        // This collects videos 2 through 12, which is 11 more on top of the single liked video the
        // first test shows. That gives 12 items: a first page of at least 10 and a shorter second
        // page.
        runBlocking { (2..12).forEach { service.videoCollect(ReqParams().apply { put("video_id", "$it"); put("cancel", "0") }).check() } }
        val a = open(MineCollectActivity::class.java) { Router.jumpToMineCollect(it) }
        val adapter = a.recyclerAdapter!!
        // The test waits for the first page. Scrolling to its last row then triggers the load-more
        // request for the rest.
        waitUntil { adapter.data.size >= 10 }
        a.binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        waitUntil { adapter.data.size == 12 }
        // The second page holds fewer items than a full page, so the load-more module reports End
        // instead of offering a third page.
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun focusListOpensDetailAndCancelReloadsToEmptyView() {
        login()
        val a = open(MineFocusActivity::class.java) { Router.jumpToMineFocusActivity(it) }
        val row = a.binding.recyclerView.itemAt(0)
        assertEquals("星光舞蹈培训中心", row.text(R.id.tvFocusTitle))
        row.performClick()
        val detail = shadowOf(a).nextStartedActivity
        // Comparing pairs checks the target class and the params_id extra in one assertion.
        assertEquals(OrganizationDetailActivity::class.java.name to "2", detail.component?.className to detail.getStringExtra("params_id"))
        row.findViewById<View>(R.id.ivFocusNice)!!.performClick()
        // Un-following the only followed org reloads the list. The test waits until the adapter
        // both has no rows and has switched to its empty layout.
        waitUntil { a.adapter.data.isEmpty() && a.adapter.hasEmptyView() }
        assertEquals(app.getString(R.string.tip_focus_cancel), toast())
        assertEquals("暂无数据", a.adapter.emptyLayout!!.text(R.id.tv_emtpy_tips))
        // This confirms that the cancel reached the server and did not only change the local list.
        assertTrue(runBlocking { service.orgCollectList(ReqParams()).check().list!!.isEmpty() })
    }

    @Test
    fun usableEventConfirmedInPopupIsUsedAndListReloaded() {
        login()
        val a = open(MyJoinActivity::class.java) { Router.jumpToMyJoin(it) }
        val status = a.binding.recyclerView.itemAt(0).findViewById<TextView>(R.id.tvJoinStatus)!!
        assertEquals("去使用", status.text.toString())
        status.performClick()
        // The confirm popup appears asynchronously. Robolectric's application shadow records the
        // latest PopupWindow shown.
        waitUntil { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow!!.contentView
        assertEquals("是否使用该活动？", popup.text(R.id.content_text))
        popup.findViewById<View>(R.id.action_done)!!.performClick()
        // singleOrNull returns null when the reloaded list is empty or has more than one event.
        // The wait therefore also requires exactly one event.
        waitUntil { a.recyclerAdapter!!.data.singleOrNull()?.can_use == false }
        assertEquals("已使用", a.binding.recyclerView.itemAt(0).text(R.id.tvJoinStatus))
        assertFalse(runBlocking { service.joinEventList(ReqParams()).check().event_list!!.single().can_use })
    }
}
