/*
 * Parcelable organization record for passing between Android components. A Parcel is read by
 * position, so writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order. Strings use writeString, while the nullable Int and Boolean use writeValue and
 * readValue so that a null survives. The tag list is stored as a count followed by each Cate's own
 * fields.
 */
package com.calritix.educate.mvp.model.entity.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * 机构详情中的机构信息
 * org_status 1=已认证 2=未认证 3=待审核；has_collected：当前用户是否已关注
 */
data class Org(
    val org_name: String? = null,
    val intro: String? = null,
    val address: String? = null,
    val cates: List<Cate>? = null,
    val avatar: String? = null,
    val org_status: Int? = null,
    var has_collected: Boolean? = null,
    val tel: String? = null,
    val lat: String? = null,
    val lng: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(org_name)
        parcel.writeString(intro)
        parcel.writeString(address)
        if (cates == null) {
            // A count of -1 marks a null list, so it reads back as null. An empty list writes 0
            // and reads back as an empty List, keeping the two cases apart.
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(cates.size)
            cates.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(avatar)
        parcel.writeValue(org_status)
        parcel.writeValue(has_collected)
        parcel.writeString(tel)
        parcel.writeString(lat)
        parcel.writeString(lng)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Org> {
        override fun createFromParcel(parcel: Parcel): Org = Org(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { n -> if (n < 0) null else List(n) { Cate.createFromParcel(parcel) } },
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Org?> = arrayOfNulls(size)
    }
}
