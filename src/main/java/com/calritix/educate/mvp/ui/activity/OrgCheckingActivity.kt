/*
 * Shows a static screen with a bold "认证" title while certification is pending. It loads no data
 * and makes no presenter calls.
 */
package com.calritix.educate.mvp.ui.activity

import com.calritix.educate.databinding.ActivityOrgCheckingBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.presenter.SplashPresenter

/**机构认证中状态*/
class OrgCheckingActivity : AppBaseActivity<SplashPresenter,ActivityOrgCheckingBinding>() {
    override fun initView() {
        setTitleAndBold("认证" ,true)
    }
}
