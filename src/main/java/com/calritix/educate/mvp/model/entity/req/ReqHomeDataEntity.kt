/*
 * Carries longitude, latitude and city text for a home-data request.
 */
package com.calritix.educate.mvp.model.entity.req

data class ReqHomeDataEntity(
    val lng: String,
    val lat: String,
    val city: String,
)
