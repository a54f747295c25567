/*
 * Binds each OrganizationEntity to a white card with a preview image, name, distance, address and
 * a group of category tags. The image is centre-cropped and rounded only at the top corners. Each
 * convert call builds its own transformation, so rows share no state. LoadMoreModule lets the list
 * load further pages through the adapter's load-more module.
 */
package com.calritix.educate.mvp.ui.adapter

import android.view.View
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
import com.calritix.educate.mvp.model.entity.OrganizationEntity
import com.calritix.educate.mvp.widget.RoundedCornersTransformation
import me.gujun.android.taggroup.TagGroup

class OrganizationItemAdapter(data: MutableList<OrganizationEntity>?) :
    BaseQuickAdapter<OrganizationEntity, BaseViewHolder>(
        R.layout.item_organization, data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrganizationEntity) {
        // The colour and corners go on the whole item view rather than on an inner layout.
        holder.itemView.setBackgroundColor(ResourceUtil.getColor(context, R.color.white))
        holder.itemView.setCorner(5f)
        val ivPreview = holder.getView<ImageView>(R.id.iv_video_preview)
        // CornerType.TOP rounds only the upper corners. No default image options are applied to
        // this load, unlike the other adapters here.
        val roundedCorners = RoundedCornersTransformation(
            ResourceUtil.dp2px(5f), 0,
            RoundedCornersTransformation.CornerType.TOP
        )
        //要加载的图片转换样式
        val multi = MultiTransformation(CenterCrop(), roundedCorners)
        Glide.with(context).load(item.avatar).transform(multi)
            .into(ivPreview)
        holder.getView<TextView>(R.id.tv_video_name).text = item.name
        // distance and address are shown as received, with no formatting or null fallback.
        holder.getView<TextView>(R.id.tv_distance).text = item.distance
        holder.getView<TextView>(R.id.tv_address).text = item.address

        // A null or empty cates list hides the tag group. Otherwise the group is made visible
        // again, because a recycled holder may have hidden it.
        if (item.cates.isNullOrEmpty()) {
            holder.getView<TagGroup>(R.id.tag_group).visibility = View.GONE
        } else {
            holder.getView<TagGroup>(R.id.tag_group).visibility = View.VISIBLE
            holder.getView<TagGroup>(R.id.tag_group).setTags(item.cates.map {
                it.name
            })
        }

    }
}
