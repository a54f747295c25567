/*
 * Paged list response whose organizations Gson reads from the org_list JSON key.
 */
package com.calritix.educate.mvp.model.entity.resp

import com.bradetro.frame.bean.BasePageBean
import com.google.gson.annotations.SerializedName
import com.calritix.educate.mvp.model.entity.OrganizationEntity

data class RespOrganizationEntity(
    @SerializedName("org_list")
    var data:MutableList<OrganizationEntity>
) : BasePageBean()
