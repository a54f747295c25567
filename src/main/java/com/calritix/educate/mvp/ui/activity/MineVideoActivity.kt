/*
 * Shows the user's videos in a two-column grid and opens a full-screen player on tap. The list is
 * set up through initAdapter from the recycler base class. The player receives the tapped position
 * together with the adapter's whole data list, so it can start at that item within the full list.
 */
package com.calritix.educate.mvp.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.frame.extend.toCustomDp
import com.bradetro.frame.widget.SpacesItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivityMineCollectBinding
import com.calritix.educate.mvp.base.AppBaseRecyclerActivity
import com.calritix.educate.mvp.model.entity.resp.RespVideo
import com.calritix.educate.mvp.presenter.MineVideoPresenter
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.adapter.MineCollectAdapter
import com.calritix.educate.mvp.widget.decoration.GridItemDecoration

/**
 * 我的视频
 */
class MineVideoActivity :
    AppBaseRecyclerActivity<MineVideoPresenter,ActivityMineCollectBinding ,RespVideo>() {
    override fun initView() {
        setTitleAndBold("我的视频" ,true)
        binding.recyclerView.layoutManager = GridLayoutManager(this ,2)
        // Gaps of 10, converted through toCustomDp, are set on both axes and drawn in a
        // transparent color, so only spacing shows.
        val decoration = GridItemDecoration.Builder(this)
            .setHorizontalSpan(10.toCustomDp().toFloat())
            .setVerticalSpan(10.toCustomDp().toFloat())
            .setColorResource(R.color.app_color_transparent)
            .setShowLastLine(true)
            .build()
        binding.recyclerView.addItemDecoration(decoration)
        val spacesItemDecoration = SpacesItemDecoration(10)
        // Positions 0 and 1 are exactly the first row of the two-column grid.
        spacesItemDecoration.setNeedShowList(mutableListOf(0 ,1))
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        initAdapter(binding.recyclerView ,MineCollectAdapter() ,true)
        // If the adapter or its data is null, the tap does nothing.
        recyclerAdapter?.setOnItemClickListener { _ ,_ ,position ->
            recyclerAdapter?.data?.let {
                Router.jumpToVideoPlayFullScreenActivity(
                    this ,
                    position,
                    it
                )
            }
        }
    }
   override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig().statusBarColor(R.color.white)
    }
}
