package com.calritix.educate.mvp.ui.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseBindingHolder: BaseViewHolder {
    // Wraps a plain view in a binding whose root is that view
    constructor(view: View): this(ViewBinding { view })

    private val binding: ViewBinding

    constructor(binding: ViewBinding): super(binding.root) {
        this.binding = binding
    }

    /**
     * Unchecked cast: VB must be the binding type this holder was built with, or a
     * ClassCastException appears where the caller uses the result.
     */
    fun <VB : ViewBinding> getViewBinding(): VB = binding as VB
}
