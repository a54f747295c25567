/*
 * Shows a paged list of organizations, and lets the user open one or toggle whether it is
 * collected. initView registers with EventBus, sets up the list and load-more, then requests the
 * first page. The presenter answers through onResultOrganizationDataList, which either replaces or
 * appends rows and decides whether more pages remain. The list is requested again whenever the
 * fragment is shown again or a refresh event arrives. The EventBus registration is undone in
 * onDestroy.
 */
package com.calritix.educate.mvp.ui.fragment

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bradetro.frame.widget.SpacesItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.calritix.educate.R
import com.calritix.educate.databinding.FragmentMainFocusBinding
import com.calritix.educate.mvp.base.AppBaseFragment
import com.calritix.educate.mvp.contract.MainFocusContract
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity
import com.calritix.educate.mvp.model.entity.resp.RespOrganizationEntity
import com.calritix.educate.mvp.model.event.RefreshFocusFromDetailEvent
import com.calritix.educate.mvp.model.event.RefreshUserEvent
import com.calritix.educate.mvp.presenter.MainFocusPresenter
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.adapter.MainFocusAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 首页列表
 */
class MainFocusFragment :
        AppBaseFragment<MainFocusPresenter, FragmentMainFocusBinding>(),
        MainFocusContract.Ui, OnLoadMoreListener {

    val adapter = MainFocusAdapter(null)

    override fun initView(view: View) {
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // between those two calls.
        EventBus.getDefault().register(this)

        ImmersionBar.setTitleBar(activity, binding.toolbar)

        binding.recyclerViewFocus.layoutManager = LinearLayoutManager(context)
        val decoration = SpacesItemDecoration(7).apply {
            buildOthers(true)
        }
        binding.recyclerViewFocus.addItemDecoration(decoration)
        binding.recyclerViewFocus.adapter = adapter

        adapter.setOnItemClickListener { _, view, position ->
            Router.jumpToOrganizationDetailActivity(requireContext(), adapter.getItem(position).id.toString(), adapter.getItem(position).name.toString())
        }

        // Only the ivFocusNice view reports child clicks, and those clicks drive the collect
        // toggle below.
        adapter.addChildClickViewIds(R.id.ivFocusNice)

        adapter.loadMoreModule.isAutoLoadMore = true

        adapter.loadMoreModule.isEnableLoadMore = true

        // Lets load-more fire even when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true

        adapter.loadMoreModule.setOnLoadMoreListener(this)

        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.getItem(position)
            // Passes the row's current collected flag and its id, or an empty string when the id
            // is null. The callback flips the flag of the row at that position and redraws only
            // that row.
            presenter.collect(bean.hasCollected, adapter.data[position].id ?: "") {
                adapter.getItem(position).hasCollected = !bean.hasCollected
                adapter.notifyItemChanged(position)
            }
        }
        request()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("lee", "onHiddenChanged $hidden")
        // Being shown again reapplies the white status bar with dark icons and reloads the list.
        if (!hidden) {
            statusBarConfig.statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init()

            request()
        }
    }


    fun request() {
        // Sends the same request with two empty strings on every call; later pages go through
        // onLoadMore instead.
        presenter.getOrganizationDataList(ReqOrganizationEntity(
                "", ""))
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig()
                .statusBarColor(R.color.white)
    }

    override fun onResultOrganizationDataList(resultData: RespOrganizationEntity, isLoadMore: Boolean) {
        if (isLoadMore) {
            adapter.addData(resultData.data)
        } else {
            adapter.setList(resultData.data)
        }

        // A page shorter than pageSize counts as the last one. For example, with a pageSize of 10,
        // 7 rows end loading, while 10 rows keep load-more open.
        if (resultData.pageSize > resultData.data.size)
            adapter.loadMoreModule.loadMoreEnd()
        else adapter.loadMoreModule.loadMoreComplete()
    }

    override fun onLoadMore() {
        presenter.loadMoreOrganizationDataList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Both refresh events reload the list the same way that showing the fragment does.
     */
    @Subscribe
    fun onEvent(event: RefreshFocusFromDetailEvent) {
        request()
    }

    @Subscribe
    fun onEvent(event: RefreshUserEvent) {
        request()
    }

}
