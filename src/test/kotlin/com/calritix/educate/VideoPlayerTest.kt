/*
 * Covers full-screen playback: opening it from the user's own video grid at the tapped video, a
 * parcel round trip of the ListP video list, and liking and following from the full-screen page,
 * with the results checked on the server. page(pos) returns the ViewPager2 item view at pos
 * through its inner RecyclerView. The back button must finish the screen.
 */
package com.calritix.educate

import android.os.Parcel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.ListP
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.req.ReqVideoListEntity
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.activity.MineVideoActivity
import com.calritix.educate.mvp.ui.activity.VideoPlayFullScreenActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class VideoPlayerTest : AppTest() {

    private fun VideoPlayFullScreenActivity.page(pos: Int) = (binding.viewPager2.getChildAt(0) as RecyclerView).itemAt(pos)

    @Test
    fun myVideosGridOpensFullScreenAtTappedVideo() {
        // Logs in with the account given here; the test then waits for that account's grid to hold
        // four videos.
        login("13800000002")
        val mine = open(MineVideoActivity::class.java) { Router.jumpToMineVideo(it) }
        waitUntil { mine.recyclerAdapter!!.data.size == 4 }
        assertEquals("我的视频", mine.title)
        mine.binding.recyclerView.itemAt(2).performClick()
        val full = startNext(mine, VideoPlayFullScreenActivity::class.java)
        // The tapped grid position, 2, becomes the pager's current item, and that page must show
        // the same video.
        assertEquals(2, full.binding.viewPager2.currentItem)
        assertEquals("少儿街舞律动", full.page(2).text(R.id.tv_video_name))
    }

    @Test
    fun videoListKeepsItsVideosThroughAParcel() {
        val videos = call { getVideoList(ReqVideoListEntity()) }.video_list!!
        val parcel = Parcel.obtain()
        ListP().apply { addAll(videos) }.writeToParcel(parcel, 0)
        // The parcel's position sits at the end after writing, so it is rewound to 0 before
        // createFromParcel reads.
        parcel.setDataPosition(0)
        val back = ListP.CREATOR.createFromParcel(parcel)
        // Only id, name, url and the publisher's org_name are compared, so other fields could
        // differ without the test failing.
        assertEquals(videos.map { listOf(it.id, it.name, it.url, it.user?.org_name) }, back.map { listOf(it.id, it.name, it.url, it.user?.org_name) })
    }

    @Test
    fun fullScreenLikeAndFocusReachServerAndBackCloses() {
        login()
        val app = RuntimeEnvironment.getApplication()
        val feed = runBlocking { AppConstant.httpService.getVideoList(ReqVideoListEntity()).check().video_list!! }
        // Opens at index 1 of the list fetched above; the waits below watch feed[1] itself.
        val full = open(VideoPlayFullScreenActivity::class.java) { Router.jumpToVideoPlayFullScreenActivity(it, 1, feed) }
        assertEquals("钢琴曲《卡农》", full.page(1).text(R.id.tv_video_name))
        full.page(1).findViewById<View>(R.id.tv_video_like)!!.performClick()
        waitUntil { feed[1].has_collected }
        assertEquals(app.getString(R.string.tip_collect_ok), toast())
        full.page(1).findViewById<View>(R.id.iv_add_focus)!!.performClick()
        waitUntil { feed[1].user!!.has_collected }
        assertEquals(app.getString(R.string.tip_focus_ok), toast())
        // The liked page shows 9 likes. On the server the collected videos are now 1 and 2, and
        // the followed organizations are 2 and 3.
        assertEquals("9", full.page(1).text(R.id.tv_video_like))
        runBlocking {
            assertEquals(listOf(1, 2), AppConstant.httpService.videoCollectList(ReqParams()).check().video_list!!.map { it.id })
            assertEquals(listOf("2", "3"), AppConstant.httpService.orgCollectList(ReqParams()).check().list!!.map { it.id })
        }
        full.binding.ivBack.performClick()
        assertTrue(full.isFinishing)
    }
}
