/*
 * Drives paged loading for a list screen. initAdapter wires the adapter and its load-more
 * callback, then asks the presenter for page 1. Results come in through onPageResult, which
 * records the page number and lets onLoadData replace or extend the list.
 */
package com.calritix.educate.mvp.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 分页列表 Activity：启动时请求第1页，上拉加载下一页，不足一页时结束加载更多
 */
abstract class AppBaseRecyclerActivity<P : AppBaseRecyclerPresenter<*, T>, VB : ViewBinding, T> :
    AppBaseActivity<P, VB>() {

    var recyclerAdapter: BaseQuickAdapter<T, *>? = null

    /**
     * The last page passed to onPageResult; load-more asks for page + 1, so once page 2 has
     * arrived the next scroll requests 3.
     */
    private var page = 1

    fun initAdapter(recyclerView: RecyclerView, adapter: BaseQuickAdapter<T, *>, loadMore: Boolean) {
        recyclerAdapter = adapter
        recyclerView.adapter = adapter
        adapter.loadMoreModule.isEnableLoadMore = loadMore
        adapter.loadMoreModule.setOnLoadMoreListener { presenter.loadPage(page + 1) }
        requestPage0()
    }

    fun requestPage0() {
        presenter.loadPage(1)
    }

    fun onPageResult(list: List<T>, page: Int) {
        // Results that arrive before initAdapter has set an adapter are dropped.
        val adapter = recyclerAdapter ?: return
        this.page = page
        // For page 1 the full list is just the new items; otherwise it is the adapter's current
        // items followed by the new ones.
        val fullList = if (page == 1) list else adapter.data + list
        onLoadData(list, fullList, page, adapter)
    }

    @Suppress("UNCHECKED_CAST")
    open fun onLoadData(current: List<*>, fullList: List<*>, page: Int, adapter: BaseQuickAdapter<*, *>) {
        val anyAdapter = adapter as BaseQuickAdapter<Any?, *>
        if (page == 1) anyAdapter.setList(current) else anyAdapter.addData(current)
        // A page shorter than presenter.pageSize ends load-more; with pageSize 10, a page of 7
        // stops further requests, while 10 items allows another.
        if (current.size < presenter.pageSize) anyAdapter.loadMoreModule.loadMoreEnd() else anyAdapter.loadMoreModule.loadMoreComplete()
    }
}
