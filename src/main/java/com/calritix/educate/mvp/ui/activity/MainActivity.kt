/*
 * Main container that switches four tab fragments through LogicFragmentSwitch into one layout. Tab
 * 3 needs a login, and choosing tab 2 can show an interstitial ad. The activity listens on
 * EventBus for RespBreakBean and sends the user to login when one is posted. Exiting takes a
 * second back press.
 */
package com.calritix.educate.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ads.manager.action.PreLoadInterstitialFullManagerEx
import com.bradetro.frame.ToastUtil
import com.bradetro.frame.retrofit.RespBreakBean
import com.bradetro.frame.utils.DoubleClickHelper
import com.bradetro.frame.widget.tabbottom.LogicFragmentSwitch
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivityMainBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.presenter.MainPresenter
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.fragment.MainFocusFragment
import com.calritix.educate.mvp.ui.fragment.MainHomeFragment
import com.calritix.educate.mvp.ui.fragment.MainMineFragment
import com.calritix.educate.mvp.ui.fragment.MainVideoFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 首页
 */
class MainActivity : AppBaseActivity<MainPresenter, ActivityMainBinding>() {

    /**
     * 当前选中的tab
     */
    var select = 0

    /**
     * 插屏广告
     */
    var interstitialManager: PreLoadInterstitialFullManagerEx? = null

    /**
     * Fragment管理
     */
    private val list = mutableListOf<Fragment>()

    /**
     * 逻辑Fragment管理
     */
    val tabManager by lazy { LogicFragmentSwitch(this, R.id.layoutMainFragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscription lasts for the
        // activity's lifetime.
        EventBus.getDefault().register(this)
        if ("".isNotEmpty()){
            interstitialManager = PreLoadInterstitialFullManagerEx(this, "")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent resets the selection to tab 0 and rebuilds everything with fresh fragment
        // instances.
        select = 0
        initView()
    }

    override fun initView() {
        interstitialManager?.preLoad()
        presenter.getCityList()
        // Clearing first keeps exactly four fragments after repeated initView calls, with list
        // index i matching tab i.
        list.clear()
        list.add(MainVideoFragment())
        list.add(MainHomeFragment())
        list.add(MainFocusFragment())
        list.add(MainMineFragment())
        binding.tabBottomMain.setOnIndexListener { index ->
            if (index == 3 && !SpUserModel.isLogin()) {
                Router.jumpToLogin(this)
                return@setOnIndexListener true
            }
            // list[index] assumes the tab index is 0 to 3.
            tabManager.showFragmentById(index, list[index])
            select = index
            // The ad is shown only when tab 2 is selected, and nothing happens if there is no
            // manager.
            if (select == 2) {
                interstitialManager?.loadAndShow()
            }
            return@setOnIndexListener false
        }
        // Applies the stored selection, which is 0 on first launch and after onNewIntent.
        binding.tabBottomMain.setIndexSelect(select, true)
    }

    override fun isNeedBaseToolBar(): Boolean = false

    override fun isStatusBarEnabled(): Boolean = false

    override fun onBackPressed() {
        // A press that DoubleClickHelper does not count as a double click only shows the hint, so
        // leaving takes two quick presses.
        if (!DoubleClickHelper.isOnDoubleClick) {
            ToastUtil.show(R.string.home_exit_hint)
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The ad manager is released after the EventBus subscription is removed.
        interstitialManager?.onDestroy()
    }

    /**
     * With no threadMode set, EventBus delivers on the posting thread. Every RespBreakBean posted
     * anywhere triggers the toast and the jump to login.
     */
    @Subscribe
    fun onEvent(bean: RespBreakBean) {
        ToastUtil.show("请先登录")
        Router.jumpToLogin(this)
    }
}
