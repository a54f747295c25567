/*
 * Hosts two message tabs in a pager, each a MsgFragment built with index 0 or 1, and highlights
 * the label of the current page. The titles array and fragmentList must keep the same order and
 * length. Each tab title is matched to a page by index, and both styling loops walk titles.size
 * entries.
 */
package com.calritix.educate.mvp.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivityMsgBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.presenter.MsgPresenter
import com.calritix.educate.mvp.ui.adapter.ViewPagerAdapter
import com.calritix.educate.mvp.ui.fragment.MsgFragment

/**
 * 消息中心
 */
class MsgActivity : AppBaseActivity<MsgPresenter,ActivityMsgBinding>() {


    private val titles = arrayOf("通知" , "公告")
    override fun initView() {
        setTitleAndBold("消息中心",true)
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(MsgFragment.newInstance(0))
        fragmentList.add(MsgFragment.newInstance(1))
        val mViewPagerAdapter =
            ViewPagerAdapter(supportFragmentManager , FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT , fragmentList)
        binding.homeViewPager.adapter = mViewPagerAdapter
        binding.homeViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int ,
                positionOffset: Float ,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The selected label becomes bold at 19f and every other label plain at 14f. With
                // two titles the loop visits indices 0 and 1.
                for(index in 0 .. titles.size -1){
                    val textView = binding.tabHomeLayout.getTitleView(index)
                    if(index == position){
                        textView.paint.isFakeBoldText = true
                        textView.textSize = 19f
                    }else{
                        textView.paint.isFakeBoldText = false
                        textView.textSize = 14f
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.tabHomeLayout.setViewPager(binding.homeViewPager ,titles)
        // The listener only reacts to page changes, so the starting tab is styled here once, using
        // the same sizes as onPageSelected.
        for(index in 0 .. titles.size -1){
            val textView = binding.tabHomeLayout.getTitleView(index)

            if(index == binding.tabHomeLayout.currentTab){
                textView.paint.isFakeBoldText = true
                textView.textSize = 19f
            }else{
                textView.paint.isFakeBoldText = false
                textView.textSize = 14f
            }
        }
    }
    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig().statusBarColor(R.color.white)
    }
}
