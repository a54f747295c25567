/*
 * Fills one grid cell per category entity with only its name; the selected flag and imageUrl that
 * the other category adapters read are ignored here.
 */
package com.calritix.educate.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calritix.educate.R
import com.calritix.educate.mvp.model.entity.resp.RespCategoryEntity

class CategorySecondaryAdapter(data: MutableList<RespCategoryEntity>?) :
    BaseQuickAdapter<RespCategoryEntity, BaseViewHolder>(R.layout.item_select_category_grid, data) {
    override fun convert(holder: BaseViewHolder, item: RespCategoryEntity) {
        val tvTitle = holder.getView<TextView>(R.id.tv_category_name)
        tvTitle.text = item.name
    }
}
