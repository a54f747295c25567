/*
 * Shows each category entity as one title row whose look follows the entity's selected flag. The
 * adapter only reads that flag, so the caller must change it and refresh the row.
 */
package com.calritix.educate.mvp.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calritix.educate.R
import com.calritix.educate.mvp.model.entity.resp.RespCategoryEntity

class CategoryPrimaryAdapter(data: MutableList<RespCategoryEntity>?) :
    BaseQuickAdapter<RespCategoryEntity, BaseViewHolder>(R.layout.item_selected_category_group, data) {
    override fun convert(holder: BaseViewHolder, item: RespCategoryEntity) {
        val tvTitle = holder.getView<TextView>(R.id.tv_category_group_name)
        tvTitle.isSelected = item.isSelected
        tvTitle.text = item.name
        // Selected and focusable together let the MARQUEE ellipsize scroll a long name; unselected
        // rows fall back to END truncation.
        tvTitle.isFocusableInTouchMode = item.isSelected
        tvTitle.ellipsize =
            if (item.isSelected) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
    }
}
