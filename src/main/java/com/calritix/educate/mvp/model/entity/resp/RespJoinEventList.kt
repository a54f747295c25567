/*
 * Extends the page base bean for RespJoinEventBean, adding a nullable event_list.
 */
package com.calritix.educate.mvp.model.entity.resp

import com.bradetro.frame.bean.ExBasePageBean

class RespJoinEventList : ExBasePageBean<RespJoinEventBean>(){

    val event_list: List<RespJoinEventBean>? = null

}
