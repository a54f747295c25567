/*
 * Tests the followed-organizations tab of MainActivity against the test server. focusTab logs in,
 * opens tab 2 and waits until the server's single follow for the default account appears.
 * serverFollows and serverFocus read and change follows directly through the HTTP service. This
 * lets the tests prepare server state and check it without going through the UI. The tests cover
 * opening a row, toggling the follow, retrying a failed load-more and reloading after events.
 */
package com.calritix.educate

import android.view.View
import android.widget.TextView
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.event.RefreshFocusFromDetailEvent
import com.calritix.educate.mvp.model.event.RefreshUserEvent
import com.calritix.educate.mvp.ui.activity.MainActivity
import com.calritix.educate.mvp.ui.activity.OrganizationDetailActivity
import com.calritix.educate.mvp.ui.fragment.MainFocusFragment
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class FocusTabTest : AppTest() {

    private fun focusTab(): MainFocusFragment {
        login()
        val focus = start(MainActivity::class.java).tab(2) as MainFocusFragment
        // The default account starts with exactly one follow, org "2", and later list assertions
        // build on that.
        waitUntil { focus.adapter.data.size == 1 }
        return focus
    }

    private fun serverFollows() = runBlocking {
        AppConstant.httpService.focusOrganizationDataList(ReqOrganizationEntity()).check().data.map { it.id }
    }

    /**
     * A cancel value of "0" adds a follow and "1" removes it. The tests bear this out: org 3 joins
     * the list after "0", and org 2 leaves it after "1".
     */
    private fun serverFocus(orgId: String, cancel: String) = runBlocking {
        AppConstant.httpService.orgCollect(ReqParams().apply { put("org_id", orgId); put("cancel", cancel) }).check()
    }

    @Test
    fun listsFollowedOrgsAndNiceTogglesFocusWithToasts() {
        val focus = focusTab()
        val app = RuntimeEnvironment.getApplication()
        assertEquals("星光舞蹈培训中心", focus.binding.recyclerViewFocus.itemAt(0).requireViewById<TextView>(R.id.tvFocusTitle).text.toString())
        // A row click opens the detail screen and passes the org id and title as extras.
        focus.binding.recyclerViewFocus.itemAt(0).performClick()
        val detail = next(focus.requireActivity())
        assertEquals(listOf(OrganizationDetailActivity::class.java.name, "2", "星光舞蹈培训中心"),
            listOf(detail.component?.className, detail.getStringExtra("params_id"), detail.getStringExtra("params_title")))
        // Unfollowing keeps the row in the list and only clears hasCollected. The server side is
        // checked separately and ends up empty.
        focus.binding.recyclerViewFocus.itemAt(0).requireViewById<View>(R.id.ivFocusNice).performClick()
        waitUntil { !focus.adapter.data[0].hasCollected }
        assertEquals(app.getString(R.string.tip_focus_cancel), toast())
        assertEquals(emptyList<String>(), serverFollows())
        focus.binding.recyclerViewFocus.itemAt(0).requireViewById<View>(R.id.ivFocusNice).performClick()
        waitUntil { focus.adapter.data[0].hasCollected }
        assertEquals(app.getString(R.string.tip_focus_ok), toast())
        assertEquals(listOf("2"), serverFollows())
    }

    @Test
    fun failedLoadMoreIsAskedAgain() {
        val focus = focusTab()
        serverFocus("3", "0")
        // With a page size of 1 and two follows on the server, org 3 can arrive only through
        // load-more.
        focus.presenter.reqOrganizationEntity.pageSize = 1
        failing { focus.onLoadMore() }
        // The first load-more fails against the closed port. This second call must request the
        // same page again, or the list could never reach "2", "3".
        focus.onLoadMore()
        waitUntil { focus.adapter.data.map { it.id } == listOf("2", "3") }
    }

    @Test
    fun refreshesOnUserAndDetailEvents() {
        val focus = focusTab()
        serverFocus("3", "0")
        // The list reloads from the server on this event, which brings in the org 3 that was
        // followed just before.
        EventBus.getDefault().post(RefreshUserEvent())
        waitUntil { focus.adapter.data.map { it.id } == listOf("2", "3") }
        serverFocus("2", "1")
        // After org 2 is unfollowed on the server, this event makes the tab drop it, leaving only
        // org 3.
        EventBus.getDefault().post(RefreshFocusFromDetailEvent(false, "2"))
        waitUntil { focus.adapter.data.map { it.id } == listOf("3") }
    }
}
