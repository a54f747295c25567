/*
 * Renders a mixed coupon list in which title rows and coupon rows share one data list, and each
 * bean's itemType picks the layout registered in init. Coupon rows are colored by status: normal
 * and VIP share the orange icon and red use button, disabled greys both, and only VIP swaps the
 * white card for a gold tint. Title rows only take their text.
 */
package com.calritix.educate.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradetro.frame.extend.setCorner
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calritix.educate.R
import com.calritix.educate.mvp.ui.adapter.bean.CouponMultipleItemBean

class CouponAdapter(data: MutableList<CouponMultipleItemBean>) : BaseMultiItemQuickAdapter<CouponMultipleItemBean, BaseViewHolder>(data) {
    init {
        // Each itemType a bean can carry needs a layout mapped here; only TYPE_CONTENT and
        // TYPE_TITLE are mapped.
        addItemType(CouponMultipleItemBean.TYPE_CONTENT, R.layout.item_coupon)
        addItemType(CouponMultipleItemBean.TYPE_TITLE, R.layout.item_coupon_title)
    }

    override fun convert(holder: BaseViewHolder, item: CouponMultipleItemBean) {
        when(item.itemType) {
            CouponMultipleItemBean.TYPE_CONTENT -> {
                // A status outside the three known values skips every color call, so a recycled
                // holder keeps the colors of the coupon it showed before.
                when(item.status) {
                    CouponMultipleItemBean.STATUS_NORMAL -> {
                        holder.getView<View>(R.id.displayView).setBackgroundColor(Color.WHITE)
                        holder.getView<ImageView>(R.id.ivCouponIcon).setBackgroundColor(Color.parseColor("#EC9858"))
                        holder.getView<TextView>(R.id.tvCouponUse).setBackgroundColor(Color.parseColor("#FB5339"))
                    }
                    CouponMultipleItemBean.STATUS_DISABLE -> {
                        holder.getView<View>(R.id.displayView).setBackgroundColor(Color.WHITE)
                        holder.getView<ImageView>(R.id.ivCouponIcon).setBackgroundColor(Color.parseColor("#D1D1D1"))
                        holder.getView<TextView>(R.id.tvCouponUse).setBackgroundColor(Color.parseColor("#D1D1D1"))
                    }
                    CouponMultipleItemBean.STATUS_VIP -> {
                        holder.getView<View>(R.id.displayView).setBackgroundColor(Color.parseColor("#F8D89F"))
                        holder.getView<ImageView>(R.id.ivCouponIcon).setBackgroundColor(Color.parseColor("#EC9858"))
                        holder.getView<TextView>(R.id.tvCouponUse).setBackgroundColor(Color.parseColor("#FB5339"))
                    }
                }
                // Corners are set after the colors on every content bind, whatever the status; 90f
                // gives the use button a far larger radius than the 5f card and icon.
                holder.getView<View>(R.id.displayView).setCorner(5f)
                holder.getView<View>(R.id.ivCouponIcon).setCorner(5f)
                holder.getView<View>(R.id.tvCouponUse).setCorner(90f)
            }
            CouponMultipleItemBean.TYPE_TITLE -> {
                holder.getView<TextView>(R.id.tvCouponTitle).text = item.titleContent
            }
        }
    }
}
