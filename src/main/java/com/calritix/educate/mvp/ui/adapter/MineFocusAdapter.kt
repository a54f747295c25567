/*
 * Binds each RespFocusOrgEntity to a white card row that shows the entity's categories as tags,
 * its name and its avatar image. The RecyclerView calls convert once per bound row. Each call
 * builds a fresh Glide transformation, so rows share no state. LoadMoreModule lets the list load
 * further pages through the adapter's load-more module.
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
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.resp.RespFocusOrgEntity
import com.calritix.educate.mvp.widget.RoundedCornersTransformation
import me.gujun.android.taggroup.TagGroup

class MineFocusAdapter(data: MutableList<RespFocusOrgEntity>?) :
    BaseQuickAdapter<RespFocusOrgEntity, BaseViewHolder>(R.layout.item_home_focus, data),
    LoadMoreModule {

    /**
     * Holders are recycled, so every view must be set on each call, including the tag group's
     * visibility.
     */
    override fun convert(holder: BaseViewHolder, item: RespFocusOrgEntity) {
        holder.getView<View>(R.id.layoutFocusItem).setBackgroundColor(Color.WHITE)
        holder.getView<View>(R.id.layoutFocusItem).setCorner(5f)

        if (item.cates.isNullOrEmpty()) {
            // With a null or empty cates list the whole tag group is hidden rather than left
            // showing an earlier row's tags.
            holder.getView<TagGroup>(R.id.tagGroup).visibility = View.GONE
        } else {
            holder.getView<TagGroup>(R.id.tagGroup).visibility = View.VISIBLE
            // Only each category's name becomes a tag, in list order; for example, two cates give
            // two tag labels.
            holder.getView<TagGroup>(R.id.tagGroup).setTags(item.cates?.map {
                it.name
            })
        }
        holder.getView<TextView>(R.id.tvFocusTitle).text = item.name

        val ivHeader = holder.getView<ImageView>(R.id.ivFocusHeader)
        val roundedCorners = RoundedCornersTransformation(
            ResourceUtil.dp2px(5f), 0,
            RoundedCornersTransformation.CornerType.ALL
        )
        //要加载的图片转换样式
        val multi = MultiTransformation(CenterCrop(), roundedCorners)
        // CenterCrop runs before the rounded corners, so the corners are cut from the already
        // cropped image.
        Glide
            .with(context)
            .load(item.avatar)
            .transform(multi)
            .apply(AppConstant.defaultHeaderOption)
            .into(ivHeader)
    }

}
