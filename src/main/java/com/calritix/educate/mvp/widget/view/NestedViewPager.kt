package com.calritix.educate.mvp.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * 嵌套在可滚动布局中的 ViewPager
 */
class NestedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
