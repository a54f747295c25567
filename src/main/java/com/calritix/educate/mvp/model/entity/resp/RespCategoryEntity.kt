/*
 * Represents a category node with Gson-mapped fields and a nested children list, and parcels the
 * whole tree recursively. writeToParcel and the private Parcel constructor share one field order:
 * id, pid, name, imageUrl, type, children, isSelected. Each child is written and read by the same
 * code as its parent.
 */
package com.calritix.educate.mvp.model.entity.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RespCategoryEntity(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("pid")
    var pid: Int?,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("cover")
    var imageUrl: String? = "",
    @SerializedName("type")
    var type: Int? = 1,
    @SerializedName("children")
    var children: MutableList<RespCategoryEntity>? = ArrayList(),
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reading mirrors writeToParcel. A change to the order in one must also be made in the other,
     * or every later field shifts.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else arrayListOf<RespCategoryEntity>().apply {
            // The count is read once when the range is built. Each child is then rebuilt by
            // recursing through CREATOR, and a flag of 1 with a count of 0 gives an empty
            // ArrayList.
            for (i in 0 until parcel.readInt()) {
                this.add(RespCategoryEntity.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id!!)
            }
            if (pid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pid!!)
            }
            writeString(name)
            writeString(imageUrl)
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type!!)
            }
            // A null list writes only 0, while an empty list writes 1 and then a size of 0. This
            // keeps null and empty lists apart after the round trip.
            if (children == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(children!!.size)
                children!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RespCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): RespCategoryEntity {
            return RespCategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<RespCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
