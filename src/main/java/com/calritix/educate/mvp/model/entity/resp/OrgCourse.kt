/*
 * Parcelable course entry of four nullable strings. createFromParcel reads them back in the order
 * writeToParcel writes them (id, name, intro, cover), so the two methods must change together.
 */
package com.calritix.educate.mvp.model.entity.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * 机构课程
 */
data class OrgCourse(
    val id: String? = null,
    val name: String? = null,
    val intro: String? = null,
    val cover: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(intro)
        parcel.writeString(cover)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrgCourse> {
        override fun createFromParcel(parcel: Parcel): OrgCourse =
            OrgCourse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<OrgCourse?> = arrayOfNulls(size)
    }
}
