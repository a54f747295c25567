/*
 * Shows one message's title, intro and time, taken from the parcelable passed under
 * "params_parcelable". Without that extra, nothing is filled in.
 */
package com.calritix.educate.mvp.ui.activity

import com.bradetro.frame.extend.setCorner
import com.calritix.educate.databinding.ActivityMsgDetailBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.manager.FormatManager
import com.calritix.educate.mvp.model.entity.resp.RespMsgEntity
import com.calritix.educate.mvp.presenter.MsgDetailPresenter
import java.util.Date

class MsgDetailActivity : AppBaseActivity<MsgDetailPresenter,ActivityMsgDetailBinding>() {
    val bean: RespMsgEntity? by lazy { intent.getParcelableExtra("params_parcelable") }
    override fun initView() {
        binding.layoutMsgDetail.setCorner(5f)
        setTitleAndBold("详情" ,true)
        bean?.let {
            binding.tvMsgContent.text = it.intro ?: ""
            binding.tvMsgTitle.text = it.title ?: ""
            // time is treated as seconds and scaled to milliseconds for Date, so 1500 becomes
            // 1,500,000.
            binding.tvMsgTime.text = FormatManager.getDateFormatFull(Date(it.time * 1000))
        }
    }
}
