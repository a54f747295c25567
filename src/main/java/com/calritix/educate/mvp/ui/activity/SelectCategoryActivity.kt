/*
 * Shows a two-level category picker: a list of top-level categories beside a three-column grid of
 * the selected category's children. initView asks the presenter for the categories.
 * onResultCategoryList builds both adapters, marks the first top-level entry as selected and shows
 * its children. Tapping a top-level entry moves the selection and swaps the grid's contents, and
 * tapping a child opens the organization list for it.
 */
package com.calritix.educate.mvp.ui.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calritix.educate.databinding.ActivitySelectCategoryBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.contract.CategoryContract
import com.calritix.educate.mvp.model.entity.resp.RespCategoryEntity
import com.calritix.educate.mvp.presenter.SelectCategoryPresenter
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.adapter.CategoryPrimaryAdapter
import com.calritix.educate.mvp.ui.adapter.CategorySecondaryAdapter

/**
 * 分类选择页面
 */
class SelectCategoryActivity: AppBaseActivity<SelectCategoryPresenter, ActivitySelectCategoryBinding>(), CategoryContract.Ui {

    override fun initView() {
        setTitleAndBold("选择类别", true)
        presenter.requestCategoryData()
    }

    override fun onResultCategoryList(resultData: List<RespCategoryEntity>) {
        // An empty result shows a blank state and returns before any adapter is set, which also
        // keeps the index 0 access below in range.
        if (resultData.isEmpty()) {
            showBlank("暂无数据")
            return
        }
        binding.categoryPrimaryView.layoutManager = LinearLayoutManager(this)
        resultData?.get(0)?.isSelected = true
        var categoryPrimaryAdapter: CategoryPrimaryAdapter = CategoryPrimaryAdapter(resultData.toMutableList())
        binding.categoryPrimaryView.adapter = categoryPrimaryAdapter
        var categorySecondaryAdapter: CategorySecondaryAdapter =
            CategorySecondaryAdapter(resultData!![0].children)
        binding.categorySecondView.adapter = categorySecondaryAdapter
        categoryPrimaryAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var dataList: MutableList<RespCategoryEntity> = categoryPrimaryAdapter.data
                val clickEntity: RespCategoryEntity = dataList.get(position)
                for (itemData in dataList) {
                    // The entries that share the clicked entry's id end up selected; if the
                    // clicked id is null, none stay selected.
                    itemData.isSelected = itemData.id != null && itemData.id == clickEntity.id
                }
                // The same list is set again so the adapter redraws the changed selection marks.
                categoryPrimaryAdapter.setList(dataList)
                categorySecondaryAdapter.setNewInstance(clickEntity?.children)
            }
        })
        binding.categorySecondView.layoutManager = GridLayoutManager(this, 3)

        categorySecondaryAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = adapter?.getItem(position) as RespCategoryEntity
            Router.jumpToOrganizationListActivity(this, itemData)
        }
    }
}
