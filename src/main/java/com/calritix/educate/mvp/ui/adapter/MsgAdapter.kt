/*
 * Binds each RespMsgEntity to a message row showing its title, intro, formatted time and cover
 * image, then limits the title to two lines with str3dot once the title has been laid out.
 */
package com.calritix.educate.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradetro.frame.extend.setCorner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calritix.educate.R
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.manager.FormatManager
import com.calritix.educate.mvp.model.entity.resp.RespMsgEntity

class MsgAdapter(data: MutableList<RespMsgEntity>? = null) :
    BaseQuickAdapter<RespMsgEntity, BaseViewHolder>(R.layout.item_msg, data) {

    override fun convert(holder: BaseViewHolder, item: RespMsgEntity) {
        holder.getView<View>(R.id.layoutMsgItem).setCorner(5f)
        val iv =  holder.getView<ImageView>(R.id.ivMsgHeader)
        holder.getView<TextView>(R.id.tvFocusTitle).text= item.title ?: ""
        // post defers the trim until the TextView has been laid out, because lineCount and layout
        // only reflect the new text after layout.
        holder.getView<TextView>(R.id.tvFocusTitle).let { it.post { str3dot(it) } }
        holder.getView<TextView>(R.id.tvMsgSubTitle).text= item.intro ?: ""
        // time is scaled by 1000 to give milliseconds, and the Long literal keeps the product a
        // Long; for example, 1600000000 becomes 1600000000000.
        holder.getView<TextView>(R.id.ivFocusNice).text= FormatManager.getDateFormatMsg(item.time*1000L)
        Glide
            .with(context)
            .load(item.cover)
            .apply(AppConstant.defaultHeaderOption)
            .into(iv)
    }


    // Cuts the text after the second line and appends an ellipsis
    fun str3dot(tv: TextView) {
        if (tv.lineCount > 2) {
            // getLineEnd(1) is the character offset where the second line ends; if the first two
            // lines hold 40 characters, the text becomes those 40 plus "...".
            val indexEnd = tv.layout.getLineEnd(1)
            tv.text = "${tv.text.subSequence(0, indexEnd)}..."
        }
    }
}
