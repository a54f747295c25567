package com.calritix.educate.mvp.model.entity.req

/**
 * Every field starts null, so only fields a caller sets carry a value.
 */
class ReqUpdateUserEntity {
    //头像
    var avatar: String? = null

    //性别
    var sex: Int? = null

    //出生时间
    var birthday: Long? = null

    //机构类型
    var org_type: Int? = null

    //成立时间
    var founded_time: Long? = null

    //邮箱
    var email: String? = null
}
