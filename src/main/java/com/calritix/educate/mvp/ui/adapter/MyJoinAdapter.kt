/*
 * Binds each RespJoinEventBean to a row with the organisation name, the event name, the creation
 * date, a status badge and a cover image. The badge colour depends on can_use. Each convert call
 * builds its own image transformation, so rows share no state. LoadMoreModule lets the list load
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
import com.calritix.educate.mvp.manager.FormatManager
import com.calritix.educate.mvp.model.entity.resp.RespJoinEventBean
import com.calritix.educate.mvp.widget.RoundedCornersTransformation

class MyJoinAdapter(data: MutableList<RespJoinEventBean>? = null) :
    BaseQuickAdapter<RespJoinEventBean, BaseViewHolder>(
        R.layout.item_my_join,
        data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, event: RespJoinEventBean) {
        holder.getView<View>(R.id.displayView).setBackgroundColor(Color.WHITE)
        holder.getView<View>(R.id.displayView).setCorner(5f)
        // Null names fall back to an empty string, so a recycled row never keeps an earlier row's
        // text.
        holder.getView<TextView>(R.id.tvCouponTitle).text = event.user?.org_name ?: ""
        holder.getView<TextView>(R.id.tvSubTitle).text = event.name ?: ""
        // create_time is scaled by 1000 to milliseconds before formatting; for example, 1600000000
        // becomes 1600000000000.
        holder.getView<TextView>(R.id.tvCouponSubTitle).text =
            FormatManager.getDateFormat(event.create_time * 1000L)
        val tvJoinStatus = holder.getView<TextView>(R.id.tvJoinStatus)
        tvJoinStatus.text = event.status_text
        // Both branches set a colour, so a recycled badge never keeps the previous row's colour.
        if (event.can_use)
            tvJoinStatus.setBackgroundColor(Color.parseColor("#FB5339"))
        else
            tvJoinStatus.setBackgroundColor(Color.parseColor("#D1D1D1"))

        // The corner call follows the background colour on every bind, so each row's badge
        // receives both.
        tvJoinStatus.setCorner(90f)

        val iv = holder.getView<ImageView>(R.id.ivCouponIcon)
        val roundedCorners = RoundedCornersTransformation(
            ResourceUtil.dp2px(5f), 0,
            RoundedCornersTransformation.CornerType.ALL
        )
        //要加载的图片转换样式
        val multi = MultiTransformation(CenterCrop(), roundedCorners)

        // Here the default options are applied before the transform, the reverse of the order in
        // the focus adapter. A null cover is passed to Glide as an empty string.
        Glide.with(iv.context)
            .load(event.cover?:"")
            .apply(AppConstant.defaultHeaderOption)
            .transform(multi)
            .into(iv)

    }



}
