package com.calritix.educate.mvp.model.event

/**
 * 从视听页面进行的关注
 * 机构id
 */
class RefreshFocusFromVideoEvent(var orgId:String) {

}
