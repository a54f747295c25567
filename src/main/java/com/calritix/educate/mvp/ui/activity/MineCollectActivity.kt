/*
 * Shows the user's collected videos as a two-column grid. Paging and data come from
 * AppBaseRecyclerActivity with MineCollectPresenter, and items are bound by MineCollectAdapter.
 * Tapping an item opens the full-screen player with the whole loaded list and the tapped index.
 */
package com.calritix.educate.mvp.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.frame.extend.toCustomDp
import com.bradetro.frame.widget.SpacesItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.calritix.educate.R
import com.calritix.educate.mvp.base.AppBaseRecyclerActivity
import com.calritix.educate.mvp.model.entity.resp.RespVideo
import com.calritix.educate.mvp.presenter.MineCollectPresenter
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.adapter.MineCollectAdapter
import com.calritix.educate.mvp.widget.decoration.GridItemDecoration
import com.calritix.educate.databinding.ActivityMineCollectBinding

class MineCollectActivity : AppBaseRecyclerActivity<MineCollectPresenter, ActivityMineCollectBinding, RespVideo>() {
    override fun initView() {
        setTitle("我的收藏")
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // Adds 10 dp gaps between cells both ways, drawn in a transparent color so only the
        // spacing shows. The last row keeps its line.
        val gridItemDecoration = GridItemDecoration.Builder(this)
            .setHorizontalSpan(10.toCustomDp().toFloat())
            .setVerticalSpan(10.toCustomDp().toFloat())
            .setColorResource(R.color.app_color_transparent)
            .setShowLastLine(true)
            .build()
        binding.recyclerView.addItemDecoration(gridItemDecoration)
        val itemDecoration = SpacesItemDecoration(10)
        // The extra 10 spacing is limited to positions 0 and 1, which in a two-column grid is the
        // first row.
        itemDecoration.setNeedShowList(mutableListOf(0, 1))
        binding.recyclerView.addItemDecoration(itemDecoration)

        initAdapter(binding.recyclerView, MineCollectAdapter(), true)
        // Passing the full list and the position lets the player start at the tapped video; if the
        // adapter has no data, nothing opens.
        recyclerAdapter?.setOnItemClickListener { adapter, view, position ->
            recyclerAdapter?.data?.let { Router.jumpToVideoPlayFullScreenActivity(this, position, it) }
        }
    }

    override fun createStatusBarConfig(): ImmersionBar {
        // Sets the status bar to white on top of the base activity's configuration.
        return super.createStatusBarConfig().statusBarColor(R.color.white)
    }
}
