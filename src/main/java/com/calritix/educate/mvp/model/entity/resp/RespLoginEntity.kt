/*
 * Login result: token and expiry may be null, but user_info is required.
 */
package com.calritix.educate.mvp.model.entity.resp

data class RespLoginEntity(
        val expires_in : Int?,
        val token: String?,
        val user_info: RespUserEntity
)
