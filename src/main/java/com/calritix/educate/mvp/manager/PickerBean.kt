/*
 * Wraps a value of any type T as a picker option whose name serves as both its displayed text and
 * its value.
 */
package com.calritix.educate.mvp.manager

import org.jaaksi.pickerview.dataset.OptionDataSet

data class PickerBean<T>(val name: String,
                         val valueBean: T) : OptionDataSet {


    override fun getCharSequence(): CharSequence = name

    override fun getValue(): String = name

    /**
     * A new empty list is returned on each call, so the option never has a nested level.
     */
    override fun getSubs(): MutableList<OptionDataSet> = mutableListOf()
}
