/*
 * Binds each category entity as a home-screen cell with its name and an icon loaded from imageUrl.
 */
package com.calritix.educate.mvp.ui.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calritix.educate.R
import com.calritix.educate.mvp.model.entity.resp.RespCategoryEntity

class MainCategoryAdapter(data: MutableList<RespCategoryEntity>?)
    : BaseQuickAdapter<RespCategoryEntity, BaseViewHolder>(R.layout.item_home_category, data) {
    override fun convert(holder: BaseViewHolder, item: RespCategoryEntity) {
        holder.getView<AppCompatTextView>(R.id.tv_category_name).text = item.name
        val ivCategoryIcon = holder.getView<ImageView>(R.id.iv_category_icon)
        // No request options are applied, so unlike the other image loads here there is no shared
        // placeholder from defaultHeaderOption.
        Glide.with(context).load(item.imageUrl).into(ivCategoryIcon)
    }
}
