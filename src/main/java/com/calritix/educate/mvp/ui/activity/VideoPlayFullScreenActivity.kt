/*
 * Full-screen vertical pager over videos handed over through the companion's videoList, which
 * createP reads when the presenter is built. The pager opens at the position in the params_id
 * extra. getIndex is set to read the pager's current item. Taps on an item's follow and like views
 * call the presenter and then update that item in place.
 */
package com.calritix.educate.mvp.ui.activity

import androidx.viewpager2.widget.ViewPager2
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivityVideoPlayFullScreenBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.model.entity.resp.RespVideo
import com.calritix.educate.mvp.presenter.VideoPlayFullScreenPresenter
import com.calritix.educate.mvp.ui.adapter.MainVideoAdapter

/**
 * 视频全屏播放，从传入位置开始
 */
class VideoPlayFullScreenActivity :
    AppBaseActivity<VideoPlayFullScreenPresenter, ActivityVideoPlayFullScreenBinding>() {

    override fun createP(): VideoPlayFullScreenPresenter = VideoPlayFullScreenPresenter(videoList)

    override fun isNeedBaseToolBar(): Boolean = false

    override fun initView() {
        val adapter = MainVideoAdapter(presenter.requestVideoListData().toMutableList())
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager2.adapter = adapter
        // smoothScroll false jumps straight to the page. A missing extra gives 0, the first video.
        binding.viewPager2.setCurrentItem(intent.getIntExtra("params_id", 0), false)
        presenter.getIndex = { binding.viewPager2.currentItem }
        binding.ivBack.setOnClickListener { finish() }
        adapter.setOnItemChildClickListener { _, v, position ->
            val item = adapter.getItem(position)
            when (v.id) {
                R.id.iv_add_focus -> presenter.orgFocus(item.user?.id, false) {
                    item.user?.has_collected = true
                    adapter.notifyItemChanged(position, 0)
                }
                R.id.tv_video_like -> presenter.videoNice(item.id, item.has_collected) { cancel ->
                    item.has_collected = !cancel
                    // cancel true means the like was withdrawn. For example, 5 likes with cancel
                    // false becomes 6 and the item is marked liked.
                    item.likes += if (cancel) -1 else 1
                    adapter.notifyItemChanged(position, 0)
                }
            }
        }
    }

    companion object {
        /**
         * RespVideo 不序列化字段，列表经此传递
         */
        var videoList: List<RespVideo>? = null
    }
}
