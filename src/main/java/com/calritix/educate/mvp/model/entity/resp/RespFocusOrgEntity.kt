/*
 * Describes an organization by id, name, avatar and optional category list.
 */
package com.calritix.educate.mvp.model.entity.resp

data class RespFocusOrgEntity(
    val avatar: String?,
    val cates: List<Cate>?,
    val id: String?,
    val name: String?
)
