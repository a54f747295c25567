/*
 * Binds the home video feed: each row fills text, author badges, the like count and a looping
 * video player, and four child views are registered for click callbacks. The full convert runs on
 * a fresh bind, while the payload convert redraws only the follow button, like state and like
 * count, so a partial refresh can update collection and likes without setting up the player again.
 */
package com.calritix.educate.mvp.ui.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bradetro.frame.widget.CircleImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calritix.educate.R
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.resp.RespVideo
import com.calritix.educate.mvp.widget.view.CustomGsyVideo

/**
 * @Description: 首页-精品视频列表适配器
 */
class MainVideoAdapter(data: MutableList<RespVideo>?) :
    BaseQuickAdapter<RespVideo, BaseViewHolder>(R.layout.item_main_video, data) {
    init {
        addChildClickViewIds(R.id.iv_user_logo, R.id.iv_add_focus, R.id.tv_video_like, R.id.iv_video_share)
    }
    override fun convert(holder: BaseViewHolder, item: RespVideo) {
        holder.getView<AppCompatTextView>(R.id.tv_video_name).text = item.name
        holder.getView<AppCompatTextView>(R.id.tv_video_content).text = item.intro
        holder.setImageResource(R.id.iv_user_logo, R.mipmap.icon_home_music)
        // The VIP badge shows only when the user's org_status is exactly 1; a null user hides it.
        holder.setGone(R.id.iv_vip_status, item.user?.org_status != 1)
        item.user?.let { holder.setGone(R.id.iv_add_focus, it.has_collected) }
        holder.getView<TextView>(R.id.tv_video_like).isSelected = item.has_collected
        // glide 加载圆形图片
        Glide.with(context).load(item.user?.avatar).apply(AppConstant.defaultHeaderOption)
            .into(holder.getView<CircleImageView>(R.id.iv_user_logo))
        holder.setText(R.id.tv_video_like, item.likes.toString())

        with(holder.getView<CustomGsyVideo>(R.id.gsy_video)) {
            // 本地资源不缓存
            setUp(item.url, item.url?.run { contains("rawresource") || startsWith("android") } != true, "")
            setPlayPosition(holder.layoutPosition)
            this.isLooping = true
        }
    }

    /**
     * Reached for notify calls with a payload; it rewrites the same three views as the full
     * convert and leaves the text, avatar and player as they are.
     */
    override fun convert(holder: BaseViewHolder, item: RespVideo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        item.user?.let { holder.setGone(R.id.iv_add_focus, it.has_collected) }
        holder.getView<TextView>(R.id.tv_video_like).isSelected = item.has_collected
        holder.setText(R.id.tv_video_like, item.likes.toString())
    }
}
