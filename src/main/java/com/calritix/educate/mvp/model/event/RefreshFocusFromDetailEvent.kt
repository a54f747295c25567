package com.calritix.educate.mvp.model.event

/**
 * 从机构详情进行的关注
 * 机构id 是否关注
 */
class RefreshFocusFromDetailEvent(var current:Boolean?,var orgId:String) {

}
