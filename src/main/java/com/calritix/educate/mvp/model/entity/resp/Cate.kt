/*
 * Parcelable tag holding one nullable name, written and read back as a single string so that Org
 * can nest a list of these tags inside its own parcel.
 */
package com.calritix.educate.mvp.model.entity.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * 机构所属分类（标签）
 */
data class Cate(
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Cate> {
        override fun createFromParcel(parcel: Parcel): Cate = Cate(parcel.readString())

        override fun newArray(size: Int): Array<Cate?> = arrayOfNulls(size)
    }
}
