/*
 * Spaces and colors the gaps between grid cells in a RecyclerView. getItemOffsets splits the
 * horizontal gap so every column loses the same total width. It adds a vertical gap below each
 * row, except the last when showLastLine is false. onDraw reuses getItemOffsets for each visible
 * child and fills those gap areas with the paint color. Instances come only from Builder, whose
 * spans and color start at 0 and whose resource setters need a non-null context.
 */
package com.calritix.educate.mvp.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线：列间距、行间距、颜色，是否在最后一行下方留间距
 */
class GridItemDecoration private constructor(
    private val horizontalSpan: Int,
    private val verticalSpan: Int,
    color: Int,
    private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Layouts other than GridLayoutManager are treated as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, reported as -1, get no offsets.
        if (position < 0) return
        val column = position % spanCount
        val count = parent.adapter?.itemCount ?: 0
        // Compares row indexes; with 3 columns and 7 items the last row is row 2, which holds only
        // position 6.
        val isLastRow = position / spanCount == (count - 1) / spanCount
        // With horizontalSpan 30 and 3 columns, columns get left/right insets of 0/20, 10/10 and
        // 20/0. Each cell loses 20 px, and neighbouring cells end up 30 apart.
        outRect.left = column * horizontalSpan / spanCount
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount
        outRect.bottom = if (isLastRow && !showLastLine) 0 else verticalSpan
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val offsets = Rect()
            // 只画留出的间距：最后一列右侧、不显示的最后一行下方不画
            getItemOffsets(offsets, child, parent, state)
            // Cells with a right inset extend the fill by a full horizontalSpan; the last column,
            // whose right inset is 0, gets none.
            val right = child.right + if (offsets.right > 0) horizontalSpan else 0
            // Bottom strip under the cell, as tall as its bottom offset, so a hidden last line
            // draws nothing.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), right.toFloat(),
                (child.bottom + offsets.bottom).toFloat(), paint)
            // Right strip beside the cell; for the last column its width is 0.
            c.drawRect(child.right.toFloat(), child.top.toFloat(), right.toFloat(),
                child.bottom.toFloat(), paint)
        }
    }

    class Builder(private val context: Context?) {
        private var horizontalSpan = 0
        private var verticalSpan = 0
        private var color = 0
        private var showLastLine = false

        /**
         * The Float overload takes pixels and truncates, while the Int overload reads a dimension
         * resource, so pass 12f for 12 px, not 12.
         */
        fun setHorizontalSpan(span: Float) = apply { horizontalSpan = span.toInt() }

        fun setHorizontalSpan(@DimenRes resId: Int) = apply { horizontalSpan = context!!.resources.getDimensionPixelSize(resId) }

        fun setVerticalSpan(span: Float) = apply { verticalSpan = span.toInt() }

        fun setVerticalSpan(@DimenRes resId: Int) = apply { verticalSpan = context!!.resources.getDimensionPixelSize(resId) }

        /**
         * Needs a non-null context; the color stays 0 until this is called.
         */
        fun setColorResource(@ColorRes resId: Int) = apply { color = ContextCompat.getColor(context!!, resId) }

        /**
         * False by default, so the last row gets no bottom gap unless this is set.
         */
        fun setShowLastLine(show: Boolean) = apply { showLastLine = show }

        fun build() = GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine)
    }
}
