/*
 * Takes no arguments and only calls showChecking on the activity it holds.
 */
package com.calritix.educate.mvp.ui.activity

/**
 * 提交完成后回调
 */
internal class OrganizationCreateSubmitCallback(private val activity: OrganizationCreateActivity) : () -> Unit {
    override fun invoke() {
        activity.showChecking()
    }

}
