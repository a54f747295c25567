/*
 * Holds the four optional share fields returned for an event.
 */
package com.calritix.educate.mvp.model.entity.resp

data class RespEventBean(
    val share_content: String?,
    val share_tips: String?,
    val share_title: String?,
    val share_url: String?
)
