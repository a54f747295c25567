/*
 * These tests cover the org browsing screens: the org list for one category, the two-level
 * category picker, and keyword search. orgList() takes a category from the server's home data and
 * opens OrganizationListActivity with it through Router. assertOpensDetail() checks that the next
 * started intent targets OrganizationDetailActivity with the params_id and params_title extras.
 * One test replaces the host with a local HttpServer that answers every path with an empty data
 * list.
 */
package com.calritix.educate

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqHomeDataEntity
import com.calritix.educate.mvp.model.entity.resp.RespCategoryEntity
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.activity.OrganizationDetailActivity
import com.calritix.educate.mvp.ui.activity.OrganizationListActivity
import com.calritix.educate.mvp.ui.activity.SearchActivity
import com.calritix.educate.mvp.ui.activity.SelectCategoryActivity
import com.calritix.educate.mvp.ui.adapter.OrganizationItemAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress

class OrgListTest : AppTest() {

    private fun orgList(cateId: Int): OrganizationListActivity {
        // first() throws NoSuchElementException if no category has the id, which fails the test
        // before any screen opens. The three empty strings fill the home request's constructor.
        val cate = call { getHomeData(ReqHomeDataEntity("", "", "")) }.categoryList.first { it.id == cateId }
        return open(OrganizationListActivity::class.java) { Router.jumpToOrganizationListActivity(it, cate) }
    }

    private fun assertOpensDetail(from: android.app.Activity, id: String, name: String) {
        val intent = next(from)
        assertEquals(OrganizationDetailActivity::class.java.name, intent.component?.className)
        assertEquals(id, intent.getStringExtra("params_id"))
        assertEquals(name, intent.getStringExtra("params_title"))
    }

    @Test
    fun categoryListsItsOrgsAndItemOpensDetail() {
        val a = orgList(1)
        val rv = a.find<RecyclerView>(R.id.rv_organization_list)
        assertEquals("舞蹈", a.title.toString())
        assertEquals("星光舞蹈培训中心", rv.itemAt(0).text(R.id.tv_video_name))
        // Loading counts as finished once the load-more module reports End. Waiting for it lets
        // the request settle before row 0 is clicked.
        waitUntil { (rv.adapter as OrganizationItemAdapter).loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        rv.itemAt(0).performClick()
        assertOpensDetail(a, "2", "星光舞蹈培训中心")
    }

    @Test
    fun categoryWithoutOrgsShowsEmptyView() {
        // Category 5 has no orgs, so the adapter shows its empty layout and no rows.
        val rv = orgList(5).find<RecyclerView>(R.id.rv_organization_list)
        waitUntil { (rv.adapter as OrganizationItemAdapter).hasEmptyView() }
        // Once the empty view is set, it sits at position 0. That is why itemAt(0) reads the tip
        // text.
        assertEquals("暂无数据", rv.itemAt(0).text(R.id.tv_emtpy_tips))
    }

    @Test
    fun primaryCategorySwitchesSecondaryAndSecondaryOpensOrgList() {
        val a = open(SelectCategoryActivity::class.java) { Router.jumpToSelectCategoryActivity(it) }
        val primary = a.find<RecyclerView>(R.id.category_primary_view)
        val second = a.find<RecyclerView>(R.id.category_second_view)
        // The secondary list starts with the children of the first primary entry. Clicking primary
        // row 1 replaces them.
        assertEquals("街舞", second.itemAt(0).text(R.id.tv_category_name))
        primary.itemAt(1).performClick()
        assertEquals(listOf("钢琴", "吉他"), (0..1).map { second.itemAt(it).text(R.id.tv_category_name) })
        second.itemAt(1).performClick()
        val intent = next(a)
        assertEquals(OrganizationListActivity::class.java.name, intent.component?.className)
        // The chosen category travels as a Parcelable under intent_category_item. Id 22 is the
        // second child of the second primary entry.
        val cate = intent.getParcelableExtra<RespCategoryEntity>("intent_category_item")!!
        assertEquals(22 to "吉他", cate.id to cate.name)
    }

    @Test
    fun emptyCategoryAnswerShowsBlank() {
        // Port 0 binds a free local port, and a backlog of 0 uses the system default.
        val empty = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        empty.createContext("/") { ex ->
            val body = """{"code":200,"msg":"成功","data":[]}""".toByteArray()
            ex.responseHeaders.set("Content-Type", "application/json")
            // The length is the byte count, not the character count, because the body contains
            // multi-byte UTF-8 text.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        empty.start()
        try {
            // Every request the app makes now reaches this server, whatever its path, because the
            // context is mounted at the root.
            System.setProperty(AppConstant.PROP_HOST_URL, "http://127.0.0.1:${empty.address.port}/")
            val a = open(SelectCategoryActivity::class.java) { Router.jumpToSelectCategoryActivity(it) }
            // blankView stays null until the empty answer has been handled, so this wait also
            // covers the request.
            waitUntil { a.blankView != null }
            assertEquals("暂无数据", a.blankView!!.tipView.text.toString())
        } finally {
            // The server stops at once whether or not the assertions pass, which frees the port.
            empty.stop(0)
        }
    }

    @Test
    fun searchKeywordListsOrgsAndItemOpensDetail() {
        val a = open(SearchActivity::class.java) { Router.jumpToSearchActivity(it) }
        val et = a.find<EditText>(R.id.et_search)
        et.setText("钢琴")
        // Calling onEditorAction sends the IME search action to the field's editor-action listener
        // without a keyboard.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rv = a.find<RecyclerView>(R.id.rv_search_list)
        assertEquals("悦音琴行", rv.itemAt(0).text(R.id.tv_video_name))
        rv.itemAt(0).performClick()
        assertOpensDetail(a, "3", "悦音琴行")
    }

    @Test
    fun searchRulesEmptyKeywordLoadMoreEndAndCancel() {
        val a = open(SearchActivity::class.java) { Router.jumpToSearchActivity(it) }
        val et = a.find<EditText>(R.id.et_search)
        val adapter = a.find<RecyclerView>(R.id.rv_search_list).adapter as OrganizationItemAdapter
        // Input that is only whitespace counts as no keyword and shows the hint toast.
        et.setText("  ")
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入关键词搜索！", toast())
        et.setText("市")
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { adapter.data.isNotEmpty() }
        // A one-character keyword matches all four orgs. They fit in a single page, so load-more
        // ends straight away.
        assertEquals(listOf("星光舞蹈培训中心", "悦音琴行", "墨香画室", "蓝鲸游泳馆"), adapter.data.map { it.name })
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        a.find<android.view.View>(R.id.tv_cancel).performClick()
        assertTrue(a.isFinishing)
    }
}
