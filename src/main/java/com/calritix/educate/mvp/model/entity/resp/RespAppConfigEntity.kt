/*
 * Holds app configuration from a response: lists of ConfigBean options for each category, a
 * service phone, and several URL strings.
 */
package com.calritix.educate.mvp.model.entity.resp

data class RespAppConfigEntity(
    val org_status: List<ConfigBean>?,
    val org_type: List<ConfigBean>?,
    val user_sex: List<ConfigBean>?,
    val user_type: List<ConfigBean>?,
    val service_phone: String?,
    val privacy_url: String?,
    val protocol_url: String?,
    val about_url: String?,
    val org_url: String?
)
