/*
 * Parcelable organization event made of four strings and a nullable has_collected flag, written
 * and read back in one fixed order. has_collected is a var, so it can be changed on an existing
 * instance.
 */
package com.calritix.educate.mvp.model.entity.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * 机构活动（商家活动），has_collected：当前用户是否已参与
 */
data class OrgEvent(
    val id: String? = null,
    val name: String? = null,
    val intro: String? = null,
    val cover: String? = null,
    var has_collected: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(intro)
        parcel.writeString(cover)
        // writeValue keeps a null flag as null. readValue with Boolean's class loader restores it
        // as Boolean?.
        parcel.writeValue(has_collected)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrgEvent> {
        override fun createFromParcel(parcel: Parcel): OrgEvent = OrgEvent(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        )

        override fun newArray(size: Int): Array<OrgEvent?> = arrayOfNulls(size)
    }
}
