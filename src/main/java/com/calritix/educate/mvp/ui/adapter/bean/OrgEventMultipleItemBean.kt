/*
 * Wraps an optional OrgEvent as one row of a multi-type list adapter, where itemType selects the
 * title (2) or content (1) layout, and titleContent and status describe the row.
 */
package com.calritix.educate.mvp.ui.adapter.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calritix.educate.mvp.model.entity.resp.OrgEvent

class OrgEventMultipleItemBean(
        override val itemType: Int,
        var event: OrgEvent?
) : MultiItemEntity {

    companion object {
        //标题布局
        val TYPE_TITLE = 2

        // 内容
        val TYPE_CONTENT = 1


        //状态
        val STATUS_VIP = 0
        //正常
        val STATUS_NORMAL = 1

        //禁用
        val STATUS_DISABLE = 2

    }

    // 标题
    var titleContent: String = "simple"

    //状态
    var status: Int = 0

}
