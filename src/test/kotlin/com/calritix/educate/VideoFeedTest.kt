/*
 * Drives the home video feed in MainActivity against the test server: the first ten videos,
 * loading more at the end, retry after a failed load, refresh, like, follow, the publisher avatar
 * and sharing. feed() starts MainActivity, takes the fragment tagged 0 and waits until it holds
 * ten items; page() then moves the ViewPager2 and returns that item's view. Server state is
 * checked straight through AppConstant.httpService inside runBlocking.
 */
package com.calritix.educate

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity
import com.calritix.educate.mvp.model.entity.req.ReqVideoListEntity
import com.calritix.educate.mvp.ui.activity.MainActivity
import com.calritix.educate.mvp.ui.activity.OrganizationDetailActivity
import com.calritix.educate.mvp.ui.fragment.MainVideoFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class VideoFeedTest : AppTest() {

    /**
     * Set by feed(), so a test that reads main's shadow must call feed() first.
     */
    private lateinit var main: MainActivity

    private fun feed(): MainVideoFragment {
        main = start(MainActivity::class.java)
        // The cast throws if the fragment tagged 0 is not a MainVideoFragment.
        val feed = main.supportFragmentManager.findFragmentByTag("0") as MainVideoFragment
        waitUntil { feed.adapter.data.size == 10 }
        return feed
    }

    private fun MainVideoFragment.page(pos: Int): View {
        binding.viewPager2.currentItem = pos
        // Idling lets ViewPager2 lay out the newly selected page before its view is read.
        shadowOf(Looper.getMainLooper()).idle()
        // ViewPager2's only child is its inner RecyclerView, and the item at pos there is the
        // page.
        return (binding.viewPager2.getChildAt(0) as RecyclerView).itemAt(pos)
    }

    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Fetches video list entry 0 from the service, so likes and collected state are compared on
     * the server and not in the UI.
     */
    private fun serverVideo1() = runBlocking { AppConstant.httpService.getVideoList(ReqVideoListEntity()).check().video_list!![0] }

    @Test
    fun feedShowsServerVideosAndPagingForwardLoadsMore() {
        val feed = feed()
        assertEquals("街舞齐舞展示", feed.page(0).requireViewById<TextView>(R.id.tv_video_name).text.toString())
        // Page 9 is the last of the ten. Reaching it must load two more, giving ids 1 to 12 in
        // order with none repeated or missing.
        feed.page(9)
        waitUntil { feed.adapter.data.size == 12 }
        assertEquals((1..12).toList(), feed.adapter.data.map { it.id })
    }

    @Test
    fun failedLoadMoreIsAskedAgainAndRefreshStartsFromPageOne() {
        val feed = feed()
        // Any load set off while on page 8 fails. Moving to page 9 afterwards must still bring the
        // list to 12, so a failed load must not stop later ones.
        failing { feed.page(8) }
        feed.page(9)
        waitUntil { feed.adapter.data.size == 12 }
        assertEquals((1..12).toList(), feed.adapter.data.map { it.id })
        // A refresh must start again from page one, so the twelve items shrink back to ten.
        feed.presenter.refreshRequest()
        waitUntil { feed.adapter.data.size == 10 }
    }

    @Test
    fun likeAndUnlikeChangeItemAndServer() {
        login()
        val like = feed().page(0).requireViewById<TextView>(R.id.tv_video_like)
        // For this logged-in user the first video starts out liked.
        assertTrue(like.isSelected)
        like.performClick()
        // The count starts at 12. Unliking gives 11, with has_collected false on the server;
        // liking again gives 12 and true. The view and the server must agree after each step.
        waitUntil { like.text.toString() == "11" }
        assertFalse(like.isSelected)
        assertEquals(str(R.string.tip_collect_cancel), toast())
        assertEquals(11 to false, serverVideo1().let { it.likes to it.has_collected })
        like.performClick()
        waitUntil { like.text.toString() == "12" && like.isSelected }
        assertEquals(str(R.string.tip_collect_ok), toast())
        assertEquals(12 to true, serverVideo1().let { it.likes to it.has_collected })
    }

    @Test
    fun addFocusFollowsTheOrgAndHidesTheButton() {
        login()
        val feed = feed()
        // The follow button on page 1 shows at first. After the click it hides, and the server's
        // followed organization ids become 2 and 3.
        val add = feed.page(1).requireViewById<View>(R.id.iv_add_focus)
        assertEquals(View.VISIBLE, add.visibility)
        add.performClick()
        waitUntil { add.visibility == View.GONE }
        assertEquals(str(R.string.tip_focus_ok), toast())
        val follows = runBlocking { AppConstant.httpService.focusOrganizationDataList(ReqOrganizationEntity()).check().data }
        assertEquals(listOf("2", "3"), follows.map { it.id })
    }

    @Test
    fun avatarOpensOrgDetailAndShareOpensDialog() {
        val page = feed().page(0)
        page.requireViewById<View>(R.id.iv_user_logo).performClick()
        // Page 0's avatar opens that video's organization, passing id 2 as params_id.
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(OrganizationDetailActivity::class.java.name, detail.component?.className)
        assertEquals("2", detail.getStringExtra("params_id"))
        page.requireViewById<View>(R.id.iv_video_share).performClick()
        // Runs any work the click posted before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("街舞齐舞展示", dialog.requireViewById<TextView>(R.id.tv_share_title).text.toString())
        val item = dialog.requireViewById<RecyclerView>(R.id.rv_share_content).itemAt(0)
        assertEquals("分享链接", item.requireViewById<TextView>(R.id.tv_share_text).text.toString())
        // The share-link item must start a system chooser and close the dialog.
        item.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        assertFalse(dialog.isShowing)
    }
}
