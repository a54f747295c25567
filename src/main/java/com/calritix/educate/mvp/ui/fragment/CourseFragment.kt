/*
 * Shows courses in a two-column grid. initView sets up the grid layout, two spacing decorations
 * and the adapter. A caller then pushes data through initCourse, which replaces the rows and shows
 * an empty view when the list is empty.
 */
package com.calritix.educate.mvp.ui.fragment

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bradetro.frame.extend.toCustomDp
import com.bradetro.frame.widget.SpacesItemDecoration
import com.calritix.educate.R
import com.calritix.educate.databinding.FragmentCourseBinding
import com.calritix.educate.mvp.base.AppBaseFragment
import com.calritix.educate.mvp.model.entity.resp.OrgCourse
import com.calritix.educate.mvp.presenter.MsgPresenter
import com.calritix.educate.mvp.ui.adapter.CourseAdapter
import com.calritix.educate.mvp.widget.decoration.GridItemDecoration

/**
 * 课程
 */
class CourseFragment :
        AppBaseFragment<MsgPresenter, FragmentCourseBinding>() {

    /**
     * Starts with no data and is kept for the fragment's lifetime, so each initCourse call refills
     * the same adapter.
     */
    val adapter = CourseAdapter(null)

    override fun initView(view: View) {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)

        val itemDecoration = GridItemDecoration.Builder(activity)
                .setHorizontalSpan(10.toCustomDp().toFloat())
                .setVerticalSpan(10.toCustomDp().toFloat())
                .setColorResource(R.color.app_color_transparent)
                .setShowLastLine(true)
                .build()

        binding.recyclerView.addItemDecoration(itemDecoration)
        // A second spacing of 10 that is told about positions 0 and 1, which in this two-column
        // grid are the two cells of the first row.
        val decoration = SpacesItemDecoration(10).apply {
            setNeedShowList(mutableListOf(0, 1))
        }
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter
    }


    fun initCourse(list: List<OrgCourse>) {
        // Ignores calls made while the fragment is not attached, so data that arrives before
        // attach or after detach changes nothing.
        if (this.isAdded) {
            adapter.setList(list)
            // Checked after setList, so an empty input list shows the common empty layout in place
            // of rows.
            if (adapter.data.isNullOrEmpty()) {
                adapter.setEmptyView(R.layout.common_empty_view)
            }
        }
    }
}
