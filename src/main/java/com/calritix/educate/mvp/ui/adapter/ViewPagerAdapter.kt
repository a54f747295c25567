/*
 * Fragment pager adapter over a fixed list passed in. getItem returns the list's fragment at each
 * position, and the count is the list size.
 */
package com.calritix.educate.mvp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(fm: FragmentManager, behavior: Int, private val list: List<Fragment>) :
    FragmentStatePagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment = list[position]

    override fun getCount(): Int = list.size
}
