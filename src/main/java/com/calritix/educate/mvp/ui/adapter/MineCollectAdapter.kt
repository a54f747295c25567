/*
 * Binds the user's collected videos into paged cards: a white rounded background, the duration, a
 * cover cropped and rounded on its top corners only, the title and the like count. LoadMoreModule
 * lets the hosting list load further pages, and the default null data starts the adapter with no
 * items.
 */
package com.calritix.educate.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bradetro.frame.extend.setCorner
import com.bradetro.frame.utils.ResourceUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calritix.educate.R
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.resp.RespVideo
import com.calritix.educate.mvp.widget.RoundedCornersTransformation

class MineCollectAdapter(data: MutableList<RespVideo>? = null) : BaseQuickAdapter<RespVideo, BaseViewHolder>(
    R.layout.item_mine_collect, data
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RespVideo) {
        // Background and corners are set on the item view itself on every bind, not on a child
        // layout as the course card does.
        holder.itemView.setBackgroundColor(ResourceUtil.getColor(context, R.color.white))
        holder.itemView.setCorner(5f)
        holder.setText(R.id.tv_video_time, item.duration)
        // 加载图片
        val ivIcon = holder.getView<ImageView>(R.id.ivCollectIcon)
        val multi =
            RoundedCornersTransformation(
                ResourceUtil.dp2px(5f),
                0,
                RoundedCornersTransformation.CornerType.TOP
            ).run { MultiTransformation(CenterCrop(), this) }
        // A null cover is loaded as an empty string, so a request is still made for this view; the
        // crop-then-round transform matches the course card.
        Glide.with(context)
            .load(item.cover ?: "")
            .transform(multi)
            .apply(AppConstant.defaultHeaderOption)
            .into(ivIcon)
        // 名称
        holder.getView<TextView>(R.id.tvCollectTitle).text = item.name
        // 点赞量
        holder.getView<TextView>(R.id.tvCollectNice).text = item.likes.toString()
    }
}
