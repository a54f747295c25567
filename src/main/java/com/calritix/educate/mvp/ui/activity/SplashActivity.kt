/*
 * Shows a one-second splash and then routes to the main screen. Player setup, Stetho and the ad
 * SDK are initialized right away in initView on later launches. On the first launch that setup
 * waits until the user agrees in the agreement and privacy popup. The first-come flag is cleared
 * only in startNext, so declining keeps the popup coming back on each launch until the user agrees
 * once.
 */
package com.calritix.educate.mvp.ui.activity

import android.app.Application
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import com.ads.config.GMAdManagerHolder
import com.bradetro.frame.extend.toRichColor
import com.bradetro.frame.utils.ResourceUtil
import com.bradetro.frame.widget.dialog.CommonPopupWindow
import com.facebook.stetho.Stetho
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivitySplashBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.presenter.SplashPresenter
import com.calritix.educate.mvp.route.Router
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

class SplashActivity : AppBaseActivity<SplashPresenter, ActivitySplashBinding>() {

    /**
     * The check has to come before setFirstCome(false). Otherwise a first launch would skip
     * initialization entirely, because initView skipped it too. The activity finishes after
     * routing, so Back does not return to the splash.
     */
    fun startNext() {
        if (SpUserModel.isFirstCome()) {
            //初始化工作
            initLazy(application)
            GMAdManagerHolder.init(this)
        }
        SpUserModel.setFirstCome(false)
        Router.jumpToMain(this)
        finish()
    }

    override fun initView() {
        statusBarConfig
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .navigationBarColor(R.color.black)
            .statusBarDarkFont(false) //状态栏字体是深色，不写默认为亮色
            .init()
        // Returning users are initialized during the one-second wait. First-time users are not
        // initialized until they consent.
        if (!SpUserModel.isFirstCome()) {
            //初始化工作
            initLazy(application)
            GMAdManagerHolder.init(this)
        }
        // The timer runs for 1000 ms with ticks every 500 ms. Only onFinish matters, because
        // onTick is empty.
        val countDownTimer = object : CountDownTimer(1000, 500) {
            override fun onFinish() {
                // If the activity is already finishing when the timer fires, it neither shows the
                // popup nor navigates.
                if (isFinishing) return
                if (SpUserModel.isFirstCome()) {
                    firstShowPrivacy {
                        startNext()
                    }
                } else {
                    startNext()
                }
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
        countDownTimer.start()
    }

    override fun isNeedBaseToolBar(): Boolean {
        return false
    }


    /**
     * The consent text carries two colored clickable spans that open the user agreement and
     * privacy pages. The action runs only from the "同意" button.
     */
    fun firstShowPrivacy(action: () -> Unit) {
        var ss: SpannableString =
            SpannableString("在使用我们的产品前，请您先阅读并了解《用户服务协议》 《隐私政策》。")
        ss = ss.toRichColor("《用户服务协议》",
            ResourceUtil.getColor(activity, R.color.common_theme_color),
            false,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Router.jumpH5User(activity)

                }
            }).toRichColor("《隐私政策》", ResourceUtil.getColor(activity, R.color.common_theme_color),
            false,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Router.jumpH5Privacy(activity)

                }
            })
        val pop = CommonPopupWindow(this)
        pop.setTitleText("用户服务协议和隐私政策")
        pop.binding.contentText.text = ss
        pop.binding.contentText.gravity = Gravity.LEFT
        // The ClickableSpans only react to taps when the text view has a link movement method.
        pop.binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        pop.setRightClickListener("同意") {
            action()
        }
        pop.setLeftClickListener("取消") {
            // Declining closes the splash without clearing the first-come flag, so the popup
            // returns on the next launch.
            finish()
        }
        pop.showPopupWindow()
    }

    /**
     * Sets up the video player factory, cache manager, media codec and display type, plus Stetho.
     * It is called once per launch, from either initView or startNext, depending on the first-come
     * flag.
     */
    fun initLazy(context: Application) {
        GSYVideoManager.instance().enableRawPlay(context)
        PlayerFactory.setPlayManager(Exo2PlayerManager().javaClass)
        PlayerFactory.setPlayManager(SystemPlayerManager().javaClass)
        PlayerFactory.setPlayManager(IjkPlayerManager().javaClass)
        // 设置缓存类，可以根据不同的内核选择不同的缓存框架，默认缓存到本地，exo需要引入对应的缓存框架
        CacheFactory.setCacheManager(ExoPlayerCacheManager().javaClass) //exo缓存模式，支持m3u8，只支持exo
        CacheFactory.setCacheManager(ProxyCacheManager().javaClass) //代理缓存模式，支持所有模式，不支持m3u8等

        GSYVideoType.enableMediaCodec()
        // Stetho is initialized with the application context passed in, not the activity.
        Stetho.initializeWithDefaults(context)
        GSYVideoType.setShowType(4)
    }

}
