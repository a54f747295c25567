/*
 * Shows a two-column grid of organizations for the category passed in the launching intent, and
 * pages through them with the adapter's load-more module. initView reads the category, uses its
 * name as the title, builds the grid decorations and adapter, and asks the presenter for the first
 * page with that category id. Each page arrives in onResultOrganizationDataList, which appends it
 * and sets the load-more state. Reaching the end of the list calls onLoadMore, which asks the
 * presenter for the next page. Tapping an item opens the organization detail screen with its id
 * and name.
 */
package com.calritix.educate.mvp.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.frame.widget.SpacesItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivityOrganizationListBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.contract.OrganizationListContract
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity
import com.calritix.educate.mvp.model.entity.resp.RespCategoryEntity
import com.calritix.educate.mvp.model.entity.resp.RespOrganizationEntity
import com.calritix.educate.mvp.presenter.OrganizationListPresenter
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.adapter.OrganizationItemAdapter
import com.calritix.educate.mvp.widget.decoration.GridItemDecoration

/**
 * 机构列表
 */
class OrganizationListActivity: AppBaseActivity<OrganizationListPresenter, ActivityOrganizationListBinding>(),
    OrganizationListContract.Ui,
    OnLoadMoreListener{
    /**
     * Nullable because it is only created in initView; every later use goes through a safe call.
     */
    private var organizationItemAdapter: OrganizationItemAdapter? = null

    override fun initView() {
        // If the extra is missing, the category is null and the title is set to null.
        val mCategoryEntity: RespCategoryEntity? = intent.getParcelableExtra("intent_category_item")
        title = mCategoryEntity?.name
        binding.rvOrganizationList.layoutManager = GridLayoutManager(this, 2)

        val gridItemDecoration = GridItemDecoration.Builder(this)
            .setHorizontalSpan(R.dimen.activity_horizontal_margin_12dp)
            .setVerticalSpan(R.dimen.activity_horizontal_margin_12dp)
            .setColorResource(R.color.app_color_transparent)
            .setShowLastLine(true)
            .build()
        binding.rvOrganizationList.addItemDecoration(gridItemDecoration)
        val itemDecoration = SpacesItemDecoration(10).apply {
            setNeedShowList(mutableListOf(0, 1))
        }
        binding.rvOrganizationList.addItemDecoration(itemDecoration)
        organizationItemAdapter = OrganizationItemAdapter(null)
        val mReqEntity = ReqOrganizationEntity()
        mReqEntity.categoryId = mCategoryEntity?.id.toString()
        // The first page is requested before the load-more listener is attached, and the result
        // comes back through onResultOrganizationDataList.
        presenter.getOrganizationDataList(mReqEntity)
        organizationItemAdapter?.loadMoreModule?.isEnableLoadMore = true
        organizationItemAdapter?.loadMoreModule?.setOnLoadMoreListener(this)

        organizationItemAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemData = organizationItemAdapter?.getItem(position)
            Router.jumpToOrganizationDetailActivity(this, itemData?.id ?: "", itemData?.name ?: "")
        }

        binding.rvOrganizationList.adapter = organizationItemAdapter
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig().statusBarColor(R.color.white)
    }

    override fun onResultOrganizationDataList(resultData: RespOrganizationEntity) {
        // A page shorter than the page size counts as the last one. With pageSize 10, a page of 7
        // items ends loading, while a page of 10 leaves it open for another request.
        if (resultData.pageSize > resultData.data.size) {
            organizationItemAdapter?.loadMoreModule?.loadMoreEnd()
        } else {
            organizationItemAdapter?.loadMoreModule?.loadMoreComplete()
        }
        // Pages are only appended, never replaced, so each result adds to what is already shown.
        organizationItemAdapter?.addData(resultData.data)
        // The empty view is set only when no items have arrived at all, for example a first page
        // with zero entries.
        if (organizationItemAdapter?.data == null || organizationItemAdapter?.data?.isEmpty() == true) {
            organizationItemAdapter?.setEmptyView(R.layout.common_empty_view)
        }
    }

    override fun onLoadMore() {
        presenter.loadMoreOrganizationDataList()
    }
}
