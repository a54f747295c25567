/*
 * Lists the followed organizations page by page. initView wires the list and calls request() for
 * page 1, the presenter answers through onResultOrganizationDataList, and scrolling near the end
 * calls onLoadMore so the presenter fetches the next page. A first load replaces the list and a
 * load more appends to it, and the page size decides whether loading stays enabled. Tapping a row
 * opens that organization, and tapping the follow icon cancels the follow and reloads from page 1.
 */
package com.calritix.educate.mvp.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.frame.bean.RespPageBean
import com.bradetro.frame.widget.SpacesItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivityMineFocusBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.contract.MineFocusContract
import com.calritix.educate.mvp.model.entity.resp.RespFocusOrgEntity
import com.calritix.educate.mvp.presenter.MineFocusPresenter
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.adapter.MineFocusAdapter

/**关注*/
class MineFocusActivity :
    AppBaseActivity<MineFocusPresenter, ActivityMineFocusBinding>() ,
    OnLoadMoreListener ,
    MineFocusContract.Ui {
    val adapter = MineFocusAdapter(null)

    override fun initView() {
        setTitleAndBold("关注" ,true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val decoration = SpacesItemDecoration(7)
        decoration.buildOthers(true)
        binding.recyclerView.addItemDecoration(decoration)
        // Load more fires automatically, even when the first page does not fill the screen, and
        // reports back through onLoadMore below.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        adapter.setOnItemClickListener { _ ,_ ,position ->
            Router.jumpToOrganizationDetailActivity(this ,adapter.getItem(position).id.toString() ,adapter.getItem(position).name.toString())
        }
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.ivFocusNice)
        adapter.setOnItemChildClickListener { _ ,_ ,position ->
            presenter.collectCancel(adapter.data[position].id ?: "") {
                request()
            }
        }
        request()
    }

    fun request() {
        presenter.getOrganizationDataList(1)
    }
  override  fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig().statusBarColor(R.color.white)
    }
    override fun onLoadMore() {
        presenter.loadMoreList()
    }

    override fun onResultOrganizationDataList(
        pageIndex: Int ,
        resultData: RespPageBean<RespFocusOrgEntity> ,
        isLoadMore: Boolean
    ) {
        val list = resultData.list
        if (isLoadMore) {
            if (list != null) {
                adapter.addData(list)
            }
        } else {
            adapter.setList(list)
        }
        // A short page ends paging. With pageSize 10, 7 items calls loadMoreEnd and 10 items keeps
        // loading enabled. A null list counts as 0 items.
        if (resultData.pageSize > (list?.size ?: 0)) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        // The empty view is only set after a first-page result that leaves the adapter with no
        // rows.
        if (pageIndex == 1 && adapter.data.isEmpty()) {
            adapter.setEmptyView(R.layout.common_empty_view)
        }
    }
}
