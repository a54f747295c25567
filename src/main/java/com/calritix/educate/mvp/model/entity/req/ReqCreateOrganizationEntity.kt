package com.calritix.educate.mvp.model.entity.req

/**
 * 创建（认证）机构参数
 */
class ReqCreateOrganizationEntity {
    //机构全称
    var org_name: String? = null

    //机构类型
    var org_type: Long? = null

    //联系人
    var contact: String? = null

    //联系电话
    var tel: String? = null

    //邮箱
    var email: String? = null

    //省 / 市 / 区 id
    var province_id: String? = null
    var city_id: String? = null
    var area_id: String? = null

    //详细地址
    var address: String? = null

    //LOGO
    var avatar: String? = null

    //负责人身份证反面
    var cert_photo: String? = null

    //负责人身份证正面
    var intro_photo: String? = null

    //营业执照
    var id_back_photo: String? = null

    //机构门头照
    var id_front_photo: String? = null
}
