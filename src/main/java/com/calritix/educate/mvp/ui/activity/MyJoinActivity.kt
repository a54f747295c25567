/*
 * Lists the events the user has joined and lets a usable event be redeemed from its status label.
 * Paging is handled by the recycler base class. Tapping the label of an item whose can_use is true
 * opens a confirm popup, and confirming calls the presenter's submit, which reloads through
 * requestPage0 in its callback. Items with can_use false ignore the tap.
 */
package com.calritix.educate.mvp.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.frame.widget.SpacesItemDecoration
import com.bradetro.frame.widget.dialog.CommonPopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivityMineCollectBinding
import com.calritix.educate.mvp.base.AppBaseRecyclerActivity
import com.calritix.educate.mvp.model.entity.resp.RespJoinEventBean
import com.calritix.educate.mvp.presenter.MyJoinPresenter
import com.calritix.educate.mvp.ui.adapter.MyJoinAdapter

/**
 * 我的参与
 */
class MyJoinActivity : AppBaseRecyclerActivity<MyJoinPresenter ,ActivityMineCollectBinding ,RespJoinEventBean>() {
    override fun initView() {
        setTitle("我的参与")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val decoration = SpacesItemDecoration(7)
        decoration.buildOthers(true)
        binding.recyclerView.addItemDecoration(decoration)
        initAdapter(binding.recyclerView ,MyJoinAdapter() ,true)
        recyclerAdapter?.addChildClickViewIds(R.id.tvJoinStatus)
        recyclerAdapter?.setOnItemChildClickListener { _ ,_ ,position ->
            val item = recyclerAdapter?.getItem(position)
            item?.let { bean ->
                if (bean.can_use) {
                    CommonPopupWindow(this)
                        .setContentText("是否使用该活动？")
                        .setLeftClickListener("暂不使用") {}
                        .setRightClickListener("确定使用") {
                            presenter.submit(bean.id ?: "") {
                                // The list is requested again instead of the tapped row being
                                // updated locally.
                                requestPage0()
                            }
                        }
                        .showPopupWindow()
                }
            }
        }
    }
     override   fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig().statusBarColor(R.color.white)
    }
    override fun onLoadData(
        current: List<*>,
        fullList: List<*>,
        page: Int,
        adapter: BaseQuickAdapter<*, *>
    ) {
        super.onLoadData(current, fullList, page, adapter)
        // The empty view is only set for a first page with no data, so an empty later page leaves
        // the existing rows in place.
        if (page == 1 && adapter.data.isNullOrEmpty()) {
            adapter.setEmptyView(R.layout.common_empty_view)
        }
    }

}
