/*
 * Shows a mixed list of section titles and event rows, choosing the layout for each
 * OrgEventMultipleItemBean from its itemType. The type keys come from CouponMultipleItemBean
 * constants. Content rows show the event's name, intro, cover and a use button coloured by
 * collection state. Title rows show only titleContent.
 */
package com.calritix.educate.mvp.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bradetro.frame.extend.setCorner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calritix.educate.R
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.ui.adapter.bean.CouponMultipleItemBean
import com.calritix.educate.mvp.ui.adapter.bean.OrgEventMultipleItemBean

class StoreAdapter(data: MutableList<OrgEventMultipleItemBean>) :
    BaseMultiItemQuickAdapter<OrgEventMultipleItemBean, BaseViewHolder>(data) {

    init {
        // Each registered type is paired with its layout; the when block in convert handles
        // exactly these two types and does nothing for any other.
        addItemType(CouponMultipleItemBean.TYPE_CONTENT, R.layout.item_store)
        addItemType(CouponMultipleItemBean.TYPE_TITLE, R.layout.item_coupon_title)
    }

    override fun convert(holder: BaseViewHolder, item: OrgEventMultipleItemBean) {
        when(item.itemType) {
            CouponMultipleItemBean.TYPE_CONTENT -> {
                val tvCouponUse = holder.getView<TextView>(R.id.tvCouponUse)
                // The comparison is true only for an explicit false; a null event or a null
                // has_collected falls through to the second colour.
                if (item.event?.has_collected == false)
                    tvCouponUse.setBackgroundColor(Color.parseColor("#FB5339"))
                else
                    tvCouponUse.setBackgroundColor(Color.parseColor("#D1D1D1"))
                // The corner call follows the colour on every bind, so recycled buttons are
                // restyled each time.
                tvCouponUse.setCorner(100f)

                // Missing event fields become empty strings, so a recycled holder never keeps
                // stale text.
                holder.getView<TextView>(R.id.tvCouponTitle).text = item.event?.name ?: ""
                holder.getView<TextView>(R.id.tvCouponSubTitle).text = item.event?.intro ?: ""
                val iv = holder.getView<ImageView>(R.id.ivCouponIcon)
                Glide.with(iv.context)
                    .load(item.event?.cover?:"")
                    .apply(AppConstant.defaultHeaderOption)
                    .into(iv)
            }
            CouponMultipleItemBean.TYPE_TITLE -> {
                // Title rows reuse the tvCouponTitle id inside their own layout and set nothing
                // else.
                holder.getView<TextView>(R.id.tvCouponTitle).text = item.titleContent
            }
        }
    }

}
