/*
 * Shows an organization's detail screen. On start it registers for EventBus events, sets the title
 * from the intent and asks the presenter, built with the intent's id, to load the detail data. The
 * loaded response fills the header views, the focus toggle, a photo banner and an events list, and
 * passes courses and videos to two fragments held as fields. Both refresh events re-run the same
 * load, so every view setup and click listener is assigned again on each reload. Registering in
 * initView is paired with unregistering in onDestroy.
 */
package com.calritix.educate.mvp.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.frame.utils.DeviceUtil
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.transformers.DefaultPageTransformer
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivityOrganizationDetailBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.manager.MapGuideManager
import com.calritix.educate.mvp.model.entity.SimpleBannerEntity
import com.calritix.educate.mvp.model.entity.resp.OrgCourse
import com.calritix.educate.mvp.model.entity.resp.OrgEvent
import com.calritix.educate.mvp.model.entity.resp.RespVideo
import com.calritix.educate.mvp.model.event.RefreshFocusFromVideoEvent
import com.calritix.educate.mvp.model.event.RefreshUserEvent
import com.calritix.educate.mvp.presenter.OrgDetailPresenter
import com.calritix.educate.mvp.ui.adapter.StoreAdapter
import com.calritix.educate.mvp.ui.adapter.bean.CouponMultipleItemBean
import com.calritix.educate.mvp.ui.adapter.bean.OrgEventMultipleItemBean
import com.calritix.educate.mvp.ui.fragment.CourseFragment
import com.calritix.educate.mvp.ui.fragment.OrganizationDynamicFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrganizationDetailActivity : AppBaseActivity<OrgDetailPresenter, ActivityOrganizationDetailBinding>() {

    /**
     * Created once with the activity. Each load pushes new course and video lists into these same
     * instances through initCourse and initVideo.
     */
    private val courseFragment = CourseFragment()
    private val organizationDynamicFragment = OrganizationDynamicFragment()

    /**
     * Both subscribers just repeat initData, which rebinds every view and listener from a fresh
     * response.
     */
    @Subscribe
    fun onEvent(event: RefreshFocusFromVideoEvent) {
        initData()
    }

    @Subscribe
    fun onEvent(event: RefreshUserEvent) {
        initData()
    }

    /**
     * Unregistering here balances the register call in initView, so the activity stops receiving
     * refresh events once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        // A missing title extra leaves an empty title rather than failing.
        setTitleAndBold(intent.getStringExtra("params_title") ?: "", true)

        initData()
    }

    private fun initData() {
        // The callback gets the whole response. If org is null the header block is skipped, but
        // the banner, events, courses, videos and both buttons are still set up.
        presenter.request { respOrgDetailBean ->
            respOrgDetailBean.org?.let { org ->
                binding.tvFocusAddress.text = org.address ?: ""
                binding.tvFocusIntro.text = org.intro ?: ""
                binding.tvFocusTitle.text = org.org_name ?: ""
                binding.tagGroup.setTags(org.cates?.map { it.name ?: "" })

                Glide.with(this@OrganizationDetailActivity)
                    .load(org.avatar ?: "")
                    .apply(AppConstant.defaultHeaderOption)
                    .into(binding.ivFocusHeader)

                // Only an org_status of exactly 1 shows the badge. A null or any other value hides
                // it.
                if (org.org_status != 1) {
                    binding.ivFocusNice.visibility = View.GONE
                } else {
                    binding.ivFocusNice.visibility = View.VISIBLE
                }

                if (org.has_collected == true) {
                    binding.ivOrgFocus.setImageResource(R.mipmap.icon_has_focus)
                } else {
                    binding.ivOrgFocus.setImageResource(R.mipmap.icon_add_focus)
                }

                // The listener keeps this org object and hands its current flag to collect. After
                // each success the flag is flipped locally, so a null flag counts as false and
                // becomes true after the first success.
                binding.ivOrgFocus.setOnClickListener {
                    presenter.collect(org.has_collected ?: false) {
                        org.has_collected = !(org.has_collected ?: false)

                        if (org.has_collected == true) {
                            binding.ivOrgFocus.setImageResource(R.mipmap.icon_has_focus)
                        } else {
                            binding.ivOrgFocus.setImageResource(R.mipmap.icon_add_focus)
                        }
                    }
                }
            }



            // Null lists are turned into empty ones, so each init method always gets a list.
            initBanner(respOrgDetailBean.photos ?: emptyList())

            initEvents(respOrgDetailBean.events ?: emptyList())

            // The phone number is read from the captured response when tapped. A missing tel
            // passes an empty string.
            binding.tvOrgDetailCall.setOnClickListener {
                DeviceUtil.callPhone(this@OrganizationDetailActivity, respOrgDetailBean.org?.tel ?: "")
            }

            initCourse(respOrgDetailBean.courses ?: emptyList())

            initVideo(respOrgDetailBean.videos ?: emptyList())

            binding.tvOrgMap.setOnClickListener {
                // Latitude and longitude are passed as strings, falling back to empty ones when
                // absent.
                MapGuideManager.goToGaoDe(
                    this@OrganizationDetailActivity,
                    respOrgDetailBean.org?.lat ?: "",
                    respOrgDetailBean.org?.lng ?: "",
                    respOrgDetailBean.org?.address ?: ""
                )
            }
        }
    }

    private fun initCourse(list: List<OrgCourse>) {
        courseFragment.initCourse(list)
    }

    private fun initVideo(list: List<RespVideo>) {
        organizationDynamicFragment.initVideo(list)
    }

    private fun initEvents(list: List<OrgEvent>) {
        // With no events the recycler view is not touched, so an adapter from an earlier load
        // stays in place.
        if (list.isEmpty()) return

        // Each event is wrapped as a content row with normal status.
        val ml = list.map {
            OrgEventMultipleItemBean(CouponMultipleItemBean.TYPE_CONTENT, it).apply {
                status = CouponMultipleItemBean.STATUS_NORMAL
            }
        }.toMutableList()



        val bean = OrgEventMultipleItemBean(CouponMultipleItemBean.TYPE_TITLE, null).apply {
            titleContent = "商家活动"
        }
        // The title row goes in at index 0 so adapter positions match indexes in ml. With two
        // events, position 0 is the title (its event is null) and positions 1 and 2 are the
        // events.
        ml.add(0, bean)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = StoreAdapter(ml).apply {
            addChildClickViewIds(R.id.tvCouponUse)
            setOnItemChildClickListener { _, _, position ->
                val event = ml[position].event ?: return@setOnItemChildClickListener
                // A join is sent only when has_collected is exactly false; null does nothing. On
                // success the row is marked joined and redrawn.
                if (event.has_collected == false) presenter.joinEvent(event.id ?: "") {
                    event.has_collected = true
                    notifyItemChanged(position)
                }
            }
        }
    }

    private fun initBanner(list: List<String>) {
        binding.homeBanner.setBannerData(list.map {
            SimpleBannerEntity(it)
        })

        // The cast depends on setBannerData above having been given SimpleBannerEntity items.
        binding.homeBanner.loadImage { banner, model, view, position ->
            val localBannerInfo = model as SimpleBannerEntity
            (view as ImageView).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(this@OrganizationDetailActivity).load(localBannerInfo.xBannerUrl).into(this)
            }
            // This runs each time an item image is loaded, so the same duration is set again on
            // every load.
            banner.setPageChangeDuration(1000)

        }
        binding.homeBanner.setCustomPageTransformer(DefaultPageTransformer())

        binding.homeBanner.setOnItemClickListener {
                banner: XBanner,
                model: Any,
                view: View,
                position: Int ->
        }
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig().statusBarColor(R.color.white)
    }

    override fun createP(): OrgDetailPresenter? {
        // A missing id extra gives the presenter an empty string.
        return OrgDetailPresenter(intent.getStringExtra("params_id") ?: "")
    }

    fun copyStr(str: String) {
        // The text is put on the primary clip with a fixed label.
        val cm: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板里。
        var mClipData = ClipData.newPlainText(
            "Label", str
        )
        cm.setPrimaryClip(mClipData)
    }

}
