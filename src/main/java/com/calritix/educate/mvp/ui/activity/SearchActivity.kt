/*
 * Searches organizations by a typed keyword and shows the results in a two-column paged grid.
 * Pressing the keyboard's search key sends a request through the presenter. Results come back in
 * onResultOrganizationDataList, which replaces the list for a new search or appends a further
 * page, then sets the load-more state. Reaching the end of the list calls onLoadMore, which asks
 * the presenter for the next page. Tapping a result opens its detail screen, and the cancel text
 * closes the page.
 */
package com.calritix.educate.mvp.ui.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.frame.ToastUtil
import com.bradetro.frame.extend.setCorner
import com.bradetro.frame.utils.KeyBoardUtils
import com.bradetro.frame.widget.SpacesItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivitySearchBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.contract.SearchContract
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity
import com.calritix.educate.mvp.model.entity.resp.RespOrganizationEntity
import com.calritix.educate.mvp.presenter.SearchPresenter
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.adapter.OrganizationItemAdapter
import com.calritix.educate.mvp.widget.decoration.GridItemDecoration

/**
 * 搜索页面
 */
class SearchActivity: AppBaseActivity<SearchPresenter, ActivitySearchBinding>(), SearchContract.Ui, OnLoadMoreListener {
    private var organizationItemAdapter: OrganizationItemAdapter? =
        null

    /**
     * No base toolbar is wanted here; the search field and the cancel text stand in its place.
     */
    override fun isNeedBaseToolBar(): Boolean {
        return false
    }

    override fun initView() {
        binding.etSearch.setCorner(15f)
        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action sends a request. Any other action goes
                // straight to hiding the keyboard and is reported as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchKeyword = textView?.text.toString().trim()
                    if (TextUtils.isEmpty(searchKeyword)) {
                        // 输入关键词为空时
                        ToastUtil.show("请输入关键词搜索！")
                        // Returning false here also skips the keyboard hiding below, so the
                        // keyboard stays up for the user to type a keyword.
                        return false
                    }
                    // 列表刷新
                    presenter.searchDataList(ReqOrganizationEntity("100", "100", "", searchKeyword))
                }
                // 隐藏键盘
                KeyBoardUtils.hideSoftKeyBoard(this@SearchActivity)
                return true
            }
        })

        binding.rvSearchList.layoutManager = GridLayoutManager(this, 2)

        val gridItemDecoration = GridItemDecoration.Builder(this)
            .setHorizontalSpan(R.dimen.activity_horizontal_margin_12dp)
            .setVerticalSpan(R.dimen.activity_horizontal_margin_12dp)
            .setColorResource(R.color.app_color_transparent)
            .setShowLastLine(true)
            .build()
        binding.rvSearchList.addItemDecoration(gridItemDecoration)
        val itemDecoration = SpacesItemDecoration(10).apply {
            setNeedShowList(mutableListOf(0, 1))
        }
        binding.rvSearchList.addItemDecoration(itemDecoration)
        organizationItemAdapter = OrganizationItemAdapter(null)
        // More items load on their own when the end is reached, but not while the results do not
        // fill the page. A short first result therefore does not set off an extra request at once.
        organizationItemAdapter?.loadMoreModule?.isAutoLoadMore = true
        organizationItemAdapter?.loadMoreModule?.isEnableLoadMore = true
        organizationItemAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        organizationItemAdapter?.loadMoreModule?.setOnLoadMoreListener(this)

        organizationItemAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemData = organizationItemAdapter?.getItem(position)
            // 跳转至详情
            Router.jumpToOrganizationDetailActivity(this, itemData?.id ?: "", itemData?.name ?: "")
        }
        binding.rvSearchList.adapter = organizationItemAdapter
    }


    override fun onResultOrganizationDataList(resultData: RespOrganizationEntity, isLoadMore: Boolean) {
        // A fresh search replaces the old results, while a further page is appended to them.
        if (!isLoadMore) {
            organizationItemAdapter?.setList(resultData.data)
        } else {
            organizationItemAdapter?.addData(resultData.data)
        }

        if (organizationItemAdapter?.data == null || organizationItemAdapter?.data?.isEmpty() == true) {
            organizationItemAdapter?.setEmptyView(R.layout.common_empty_view)
        }
        // With pageSize 10, a page of 4 items marks the end and a page of 10 allows one more
        // request.
        if (resultData.pageSize > resultData.data.size) {
            organizationItemAdapter?.loadMoreModule?.loadMoreEnd()
        } else {
            organizationItemAdapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    override fun onLoadMore() {
        presenter.loadMoreOrganizationDataList()
    }

}
