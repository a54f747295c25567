/*
 * Binds each organization course into a card: a rounded background, a cover image cropped and then
 * rounded on its top corners only, and the name and intro text.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calritix.educate.R
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.resp.OrgCourse
import com.calritix.educate.mvp.widget.RoundedCornersTransformation

class CourseAdapter(
    data: MutableList<OrgCourse>?
) : BaseQuickAdapter<OrgCourse, BaseViewHolder>(R.layout.item_course, data) {
    override fun convert(holder: BaseViewHolder, item: OrgCourse) {
        // 圆角
        holder.getView<View>(R.id.layoutCollectItem).setCorner(5f)
        // 加载图片
        val ivIcon = holder.getView<ImageView>(R.id.ivCollectIcon)
        // Glide runs a MultiTransformation in the order given, so the bitmap is center-cropped
        // first and the 5 dp radius, converted to pixels, is cut on the cropped result with no
        // margin.
        val multi =
            RoundedCornersTransformation(
                ResourceUtil.dp2px(5f),
                0,
                RoundedCornersTransformation.CornerType.TOP
            ).run { MultiTransformation(CenterCrop(), this) }
        // A null cover is loaded as an empty string, so a request is still made for this row's
        // image view and the shared defaultHeaderOption settings apply to it.
        Glide.with(context)
            .load(item.cover ?: "")
            .apply(AppConstant.defaultHeaderOption)
            .transform(multi)
            .into(ivIcon)
        // 名称
        holder.getView<TextView>(R.id.tvCollectTitle).text = item.name
        holder.getView<TextView>(R.id.tvCollectSubTitle).text = item.intro
    }
}
