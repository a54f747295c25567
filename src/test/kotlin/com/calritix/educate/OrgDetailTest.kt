/*
 * These tests exercise OrganizationDetailActivity for org "2". They cover the fields, tags and
 * events it renders, following and joining, dialing and the map link, and a screen that closes
 * before a silent server answers. detail() opens the screen through Router and waits until the
 * title field is filled, because the data comes from an async request. focusIcon() reads which
 * drawable resource the follow ImageView was loaded from, so tests compare resource ids rather
 * than bitmaps.
 */
package com.calritix.educate

import android.content.Intent
import android.os.Looper
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.activity.OrganizationDetailActivity
import com.calritix.educate.mvp.ui.adapter.StoreAdapter
import me.gujun.android.taggroup.TagGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

class OrgDetailTest : AppTest() {

    private fun detail(): OrganizationDetailActivity {
        val a = open(OrganizationDetailActivity::class.java) { Router.jumpToOrganizationDetailActivity(it, "2", "星光舞蹈培训中心") }
        waitUntil { a.find<TextView>(R.id.tvFocusTitle).text.isNotEmpty() }
        return a
    }

    private fun OrganizationDetailActivity.focusIcon() =
        shadowOf(find<ImageView>(R.id.ivOrgFocus).drawable).createdFromResId

    @Test
    fun showsOrgFieldsTagsAndEvents() {
        val a = detail()
        val root = a.window.decorView
        assertEquals("星光舞蹈培训中心", a.title.toString())
        assertEquals("星光舞蹈培训中心", root.text(R.id.tvFocusTitle))
        assertEquals("专注少儿与成人街舞、中国舞教学十年，小班授课。", root.text(R.id.tvFocusIntro))
        assertEquals("深圳市南山区科技园科苑路8号", root.text(R.id.tvFocusAddress))
        val tags = a.find<TagGroup>(R.id.tagGroup)
        assertEquals(listOf("街舞", "中国舞"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })
        val rv = a.find<RecyclerView>(R.id.recyclerView)
        assertTrue(rv.adapter is StoreAdapter)
        assertEquals(listOf("商家活动", "新人体验课 0元", "暑期班报名立减200"), (0..2).map { rv.itemAt(it).text(R.id.tvCouponTitle) })
    }

    @Test
    fun leavingBeforeTheServerAnswersShowsNoError() {
        // Port 0 lets the OS choose a free port. Nothing ever reads from this socket, so the app's
        // request is left waiting for an answer while the screen is torn down.
        ServerSocket(0).use { silent ->
            System.setProperty(AppConstant.PROP_HOST_URL, "http://127.0.0.1:${silent.localPort}/")
            val screen = Robolectric.buildActivity(OrganizationDetailActivity::class.java,
                Intent().putExtra("params_id", "2").putExtra("params_title", "星光舞蹈培训中心")).setup()
            screen.pause().stop().destroy()
            // The pause gives the pending background call time to end before the main looper is
            // drained. Any toast it posted would then be seen by toast().
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(toast())
        }
    }

    @Test
    fun joiningAnEventGoesToServerAndGreysItsButton() {
        login()
        val rv = detail().find<RecyclerView>(R.id.recyclerView)
        // This lambda looks the button up again on each call, because row 2 can be rebound after
        // the join.
        val color = { (rv.itemAt(2).find<TextView>(R.id.tvCouponUse).background as GradientDrawable).color?.defaultColor }
        assertEquals(0xFFFB5339.toInt(), color())
        // A positive width shows the button has been laid out, so the click lands on a measured
        // view.
        assertTrue(rv.itemAt(2).find<TextView>(R.id.tvCouponUse).width > 0)
        rv.itemAt(2).find<TextView>(R.id.tvCouponUse).performClick()
        waitUntil { color() == 0xFFD1D1D1.toInt() }
        // The joined list is fetched back from the server, so the test proves the join was sent
        // and not only that the colour changed.
        val joined = call { joinEventList(ReqParams().apply { put("page", "1") }) }.event_list!!.map { it.id }
        assertTrue("102" in joined)
    }

    @Test
    fun focusToggleSwapsIconAndServerState() {
        login()
        val a = detail()
        // The logged-in account already follows org 2, so the screen opens in the followed state.
        assertEquals(R.mipmap.icon_has_focus, a.focusIcon())
        a.find<ImageView>(R.id.ivOrgFocus).performClick()
        waitUntil { a.focusIcon() == R.mipmap.icon_add_focus }
        assertEquals("已取消关注", toast())
        // After un-following, the server's follow list is empty. Following again must restore
        // exactly org 2.
        assertTrue(call { focusOrganizationDataList(ReqOrganizationEntity()) }.data.isEmpty())
        a.find<ImageView>(R.id.ivOrgFocus).performClick()
        waitUntil { a.focusIcon() == R.mipmap.icon_has_focus }
        assertEquals("关注成功", toast())
        assertEquals(listOf("2"), call { focusOrganizationDataList(ReqOrganizationEntity()) }.data.map { it.id })
    }

    @Test
    fun callDialsOrgTelAndMapOpensBrowserWithoutAmap() {
        val a = detail()
        a.find<TextView>(R.id.tvOrgDetailCall).performClick()
        val dial = next(a)
        assertEquals(Intent.ACTION_DIAL to "tel:0755-26000001", dial.action to dial.dataString)
        a.find<TextView>(R.id.tvOrgMap).performClick()
        val map = next(a)
        // The map link opens a web URI on uri.amap.com. Its to= parameter carries the org's
        // coordinates, and only that prefix is checked.
        assertEquals(Intent.ACTION_VIEW to "uri.amap.com", map.action to map.data?.host)
        assertTrue(map.dataString!!.contains("to=22.5431,113.9344,"))
    }
}
