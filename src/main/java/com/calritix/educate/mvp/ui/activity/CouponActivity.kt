/*
 * Builds a fixed coupon list locally and shows it in a vertical RecyclerView with spacing between
 * items. The list mixes title rows and content rows, and nothing here asks the presenter for data.
 */
package com.calritix.educate.mvp.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.frame.widget.SpacesItemDecoration
import com.calritix.educate.databinding.ActivityCouponBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.presenter.CouponPresenter
import com.calritix.educate.mvp.ui.adapter.CouponAdapter
import com.calritix.educate.mvp.ui.adapter.bean.CouponMultipleItemBean

/**
 * 卡劵
 */
class CouponActivity : AppBaseActivity<CouponPresenter, ActivityCouponBinding>() {

    override fun initView() {
        setTitleAndBold("卡劵", true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The decoration gets its spacing value and both builder flags before it is attached, so
        // the first layout already uses these settings.
        val spacesItemDecoration = SpacesItemDecoration(9)
        spacesItemDecoration.buildOthers(true)
        spacesItemDecoration.buildEndAdd(true)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        // Rows show in insertion order, so a content row belongs to a section only by sitting
        // below its title row: one VIP card, then two normal coupons and one disabled coupon.
        binding.recyclerView.adapter = CouponAdapter(mutableListOf<CouponMultipleItemBean>().apply {
            add(CouponMultipleItemBean(CouponMultipleItemBean.TYPE_TITLE).apply { titleContent = "会员卡" })
            add(CouponMultipleItemBean(CouponMultipleItemBean.TYPE_CONTENT).apply { status = CouponMultipleItemBean.STATUS_VIP })
            add(CouponMultipleItemBean(CouponMultipleItemBean.TYPE_TITLE).apply { titleContent = "优惠券" })
            add(CouponMultipleItemBean(CouponMultipleItemBean.TYPE_CONTENT).apply { status = CouponMultipleItemBean.STATUS_NORMAL })
            add(CouponMultipleItemBean(CouponMultipleItemBean.TYPE_CONTENT).apply { status = CouponMultipleItemBean.STATUS_NORMAL })
            add(CouponMultipleItemBean(CouponMultipleItemBean.TYPE_CONTENT).apply { status = CouponMultipleItemBean.STATUS_DISABLE })
        })
    }
}
