/*
 * Shows an organization's videos in a two-column grid. The list arrives from outside through
 * initVideo, not from a presenter.
 */
package com.calritix.educate.mvp.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.frame.base.KtSpacePresenter
import com.calritix.educate.databinding.FragmentVideoRecommendBinding
import com.calritix.educate.mvp.base.AppBaseFragment
import com.calritix.educate.mvp.model.entity.resp.RespVideo
import com.calritix.educate.mvp.ui.adapter.MineCollectAdapter

/**
 * 机构动态（视频）
 */
class OrganizationDynamicFragment : AppBaseFragment<KtSpacePresenter, FragmentVideoRecommendBinding>() {

    val adapter = MineCollectAdapter()

    override fun initView(view: View) {
        binding.rvVideoRecommend.layoutManager = GridLayoutManager(context, 2)
        binding.rvVideoRecommend.adapter = adapter
    }

    fun initVideo(list: List<RespVideo>) {
        // A call made while the fragment is not added is dropped, not kept for later.
        if (this.isAdded) {
            adapter.setList(list)
        }
    }
}
