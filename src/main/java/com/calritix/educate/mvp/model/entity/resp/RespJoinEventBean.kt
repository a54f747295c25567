/*
 * Describes one joined event; create_time, can_use and status_text are non-null, while every other
 * field may be absent.
 */
package com.calritix.educate.mvp.model.entity.resp

data class RespJoinEventBean(
        val cover: String?,
        val has_collected: Boolean?,
        val id: String?,
        val likes: String?,
        val name: String?,
        val user: OrgUser?,
        val create_time : Long,
        val user_id: String?,
        val can_use : Boolean,
        val status_text : String
)
