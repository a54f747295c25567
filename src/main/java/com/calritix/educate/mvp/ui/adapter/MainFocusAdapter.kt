/*
 * Builds each organization entry of a load-more list: a white rounded card, a tag row from the
 * organization's categories, its name, a rounded avatar and a collected icon. Both visibility
 * branches and both icon branches set their views on every bind, so a recycled holder does not
 * keep the previous organization's tags, visibility or collected icon. LoadMoreModule lets the
 * hosting list attach paging.
 */
package com.calritix.educate.mvp.ui.adapter

import android.graphics.Color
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

class MainFocusAdapter(data: MutableList<OrganizationEntity>?)
    : BaseQuickAdapter<OrganizationEntity, BaseViewHolder>(R.layout.item_home_focus, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrganizationEntity) {
        // 更新背景
        holder.getView<View>(R.id.layoutFocusItem).setBackgroundColor(Color.WHITE)
        holder.getView<View>(R.id.layoutFocusItem).setCorner(5f)
        // 加载标签
        if(item.cates.isNullOrEmpty()) {
            holder.getView<TagGroup>(R.id.tagGroup).visibility = View.GONE
        } else{
            holder.getView<TagGroup>(R.id.tagGroup).visibility = View.VISIBLE
            // Tags are the category names in list order; a null or empty list takes the GONE
            // branch, so setTags only gets called with at least one name.
            holder.getView<TagGroup>(R.id.tagGroup).setTags(item.cates?.map { it.name })
        }
        // 标题
        holder.getView<TextView>(R.id.tvFocusTitle).text = item.name
        // 头像
        val ivIcon = holder.getView<ImageView>(R.id.ivFocusHeader)
        // Unlike the course and collect cards, all four corners are rounded at 5 dp, after a
        // center crop.
        val multi =
            RoundedCornersTransformation(ResourceUtil.dp2px(5f), 0, RoundedCornersTransformation.CornerType.ALL)
                .run { MultiTransformation(CenterCrop(), this) }
        Glide.with(context).load(item.avatar)
            .transform(multi).into(ivIcon)
        // 收藏
        val ivLike = holder.getView<ImageView>(R.id.ivFocusNice)
        if(item.hasCollected) {
            ivLike.setImageResource(R.mipmap.icon_focus_p)
        } else{
            ivLike.setImageResource(R.mipmap.icon_focus_n)
        }
    }
}
