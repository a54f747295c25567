package com.calritix.educate.mvp.model.entity.resp

/**
 * 配置项（性别、机构类型、机构状态...）
 */
data class ConfigBean(
    val id: Int,
    val name: String
)
