/*
 * Shows the "mine" profile tab: it binds the stored user's counts and details to the layout and
 * wires each entry to a navigation target. Several entries are gated on login. On view creation,
 * initUser draws the stored user at once, then initData asks the presenter for fresh info and
 * redraws in its callback. The same refresh also runs when the fragment is shown again after being
 * hidden, and when a RefreshUserEvent arrives over EventBus. Registration happens in initView and
 * is undone in onDestroy.
 */
package com.calritix.educate.mvp.ui.fragment

import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import com.bradetro.frame.extend.setCorner
import com.gyf.immersionbar.ImmersionBar
import com.calritix.educate.R
import com.calritix.educate.mvp.base.AppBaseFragment
import com.calritix.educate.databinding.FragmentMainMineBinding
import com.calritix.educate.mvp.model.event.RefreshUserEvent
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.presenter.MainMinePresenter
import com.calritix.educate.mvp.route.Router
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainMineFragment : AppBaseFragment<MainMinePresenter, FragmentMainMineBinding>() {
    override fun initView(view: View) {


        // Lets ImmersionBar move the toolbar below the status bar so the content does not sit
        // under it.
        ImmersionBar.setTitleBar(activity, binding.toolbar)
        // Must be registered before any RefreshUserEvent is posted for onEvent to receive it;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this)

        //设置圆角
        binding.layoutMineItems.setCorner(5f)
        binding.layoutMineFocus.setCorner(0f, 0f, 5f, 5f)

        // Only acts when logged out; a tap from a logged-in user does nothing.
        binding.tvUserName.setOnClickListener {
            if (!SpUserModel.isLogin()) {
                Router.jumpToLogin(requireContext())
            }
        }
        // Logged-out users go to login and return early, so the focus screen opens only when a
        // login exists; the collect and video entries follow the same pattern.
        binding.tvMeFocus.setOnClickListener {
            if (!SpUserModel.isLogin()) {
                Router.jumpToLogin(requireContext())
                return@setOnClickListener
            }
            Router.jumpToMineFocusActivity(requireContext())
        }
        binding.labelMineSets.setOnClickListener {
            Router.jumpToSettings(requireContext())
        }
        binding.layoutMineInfo.setOnClickListener {
            Router.jumpToMe(requireContext())
        }
        binding.labelMineMsg.setOnClickListener {
            Router.jumpToMsg(requireContext())
        }

        // Unlike the focus, collect and video entries, the coupon entry opens without a login
        // check.
        binding.tvMineCoupon.setOnClickListener {
            Router.jumpToCoupon(requireContext())
        }

        binding.labelMineCollect.setOnClickListener {
            if (!SpUserModel.isLogin()) {
                Router.jumpToLogin(requireContext())
                return@setOnClickListener
            }
            Router.jumpToMineCollect(requireContext())
        }
        binding.labelMineVideo.setOnClickListener {
            if (!SpUserModel.isLogin()) {
                Router.jumpToLogin(requireContext())
                return@setOnClickListener
            }
            Router.jumpToMineVideo(requireContext())
        }
        binding.labelJoin.setOnClickListener {
            Router.jumpToMyJoin(requireContext())
        }
        // Drawing first from stored data avoids an empty screen while the request is pending;
        // initData then redraws once the presenter reports back.
        initUser()
        initData()
    }
    /**
     * Called when a hide/show transaction toggles this fragment; on becoming visible it restores
     * the dark status bar font and refreshes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("dev","onHiddenChanged $hidden")
        if (hidden == false){
            statusBarConfig.statusBarDarkFont(true).init()
            initData()
        }
    }

    private fun initData() {
        // Logged-out users trigger no request, so the views keep whatever was drawn before.
        if (!SpUserModel.isLogin()) return
        presenter.requestInfo {
            initUser()
        }
    }

    /**
     * Uses EventBus's default posting thread, so whichever thread posts the event is the one that
     * calls initData.
     */
    @Subscribe
    fun onEvent(event: RefreshUserEvent) {
        initData()
    }

    private fun initUser() {
        // Returns early when logged out, leaving every label and visibility as it was.
        if (!SpUserModel.isLogin()) return
        val user = SpUserModel.getUser()
        // A null count shows as 0, so a user with null followers gets the fans label followed by
        // 0.
        binding.tvMineCoupon.text = "卡券${user.card_quan_count ?: 0}"
        binding.tvMeFans.text = "粉丝${user.followers ?: 0}"
        binding.tvMeFocus.text = "关注${user.org_collect_count ?: 0}"
        binding.tvMeNice.text = "获赞${user.video_collect_count ?: 0}"
        binding.tvMeSubTitle.text = "我爱好运短视频"
        binding.tvUserName.text = "我爱好运短视频"


        // Organization users see fans, likes, video and the admin entry; the join entry is hidden
        // for them.
        if (SpUserModel.isOrgUser()) {
            //机构用户
            binding.labelJoin.isVisible = false
            binding.lineJoin.isVisible = false
            if (user.org_name != null && user.org_name?.isBlank() == true) {
            }
            // A checked organization gets the coloured badge and the message entry; an unchecked
            // one gets the grey badge and no message entry.
            if (SpUserModel.isOrgChecked()) {
                binding.ivMineCheck.setImageResource(R.mipmap.icon_vip)
                //认证消息
                binding.labelMineMsg.isVisible = true
            } else {
                binding.ivMineCheck.setImageResource(R.mipmap.icon_vip_gray)
                //未认证消息
                binding.labelMineMsg.isVisible = false
            }


            binding.tvMeFans.isVisible = true
            binding.tvMeNice.isVisible = true
            binding.labelMineVideo.isVisible = true
            binding.labelMineOrgManager.isVisible = true

            //机构管理后台
            binding.labelMineOrgManager.isVisible = true
            binding.lineOrgManager.isVisible = true
            //机构管理后台
            binding.labelMineOrgManager.setOnClickListener {
                Router.jumpH5Activity(requireContext(), user.org_admin_url)
            }


        } else {


            //个人用户
            binding.tvMeFans.isVisible = false
            // Personal users lose every organization-only entry, including the message entry,
            // whatever their check state.
            binding.tvMeNice.isVisible = false
            binding.labelMineVideo.isVisible = false
            binding.labelMineMsg.isVisible = false
            //机构管理后台
            binding.labelMineOrgManager.isVisible = false
            binding.lineOrgManager.isVisible = false
        }
        // The badge always opens organization creation, for any user type or check state.
        binding.ivMineCheck.setOnClickListener {
            Router.jumpToCreateOrganization(requireContext())
        }
        // A null mobile shows as "0".
        binding.labelMineTel.setLabContent((user.mobile ?: 0).toString())
        // An empty or null create_time leaves the label's earlier content in place.
        if ((user.create_time?.length ?: 0) > 0)
            binding.labelMineTime.setLabContent(user.create_time ?: "")
    }


    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Adds a white status bar on top of the base config; together with the dark-font setting, the
     * icons stay readable on it.
     */
    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig()
            .statusBarColor(R.color.white)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
